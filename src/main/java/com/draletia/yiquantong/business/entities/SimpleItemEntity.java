/*
 * Pairs a name with an optional extra string and exposes the name as a SingleChooseDialog item. It
 * can be written to an Android Parcel and rebuilt from one; writeToParcel and the Parcel
 * constructor use the same field order.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class SimpleItemEntity implements SingleChooseDialog.Item, Parcelable {
    private String name;
    private String extra;

    public SimpleItemEntity(String name, String extra) {
        this.name = name;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Leaves extra null. writeString accepts null, so an item built this way still round-trips
     * through a Parcel with extra null.
     */
    public SimpleItemEntity(String name) {
        this.name = name;
    }

    /**
     * Reads name then extra, the order writeToParcel writes them; reordering either side swaps the
     * two values.
     */
    public SimpleItemEntity(Parcel in) {
        this.name = in.readString();
        this.extra = in.readString();
    }

    /**
     * Parcelable requires this field so the framework can rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<SimpleItemEntity> CREATOR = new Creator<SimpleItemEntity>() {
        @Override
        public SimpleItemEntity createFromParcel(Parcel in) {
            return new SimpleItemEntity(in);
        }

        @Override
        public SimpleItemEntity[] newArray(int size) {
            return new SimpleItemEntity[size];
        }
    };

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Hands the name to SingleChooseDialog.Item; extra is not exposed through that interface.
     */
    @Override
    public String getItem() {
        return this.name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are placed in the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.extra);
    }
}
