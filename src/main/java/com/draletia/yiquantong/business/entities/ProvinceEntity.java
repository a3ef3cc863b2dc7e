/*
 * Province shown in a picker list with a selected flag and passed between screens as a Parcelable;
 * name and flag are written and read in the same order.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.interfaces.SelectNameItem;

/**
 * 工行开户省份。The account booking's area picker lists it by name and marks the picked one.
 */
public class ProvinceEntity implements SelectNameItem {
    private String name;
    private boolean isSelect;

    /**
     * The factory needs no Parcel constructor: it creates an empty entity and sets its private
     * fields directly, which it may do as code inside the class.
     */
    public static final Parcelable.Creator<ProvinceEntity> CREATOR = new Parcelable.Creator<ProvinceEntity>() {
        @Override
        public ProvinceEntity createFromParcel(Parcel in) {
            ProvinceEntity entity = new ProvinceEntity();
            entity.name = in.readString();
            // Any nonzero byte reads as selected; writeToParcel writes 1 or 0.
            entity.isSelect = in.readByte() != 0;
            return entity;
        }

        @Override
        public ProvinceEntity[] newArray(int size) {
            return new ProvinceEntity[size];
        }
    };

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
