/*
 * Holds a bank entry (id, bank_name_init, bank_name) that Android can pass as a Parcel and that
 * serves as a SingleChooseDialog item labelled by bank_name.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class BankEntityRealBean implements SingleChooseDialog.Item, Parcelable {
    /**
     * Android rebuilds parceled instances through this static field; createFromParcel hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<BankEntityRealBean> CREATOR = new Creator<BankEntityRealBean>() {
        @Override
        public BankEntityRealBean createFromParcel(Parcel source) {
            return new BankEntityRealBean(source);
        }

        @Override
        public BankEntityRealBean[] newArray(int size) {
            return new BankEntityRealBean[size];
        }
    };

    private int id;
    private String bank_name_init;
    private String bank_name;

    /**
     * Reads id, then bank_name_init, then bank_name; this order must match writeToParcel exactly,
     * or values land in the wrong fields.
     */
    public BankEntityRealBean(Parcel in) {
        this.id = in.readInt();
        this.bank_name_init = in.readString();
        this.bank_name = in.readString();
    }

    public String getBank_name_init() {
        return bank_name_init;
    }

    public void setBank_name_init(String bank_name_init) {
        this.bank_name_init = bank_name_init;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 0 declares that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.bank_name_init);
        dest.writeString(this.bank_name);
    }

    /**
     * Returns bank_name, so a null name gives a null item.
     */
    @Override
    public String getItem() {
        return bank_name;
    }
}
