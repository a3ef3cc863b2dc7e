/*
 * Carries no view fields; getRoot, its single ViewBinding method, returns null to the caller.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogSinglePickViewBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
