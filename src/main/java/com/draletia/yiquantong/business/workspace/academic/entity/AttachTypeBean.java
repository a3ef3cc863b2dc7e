/*
 * An attachment type option that the single-choice dialog can show and that can travel between
 * Android components as a Parcel. id and item are set only by the Parcel constructor, and
 * writeToParcel writes them back in the same order. getItem returns the item text.
 */
package com.draletia.yiquantong.business.workspace.academic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 附件类型选项，对话框显示 item。
 */
public class AttachTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String item;

    /**
     * Reads id, then item, in the order writeToParcel writes them.
     */
    protected AttachTypeBean(Parcel in) {
        id = in.readInt();
        item = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<AttachTypeBean> CREATOR = new Creator<AttachTypeBean>() {
        @Override
        public AttachTypeBean createFromParcel(Parcel in) {
            return new AttachTypeBean(in);
        }

        @Override
        public AttachTypeBean[] newArray(int size) {
            return new AttachTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    @Override
    public String getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(item);
    }
}
