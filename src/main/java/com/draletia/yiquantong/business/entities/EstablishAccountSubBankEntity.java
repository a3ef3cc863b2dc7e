/*
 * Holds a sub-bank name and its numeric id, offered as a row in SingleChooseDialog via getItem and
 * carried between components as a Parcelable. writeToParcel writes the string and then the int,
 * and the Parcel constructor reads them back in that same order. The dialog label comes from
 * sub_bank alone, so the id simply travels with the chosen item.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class EstablishAccountSubBankEntity implements SingleChooseDialog.Item, Parcelable {


    /**
     * The read order must match writeToParcel, string first and then int, or the id would be read
     * from the string's bytes.
     */
    public EstablishAccountSubBankEntity(Parcel in) {
        sub_bank = in.readString();
        id = in.readInt();
    }

    public static final Creator<EstablishAccountSubBankEntity> CREATOR = new Creator<EstablishAccountSubBankEntity>() {
        @Override
        public EstablishAccountSubBankEntity createFromParcel(Parcel in) {
            return new EstablishAccountSubBankEntity(in);
        }

        @Override
        public EstablishAccountSubBankEntity[] newArray(int size) {
            return new EstablishAccountSubBankEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sub_bank);
        parcel.writeInt(id);
    }

    private String sub_bank;
    private int id;

    public String getSub_bank() {
        return sub_bank;
    }

    public void setSub_bank(String sub_bank) {
        this.sub_bank = sub_bank;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getItem() {
        return sub_bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
