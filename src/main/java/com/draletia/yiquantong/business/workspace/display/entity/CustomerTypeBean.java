/*
 * A customer type option for the single-choice dialog that can be passed as a Parcel. Only the
 * Parcel constructor sets id and type, and writeToParcel writes them back in the same order, so
 * they survive a round trip. getType and getItem return the same string.
 */
package com.draletia.yiquantong.business.workspace.display.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 客户类型选项，对话框显示 type。
 */
public class CustomerTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String type;

    /**
     * Reads id, then type, in the order writeToParcel writes them.
     */
    protected CustomerTypeBean(Parcel in) {
        id = in.readInt();
        type = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild an instance from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CustomerTypeBean> CREATOR = new Creator<CustomerTypeBean>() {
        @Override
        public CustomerTypeBean createFromParcel(Parcel in) {
            return new CustomerTypeBean(in);
        }

        @Override
        public CustomerTypeBean[] newArray(int size) {
            return new CustomerTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * The dialog shows this; it is identical to getType.
     */
    @Override
    public String getItem() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
    }
}
