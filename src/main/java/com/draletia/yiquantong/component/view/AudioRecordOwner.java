package com.draletia.yiquantong.component.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores the saved state of a BottomBar from a parcel.
 */
public final class AudioRecordOwner implements Parcelable.Creator<BottomBar.SavedState> {

    @Override
    public final BottomBar.SavedState createFromParcel(Parcel source) {
        return new BottomBar.SavedState(source);
    }

    @Override
    public final BottomBar.SavedState[] newArray(int size) {
        return new BottomBar.SavedState[size];
    }
}
