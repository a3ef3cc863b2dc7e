/*
 * Connects view_account_public_record_header to typed fields. inflate creates the tree, optionally
 * adds it to a parent and calls bind, which requires five children and a ConstraintLayout root
 * before it builds the binding. One of those children is an AccountPublicRecordComponentView, so
 * code that fills this header reaches the nested record through componentView.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;

/**
 * Binding of layout view_account_public_record_header: the newest public account record with its
 * status and buttons. label_status must be present but is not kept.
 */
public final class ViewAccountPublicRecordHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final AccountPublicRecordComponentView componentView;
    @NonNull
    public final TextView tvStatus;

    public ViewAccountPublicRecordHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnDetail, @NonNull Button btnSubmit, @NonNull AccountPublicRecordComponentView componentView, @NonNull TextView tvStatus) {
        this.rootLayout = rootLayout;
        this.btnDetail = btnDetail;
        this.btnSubmit = btnSubmit;
        this.componentView = componentView;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ViewAccountPublicRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAccountPublicRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is this layout's root, which is
        // what bind expects. Adding the view to the parent happens in a separate step below.
        View view = inflater.inflate(R.layout.view_account_public_record_header, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewAccountPublicRecordHeaderBinding bind(@NonNull View view) {
        // Every assignment to id comes before its lookup, so the throw at the end names the exact
        // id that was missing.
        int id;
        // Lookups run in the order btn_detail, btn_submit, component_view, label_status,
        // tv_status. The first one that is absent ends the search.
        missingId:
        {
            id = R.id.btn_detail;
            Button btnDetail = ViewBindings.findChildViewById(view, id);
            if (btnDetail == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.component_view;
            // The view found under component_view must be an AccountPublicRecordComponentView. A
            // plain view with that id passes the lookup but fails the implicit cast with
            // ClassCastException.
            AccountPublicRecordComponentView componentView = ViewBindings.findChildViewById(view, id);
            if (componentView == null) {
                break missingId;
            }
            id = R.id.label_status;
            // Only presence is tested and the reference is not kept. Deleting label_status from
            // the layout still makes bind throw.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The root is cast here, so a layout whose top element is not a ConstraintLayout fails
            // only after all five children were found.
            return new ViewAccountPublicRecordHeaderBinding((ConstraintLayout) view, btnDetail, btnSubmit, componentView, tvStatus);
        }
        // Example: if btn_submit is absent, id still equals R.id.btn_submit, and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
