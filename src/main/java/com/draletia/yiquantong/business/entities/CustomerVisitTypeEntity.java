/*
 * One customer visit type option, shown in a single-choice dialog and passable as a Parcelable; id
 * and item go into the parcel in that order and come back in the same order.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * 拜访客户类型选项，对话框显示 item。
 */
public class CustomerVisitTypeEntity implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String item;

    /**
     * Reads id, then item, in the order writeToParcel writes them.
     */
    protected CustomerVisitTypeEntity(Parcel in) {
        // Being the only constructor, it leaves the class without a no-argument constructor, and
        // callers outside get instances through CREATOR.
        id = in.readInt();
        item = in.readString();
    }

    public static final Creator<CustomerVisitTypeEntity> CREATOR = new Creator<CustomerVisitTypeEntity>() {
        @Override
        public CustomerVisitTypeEntity createFromParcel(Parcel in) {
            return new CustomerVisitTypeEntity(in);
        }

        @Override
        public CustomerVisitTypeEntity[] newArray(int size) {
            return new CustomerVisitTypeEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    @Override
    public String getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(item);
    }
}
