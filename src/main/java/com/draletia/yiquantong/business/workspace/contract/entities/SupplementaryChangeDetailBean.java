/*
 * Describes one row of a supplementary change list: a plain left string, a styled right-hand text,
 * an optional Bundle of extras and a delete marker. It implements Parcelable, but only left is
 * written and read back, so a parceled copy returns with right and extra null and the delete
 * marker false.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

public class SupplementaryChangeDetailBean implements Parcelable {

    String left;
    SpannableStringBuilder right;
    Bundle extra;
    private boolean isDeleteItem;

    public SupplementaryChangeDetailBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; any field added to the parcel must be
     * read here in the same order.
     */
    public SupplementaryChangeDetailBean(Parcel in) {
        left = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SupplementaryChangeDetailBean> CREATOR = new Creator<SupplementaryChangeDetailBean>() {
        @Override
        public SupplementaryChangeDetailBean createFromParcel(Parcel in) {
            return new SupplementaryChangeDetailBean(in);
        }

        @Override
        public SupplementaryChangeDetailBean[] newArray(int size) {
            return new SupplementaryChangeDetailBean[size];
        }
    };

    public boolean isDeleteItem() {
        return isDeleteItem;
    }

    public void setDeleteItem(boolean deleteItem) {
        isDeleteItem = deleteItem;
    }

    public String getLeft() {
        return left;
    }

    public SpannableStringBuilder getRight() {
        return right;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(SpannableStringBuilder right) {
        this.right = right;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public Bundle getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(left);
    }
}
