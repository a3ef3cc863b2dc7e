/*
 * An activity type option for the single-choice dialog that can also be passed as a Parcel. The
 * Parcel constructor is the only place here that sets id and name, and writeToParcel writes the
 * same two values in the same order, so a round trip gives back an equal pair. getName and getItem
 * both return the same name string.
 */
package com.draletia.yiquantong.business.workspace.brand.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 活动类型选项，对话框显示 name。
 */
public class AcademicTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String name;

    /**
     * Reads id, then name, in the order writeToParcel writes them.
     */
    protected AcademicTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild an instance from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<AcademicTypeBean> CREATOR = new Creator<AcademicTypeBean>() {
        @Override
        public AcademicTypeBean createFromParcel(Parcel in) {
            return new AcademicTypeBean(in);
        }

        @Override
        public AcademicTypeBean[] newArray(int size) {
            return new AcademicTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The dialog reads this; it is the same value that getName returns.
     */
    @Override
    public String getItem() {
        return name;
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
