/*
 * A single-choice dialog entry whose label is always the fixed text 选择图片. It has no fields and
 * writes nothing to a Parcel, so every instance is alike.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Parcel;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

class ChooseImageItem implements SingleChooseDialog.Item {
    public ChooseImageItem() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getItem() {
        return "选择图片";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {}
}
