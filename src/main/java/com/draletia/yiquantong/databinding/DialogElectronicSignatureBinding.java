/*
 * Wraps the dialog_electronic_signature layout and keeps its root and four child views as final
 * fields, so a dialog can reach them without repeated lookups. Calls run from inflate(inflater) to
 * the three-argument inflate, then to bind(view), then to the private constructor. bind can also
 * be called directly on a view that was inflated elsewhere. An instance either gets every child it
 * needs or is never built, because bind throws on the first child it cannot find.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Binding of layout dialog_electronic_signature: the signer's phone with its code button, the code
 * input and the two buttons.
 */
public final class DialogElectronicSignatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final YQTInputView etCode;
    @NonNull
    public final Button negative;
    @NonNull
    public final YQTPhoneCodeView phoneCode;
    @NonNull
    public final Button positive;

    private DialogElectronicSignatureBinding(@NonNull ConstraintLayout rootLayout, @NonNull YQTInputView etCode, @NonNull Button negative, @NonNull YQTPhoneCodeView phoneCode, @NonNull Button positive) {
        this.rootLayout = rootLayout;
        this.etCode = etCode;
        this.negative = negative;
        this.phoneCode = phoneCode;
        this.positive = positive;
    }

    @NonNull
    public static DialogElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot turn the root's layout_ attributes into
        // LayoutParams, so use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. The parent then only supplies
        // LayoutParams, and the returned view is the layout root rather than the parent. Attaching
        // is done by hand below.
        View view = inflater.inflate(R.layout.dialog_electronic_signature, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogElectronicSignatureBinding bind(@NonNull View view) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.et_code;
            // ViewBindings.findChildViewById searches the children of view, not view itself, and
            // its generic result is cast to the declared type on assignment.
            YQTInputView etCode = ViewBindings.findChildViewById(view, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.negative;
            Button negative = ViewBindings.findChildViewById(view, id);
            if (negative == null) {
                break missingId;
            }
            id = R.id.phone_code;
            YQTPhoneCodeView phoneCode = ViewBindings.findChildViewById(view, id);
            if (phoneCode == null) {
                break missingId;
            }
            id = R.id.positive;
            Button positive = ViewBindings.findChildViewById(view, id);
            if (positive == null) {
                break missingId;
            }
            // This line runs only when all four lookups succeeded. The cast requires the layout
            // root to be a ConstraintLayout, or it throws a ClassCastException.
            return new DialogElectronicSignatureBinding((ConstraintLayout) view, etCode, negative, phoneCode, positive);
        }
        // getResourceName returns the full package:type/entry form, so a missing code input is
        // reported as the id/et_code entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
