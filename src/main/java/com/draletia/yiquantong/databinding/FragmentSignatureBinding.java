/*
 * Holds a signature pad, its submit button and their root, all passed straight to the constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Binding for fragment_signature; the screen looks its views up itself and hands them in.
 */
public final class FragmentSignatureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final SignaturePad signaturePad;

    public FragmentSignatureBinding(ConstraintLayout rootView, Button btnSubmit, SignaturePad signaturePad) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.signaturePad = signaturePad;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
