/*
 * Implements ViewBinding without fields or lookups; getRoot always returns null.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RecyclerItemCancellationRecordBinding implements ViewBinding{

    @Override
    public View getRoot() {
        return null;
    }
}
