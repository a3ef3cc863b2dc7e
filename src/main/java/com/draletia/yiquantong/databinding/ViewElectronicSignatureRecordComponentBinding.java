/*
 * Creates or wraps one record layout under a ConstraintLayout root and keeps an ImageView and six
 * text views. bind makes seventeen lookups and keeps the results of seven; each of the other ten
 * only has to be found. It builds the binding when all seventeen succeed and otherwise throws on
 * the first failure. Both inflate overloads pass the inflated tree through bind, so they apply the
 * same checks as a direct bind call.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.SingleUploadImageView;

/**
 * Binding of layout view_electronic_signature_record_component: one electronic signature record.
 * The labels, the licence dates and the licence upload must be present but are not kept.
 */
public final class ViewElectronicSignatureRecordComponentBinding implements ViewBinding {
    /**
     * Root returned by getRoot, cast from the view given to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only image field; bind requires the view under iv_sign to be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvLegalId;
    @NonNull
    public final TextView tvLegalName;
    @NonNull
    public final TextView tvSite;
    @NonNull
    public final TextView tvSocialCode;

    /**
     * Stores the eight references unchecked; the views that bind only tests for presence have no
     * field here.
     */
    public ViewElectronicSignatureRecordComponentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivSign, @NonNull TextView tvAuthStatus, @NonNull TextView tvCompanyName, @NonNull TextView tvLegalId, @NonNull TextView tvLegalName, @NonNull TextView tvSite, @NonNull TextView tvSocialCode) {
        this.rootLayout = rootLayout;
        this.ivSign = ivSign;
        this.tvAuthStatus = tvAuthStatus;
        this.tvCompanyName = tvCompanyName;
        this.tvLegalId = tvLegalId;
        this.tvLegalName = tvLegalName;
        this.tvSite = tvSite;
        this.tvSocialCode = tvSocialCode;
    }

    /**
     * Inflates with no parent, so the root has no container LayoutParams until the caller adds it.
     */
    @NonNull
    public static ViewElectronicSignatureRecordComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewElectronicSignatureRecordComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the returned view is this layout's root, which bind
        // casts and searches.
        View view = inflater.inflate(R.layout.view_electronic_signature_record_component, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewElectronicSignatureRecordComponentBinding bind(@NonNull View view) {
        // Holds the id most recently tried, so the exception can name the one whose lookup
        // returned null.
        int id;
        missingId:
        {
            // The seventeen ids are checked in alphabetical order, with kept and presence-only
            // lookups mixed together. If label_site and tv_company_name are both absent,
            // label_site is the one reported.
            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(view, id);
            if (ivSign == null) {
                break missingId;
            }
            // A presence-only check: the result is compared with null and dropped, so the type of
            // the view under this id is not checked.
            id = R.id.label_legal_id;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_name;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_license;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_license_register_date;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_site;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_social_code;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_valid_date;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_auth_status;
            TextView tvAuthStatus = ViewBindings.findChildViewById(view, id);
            if (tvAuthStatus == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(view, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_legal_id;
            TextView tvLegalId = ViewBindings.findChildViewById(view, id);
            if (tvLegalId == null) {
                break missingId;
            }
            id = R.id.tv_legal_name;
            TextView tvLegalName = ViewBindings.findChildViewById(view, id);
            if (tvLegalName == null) {
                break missingId;
            }
            id = R.id.tv_license_register_date;
            // Presence-only like the labels, though it sits between two lookups whose results are
            // kept.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_site;
            TextView tvSite = ViewBindings.findChildViewById(view, id);
            if (tvSite == null) {
                break missingId;
            }
            id = R.id.tv_social_code;
            TextView tvSocialCode = ViewBindings.findChildViewById(view, id);
            if (tvSocialCode == null) {
                break missingId;
            }
            id = R.id.tv_valid_date;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The last lookup; its result is only compared with null, so no SingleUploadImageView
            // type check happens here.
            id = R.id.upload_license;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only after all seventeen lookups succeed; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewElectronicSignatureRecordComponentBinding((ConstraintLayout) view, ivSign, tvAuthStatus, tvCompanyName, tvLegalId, tvLegalName, tvSite, tvSocialCode);
        }
        // getResourceName gives the failing id as package:type/entry, so a missing upload_license
        // shows up as id/upload_license.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the root stored at construction.
        return this.rootLayout;
    }
}
