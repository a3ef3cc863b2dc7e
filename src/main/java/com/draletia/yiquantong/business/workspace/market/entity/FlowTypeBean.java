/*
 * Holds one flow type, an id and a name, for the single-choice dialog to list, and lets it travel
 * between screens in a Parcel. The name is also the dialog's label, so getItem and getName return
 * the same string.
 */
package com.draletia.yiquantong.business.workspace.market.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * One entry of "type_list"; the picker shows name.
 */
public class FlowTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String name;

    /**
     * Fields are read in the order writeToParcel writes them, int before string; changing one side
     * without the other shifts every value read back.
     */
    protected FlowTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<FlowTypeBean> CREATOR = new Creator<FlowTypeBean>() {
        @Override
        public FlowTypeBean createFromParcel(Parcel in) {
            return new FlowTypeBean(in);
        }

        @Override
        public FlowTypeBean[] newArray(int size) {
            return new FlowTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getItem() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
