/*
 * Serves as a refund reason option that SingleChooseDialog can list through its Item interface,
 * and that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on field order, and CREATOR rebuilds instances through that constructor.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class RefundReasonTypeIdJsonEntity implements SingleChooseDialog.Item, Parcelable{

    private String val;
    private int refund_reason_type_id;

    /**
     * Reads val first and then refund_reason_type_id. This order must match writeToParcel exactly,
     * or the reads desynchronise and yield wrong values or an exception.
     */
    public RefundReasonTypeIdJsonEntity(Parcel in) {
        val = in.readString();
        refund_reason_type_id = in.readInt();
    }

    /**
     * CREATOR is what Android uses to rebuild instances from a Parcel. newArray lets the platform
     * allocate typed arrays, such as an array of 3 nulls for size 3.
     */
    public static final Creator<RefundReasonTypeIdJsonEntity> CREATOR = new Creator<RefundReasonTypeIdJsonEntity>() {
        @Override
        public RefundReasonTypeIdJsonEntity createFromParcel(Parcel in) {
            return new RefundReasonTypeIdJsonEntity(in);
        }

        @Override
        public RefundReasonTypeIdJsonEntity[] newArray(int size) {
            return new RefundReasonTypeIdJsonEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // A return of 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(val);
        dest.writeInt(refund_reason_type_id);
    }

    /**
     * Supplies val as the Item text, so this option's text and its getVal() value are the same
     * String.
     */
    @Override

    public String getItem() {
        return getVal();
    }

    public int getRefund_reason_type_id() {
        return refund_reason_type_id;
    }

    public String getVal() {
        return val;
    }

    public void setRefund_reason_type_id(int refund_reason_type_id) {
        this.refund_reason_type_id = refund_reason_type_id;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
