/*
 * Stores an int id and a String value and serves them to SingleChooseDialog.Item and the other
 * implemented interfaces: getItem and getItemName both return value, and getId returns id. As a
 * Parcelable it writes id then value, and the Parcel constructor reads them in that same order.
 * Changing one side without the other shifts the fields.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import app.callback2.SelectableItem;

import app.timepicker.ValueProvider;

import app.callback3.KeyedItem;

public class ConfigInfoEntity implements SingleChooseDialog.Item, ValueProvider, SelectableItem, Parcelable, KeyedItem {

    public static final Creator<ConfigInfoEntity> CREATOR = new Creator<ConfigInfoEntity>() {
        @Override
        public ConfigInfoEntity createFromParcel(Parcel in) {
            return new ConfigInfoEntity(in);
        }

        @Override
        public ConfigInfoEntity[] newArray(int size) {
            return new ConfigInfoEntity[size];
        }
    };

    /**
     * Turns a non-positive id into null, so the default id 0 reports no item id. For example, id 7
     * gives "7", while 0 or -1 give null.
     */
    public String getItemId() {
        return id > 0 ? String.valueOf(id) : null;
    }

    public ConfigInfoEntity(Parcel in) {
        this.id = in.readInt();
        this.value = in.readString();
    }

    public ConfigInfoEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private int id;
    private String value;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getItem() {
        return value;
    }

    @Override
    public String getItemName() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Returns null whatever the fields hold.
     */
    @Override
    public String getKey() {
        return null;
    }
}
