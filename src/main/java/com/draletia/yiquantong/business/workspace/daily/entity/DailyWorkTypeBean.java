/*
 * A work type option for the single-choice dialog that can be passed as a Parcel. The Parcel
 * constructor is the only place here that sets id and type, and writeToParcel writes the same
 * values in the same order. getType and getItem return the same type string.
 */
package com.draletia.yiquantong.business.workspace.daily.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 工作类型选项，对话框显示 type。
 */
public class DailyWorkTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String type;

    /**
     * Reads id, then type, in the order writeToParcel writes them.
     */
    protected DailyWorkTypeBean(Parcel in) {
        id = in.readInt();
        type = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild an instance from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<DailyWorkTypeBean> CREATOR = new Creator<DailyWorkTypeBean>() {
        @Override
        public DailyWorkTypeBean createFromParcel(Parcel in) {
            return new DailyWorkTypeBean(in);
        }

        @Override
        public DailyWorkTypeBean[] newArray(int size) {
            return new DailyWorkTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Same value as getType; the dialog shows it.
     */
    @Override
    public String getItem() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
    }
}
