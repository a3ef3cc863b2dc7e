/*
 * Holds one bank name that serves both as a row in SingleChooseDialog, through getItem, and as a
 * Parcelable that can travel inside a Bundle or Intent. The parcel carries only the name string:
 * writeToParcel writes it and the Parcel constructor reads it back from the same position.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class EstablishAccountBankEntity implements SingleChooseDialog.Item, Parcelable {

    private String bank_name;

    /**
     * Reads fields in the order writeToParcel writes them; any new field must be added at the same
     * spot in both methods, or values will shift.
     */
    public EstablishAccountBankEntity(Parcel in) {
        bank_name = in.readString();
    }

    public static final Creator<EstablishAccountBankEntity> CREATOR = new Creator<EstablishAccountBankEntity>() {
        @Override
        public EstablishAccountBankEntity createFromParcel(Parcel in) {
            return new EstablishAccountBankEntity(in);
        }

        @Override
        public EstablishAccountBankEntity[] newArray(int size) {
            return new EstablishAccountBankEntity[size];
        }
    };

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    @Override
    public String getItem() {
        return bank_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bank_name);
    }
}
