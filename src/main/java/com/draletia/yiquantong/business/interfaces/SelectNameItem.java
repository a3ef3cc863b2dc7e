/*
 * Parcelable list entry exposing a display name and a settable selected flag.
 */
package com.draletia.yiquantong.business.interfaces;

import android.os.Parcelable;

public interface SelectNameItem extends Parcelable {
    String getName();

    boolean isSelect();

    void setSelect(boolean isSelect);
}
