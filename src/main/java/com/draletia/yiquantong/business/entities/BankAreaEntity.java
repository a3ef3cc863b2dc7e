/*
 * Carries a province or city of the opening bank and can be passed between screens as a
 * Parcelable; the parcel holds id, name and the selected flag in a fixed order that both
 * directions follow.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开户行所在省或市。select 只用于选择列表的勾选状态。
 */
public class BankAreaEntity implements Parcelable {

    private int id;
    private String name;
    /**
     * Starts false for an area built by name; a list screen flips it through setSelect.
     */
    private boolean isSelect;

    /**
     * An area known only by name; id stays 0.
     */
    public BankAreaEntity(String name) {
        this.name = name;
    }

    /**
     * Reads id, name, then the selected flag, in the order writeToParcel writes them.
     */
    protected BankAreaEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The flag travels as a byte because writeToParcel writes 1 or 0; any nonzero byte reads
        // back as selected.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<BankAreaEntity> CREATOR = new Creator<BankAreaEntity>() {
        @Override
        public BankAreaEntity createFromParcel(Parcel in) {
            return new BankAreaEntity(in);
        }

        @Override
        public BankAreaEntity[] newArray(int size) {
            return new BankAreaEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
