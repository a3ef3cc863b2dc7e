/*
 * Adapts a name and an int id to CustomerMenuDialog.Item and to Parcelable.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;

public class MenuItemEntity implements CustomerMenuDialog.Item, Parcelable {

    private String name;
    private int menuId;

    public MenuItemEntity(String name, int menuId) {
        this.name = name;
        this.menuId = menuId;
    }

    /**
     * Reads name then menuId, the order writeToParcel writes them in; changing either side alone
     * breaks restored items.
     */
    public MenuItemEntity(Parcel in) {
        this.name = in.readString();
        this.menuId = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild items, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<MenuItemEntity> CREATOR = new Parcelable.Creator<MenuItemEntity>() {
        @Override
        public MenuItemEntity createFromParcel(Parcel source) {
            return new MenuItemEntity(source);
        }

        @Override
        public MenuItemEntity[] newArray(int size) {
            return new MenuItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getItem returns the name passed to the constructor.
     */
    @Override
    public String getItem() {
        return name;
    }

    /**
     * Returns menuId unchanged: whatever int the caller passed in, with no check that it names a
     * resource.
     */
    @Override
    public int getMenuResId() {
        return menuId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.menuId);
    }
}
