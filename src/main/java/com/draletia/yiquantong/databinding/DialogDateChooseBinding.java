/*
 * Keeps a ConstraintLayout root and a TimeView from the timeselector library, both passed in by
 * the caller; no views are looked up here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timeselector.timeutil.datedialog.TimeView;

public final class DialogDateChooseBinding implements ViewBinding {
    public final TimeView timeView;
    public final ConstraintLayout rootLayout;

    public DialogDateChooseBinding(ConstraintLayout constraintLayout, Button button, Button button2, TimeView timeView,
                                   TextView textView) {
        this.rootLayout = constraintLayout;
        this.timeView = timeView;
    }

    /**
     * Returns the ConstraintLayout given as the constructor's first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
