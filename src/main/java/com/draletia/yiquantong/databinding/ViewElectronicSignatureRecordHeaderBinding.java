/*
 * Creates or wraps a header with a ConstraintLayout root, a submit button and an
 * ElectronicSignatureRecordComponentView. Both inflate overloads inflate the layout and send it
 * through bind. bind finds the two children by id and returns a binding only if both exist;
 * otherwise it throws naming the missing id.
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
import com.draletia.yiquantong.business.widget.ElectronicSignatureRecordComponentView;

/**
 * Binding of layout view_electronic_signature_record_header: the newest signature record and the
 * button that starts a new one.
 */
public final class ViewElectronicSignatureRecordHeaderBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the view it receives.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnSubmit;
    /**
     * Typed as ElectronicSignatureRecordComponentView, so the view under component_view must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ElectronicSignatureRecordComponentView componentView;

    /**
     * Stores the three references unchecked; only the bind route guarantees that they are
     * non-null.
     */
    public ViewElectronicSignatureRecordHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnSubmit, @NonNull ElectronicSignatureRecordComponentView componentView) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.componentView = componentView;
    }

    /**
     * Inflates without a parent, so the caller supplies LayoutParams when adding the root.
     */
    @NonNull
    public static ViewElectronicSignatureRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewElectronicSignatureRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root needed by bind; parent
        // only shapes its LayoutParams.
        View view = inflater.inflate(R.layout.view_electronic_signature_record_header, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it before
        // the lookups run.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewElectronicSignatureRecordHeaderBinding bind(@NonNull View view) {
        // Holds the id being checked, so after a break it is the one that was not found.
        int id;
        missingId:
        {
            // Checked first; if both ids are absent, only btn_submit appears in the message.
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.component_view;
            ElectronicSignatureRecordComponentView componentView = ViewBindings.findChildViewById(view, id);
            if (componentView == null) {
                break missingId;
            }
            // Runs only when both lookups succeeded; it throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ViewElectronicSignatureRecordHeaderBinding((ConstraintLayout) view, btnSubmit, componentView);
        }
        // Maps the failing id to its package:type/entry name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the root given at construction.
        return this.rootLayout;
    }
}
