/*
 * Ticket type option shown in a single-choice dialog and passed as a Parcelable; id and type are
 * both strings and cross the parcel in the same order.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 票据类型选项，对话框显示 type；id 作为表单的 tag。
 */
public class TicketTypeEntity implements SingleChooseDialog.Item, Parcelable {
    private String id;
    private String type;

    /**
     * Reads id, then type, in the order writeToParcel writes them.
     */
    protected TicketTypeEntity(Parcel in) {
        // Read order matches writeToParcel, id then type; changing one without the other swaps the
        // values.
        id = in.readString();
        type = in.readString();
    }

    /**
     * Android looks this factory up by the public static name CREATOR when it rebuilds the object.
     */
    public static final Creator<TicketTypeEntity> CREATOR = new Creator<TicketTypeEntity>() {
        @Override
        public TicketTypeEntity createFromParcel(Parcel in) {
            return new TicketTypeEntity(in);
        }

        @Override
        public TicketTypeEntity[] newArray(int size) {
            return new TicketTypeEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getItem() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
    }
}
