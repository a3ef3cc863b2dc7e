/*
 * Implements ViewBinding with no views bound; getRoot always yields null.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RecyclerItemClientBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}
