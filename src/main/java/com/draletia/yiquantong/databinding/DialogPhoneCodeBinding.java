/*
 * Binds the dialog_phone_code layout and keeps its ConstraintLayout root, the cancel and confirm
 * buttons, the code input and the phone-with-code view as final fields. Both inflate overloads end
 * in bind, and bind fills the private constructor only after every child lookup has succeeded. A
 * built instance therefore never holds a null child.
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
 * Binding of layout dialog_phone_code: the phone with its code button, the code input and the two
 * buttons.
 */
public final class DialogPhoneCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final YQTInputView etCode;
    @NonNull
    public final YQTPhoneCodeView phoneCode;

    private DialogPhoneCodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull YQTInputView etCode, @NonNull YQTPhoneCodeView phoneCode) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etCode = etCode;
        this.phoneCode = phoneCode;
    }

    @NonNull
    public static DialogPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout_ width and height attributes are not
        // applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply LayoutParams while
        // inflate still returns the layout root, which bind needs.
        View view = inflater.inflate(R.layout.dialog_phone_code, parent, false);
        if (attachToParent) {
            // This is only valid with a non-null parent; addView on a null parent throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogPhoneCodeBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the exception after the block can name the child
        // that broke out.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            // The search covers descendants of view but not view itself. A child whose type does
            // not match the declared one fails here with a ClassCastException.
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure == null) {
                break missingId;
            }
            id = R.id.et_code;
            YQTInputView etCode = ViewBindings.findChildViewById(view, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.phone_code;
            YQTPhoneCodeView phoneCode = ViewBindings.findChildViewById(view, id);
            if (phoneCode == null) {
                break missingId;
            }
            // This line is reached only after the four lookups. The root cast fails with a
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new DialogPhoneCodeBinding((ConstraintLayout) view, btnCancel, btnSure, etCode, phoneCode);
        }
        // If btn_sure were absent, btn_cancel would already have passed, and the message would
        // name btn_sure's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
