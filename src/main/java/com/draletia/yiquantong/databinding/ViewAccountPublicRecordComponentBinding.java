/*
 * Connects the view_account_public_record_component layout to typed fields. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and always passes the new
 * root to bind. bind looks up ten children by id and constructs the binding only if every one is
 * present and the root is a ConstraintLayout; otherwise it throws. All fields are final references
 * into that one tree, so a binding stays tied to the view it was made from.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_account_public_record_component: one public bank account record.
 * label_type must be present but is not kept.
 */
public final class ViewAccountPublicRecordComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelStatus;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankBranch;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSite;
    @NonNull
    public final TextView tvType;

    /**
     * Stores the views in parameter order without checks. bind is the only caller shown and
     * supplies them in the same order.
     */
    public ViewAccountPublicRecordComponentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelStatus, @NonNull TextView tvAuthStatus, @NonNull TextView tvBank, @NonNull TextView tvBankBranch, @NonNull TextView tvCompany, @NonNull TextView tvCompanyName, @NonNull TextView tvPhone, @NonNull TextView tvSite, @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.labelStatus = labelStatus;
        this.tvAuthStatus = tvAuthStatus;
        this.tvBank = tvBank;
        this.tvBankBranch = tvBankBranch;
        this.tvCompany = tvCompany;
        this.tvCompanyName = tvCompanyName;
        this.tvPhone = tvPhone;
        this.tvSite = tvSite;
        this.tvType = tvType;
    }

    @NonNull
    public static ViewAccountPublicRecordComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params derived from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAccountPublicRecordComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params for the root; attachToRoot is always
        // false. If it were true, inflate would return the parent, and bind would then search the
        // parent instead of this layout's root.
        View view = inflater.inflate(R.layout.view_account_public_record_component, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, otherwise addView throws.
            // The one-argument overload never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewAccountPublicRecordComponentBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a break happens it still holds the id that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw.
        // Because the lookups run in the listed order, only the first missing view is reported.
        missingId:
        {
            id = R.id.label_status;
            // findChildViewById is generic, so if a child with this id exists but is not a
            // TextView, the implicit cast throws ClassCastException here rather than the lookup
            // returning null.
            TextView labelStatus = ViewBindings.findChildViewById(view, id);
            if (labelStatus == null) {
                break missingId;
            }
            id = R.id.label_type;
            // The found view is thrown away. Removing label_type from the layout would still make
            // every bind call fail, even though no field uses it.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_auth_status;
            TextView tvAuthStatus = ViewBindings.findChildViewById(view, id);
            if (tvAuthStatus == null) {
                break missingId;
            }
            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(view, id);
            if (tvBank == null) {
                break missingId;
            }
            id = R.id.tv_bank_branch;
            TextView tvBankBranch = ViewBindings.findChildViewById(view, id);
            if (tvBankBranch == null) {
                break missingId;
            }
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(view, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(view, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_site;
            TextView tvSite = ViewBindings.findChildViewById(view, id);
            if (tvSite == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(view, id);
            if (tvType == null) {
                break missingId;
            }
            // The cast requires the layout root itself to be a ConstraintLayout. Any other root
            // type throws ClassCastException here, after every lookup has already passed.
            return new ViewAccountPublicRecordComponentBinding((ConstraintLayout) view, labelStatus, tvAuthStatus, tvBank, tvBankBranch, tvCompany, tvCompanyName, tvPhone, tvSite, tvType);
        }
        // Example: if label_status, label_type and tv_auth_status are found but tv_bank is not, id
        // equals R.id.tv_bank here, and the message ends with that id's full resource name in
        // package:id/tv_bank form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the root that bind cast and stored.
        return this.rootLayout;
    }
}
