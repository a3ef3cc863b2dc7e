/*
 * Holds one record with city, province, numeric id and sub_bank, so it can be offered as an option
 * in SingleChooseDialog and passed between Android components as a Parcelable. CREATOR rebuilds an
 * instance through the Parcel constructor, which must read the four fields in the same order that
 * writeToParcel writes them.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class SubBankEntity implements SingleChooseDialog.Item,Parcelable {
    private String city;
    private String province;
    private int id;
    private String sub_bank;



    /**
     * Reads city, province, id and then sub_bank, mirroring writeToParcel; swapping the two string
     * reads would silently exchange the city and province values.
     */
    public SubBankEntity(Parcel in) {
        city = in.readString();
        province = in.readString();
        id = in.readInt();
        sub_bank = in.readString();
    }

    public static final Creator<SubBankEntity> CREATOR = new Creator<SubBankEntity>() {
        @Override
        public SubBankEntity createFromParcel(Parcel in) {
            return new SubBankEntity(in);
        }

        @Override
        public SubBankEntity[] newArray(int size) {
            return new SubBankEntity[size];
        }
    };

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    /**
     * The dialog's item text is sub_bank, the same value that getSub_bank returns.
     */
    @Override
    public String getItem() {
        return sub_bank;
    }

    public String getProvince() {
        return province;
    }

    public String getSub_bank() {
        return sub_bank;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSub_bank(String sub_bank) {
        this.sub_bank = sub_bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(province);
        dest.writeInt(id);
        dest.writeString(sub_bank);
    }
}
