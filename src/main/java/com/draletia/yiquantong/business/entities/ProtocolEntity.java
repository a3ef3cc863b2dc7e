/*
 * A demand contract passed between screens as a Parcelable; id and name are strings written and
 * read back in the same order, and the dialog shows the name.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * A contract (protocol) of a demand: its id and name, shown by name in choice dialogs.
 */
public class ProtocolEntity implements SingleChooseDialog.Item, Parcelable {
    /**
     * Android finds the parcel factory through this public static field named CREATOR, so the name
     * must stay.
     */
    public static final Creator<ProtocolEntity> CREATOR = new Creator<ProtocolEntity>() {
        @Override
        public ProtocolEntity createFromParcel(Parcel in) {
            return new ProtocolEntity(in);
        }

        @Override
        public ProtocolEntity[] newArray(int size) {
            return new ProtocolEntity[size];
        }
    };
    private String id;
    private String name;

    /**
     * The only constructor reads the parcel; its read order must match writeToParcel, id before
     * name.
     */
    public ProtocolEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getItem() {
        return name;
    }
}
