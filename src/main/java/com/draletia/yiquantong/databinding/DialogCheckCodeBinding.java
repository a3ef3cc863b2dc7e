/*
 * Holds a ConstraintLayout root and an EditText, both taken from constructor arguments; the caller
 * supplies views already found rather than this class looking them up.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckCodeBinding implements ViewBinding {
    /**
     * Set from the constructor's fourth argument; it and rootLayout are the only views this
     * binding keeps.
     */
    public final EditText editText;
    public final ConstraintLayout rootLayout;

    public DialogCheckCodeBinding(ConstraintLayout constraintLayout, Button button, Button button2, EditText editText,
                                  TextView textView) {
        this.rootLayout = constraintLayout;
        this.editText = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
