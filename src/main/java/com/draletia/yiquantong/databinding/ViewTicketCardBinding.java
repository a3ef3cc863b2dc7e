/*
 * Builds typed references to the six detail text views and the txt_label title of one
 * view_ticket_card tree, whose root is a ConstraintLayout. Both inflate methods end in bind. Bind
 * checks every required child first, so a half-matched layout never yields a binding.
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
 * Binding of layout view_ticket_card: the invoice details of a company. The labels and the line
 * must be present but are not kept.
 */
public final class ViewTicketCardBinding implements ViewBinding {
    /**
     * This is the same object that was inflated or passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvBankId;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvLegalAddress;
    @NonNull
    public final TextView tvLegalCompany;
    @NonNull
    public final TextView tvLegalPhone;
    @NonNull
    public final TextView tvTaxId;
    /**
     * Unlike the label_ children, which are only checked for presence, this label is kept, so its
     * text can be set.
     */
    @NonNull
    public final TextView txtLabel;

    /**
     * Stores the references as given and checks nothing, so a caller other than bind must pass
     * views from one view_ticket_card tree.
     */
    public ViewTicketCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvBankId, @NonNull TextView tvBankName, @NonNull TextView tvLegalAddress, @NonNull TextView tvLegalCompany, @NonNull TextView tvLegalPhone, @NonNull TextView tvTaxId, @NonNull TextView txtLabel) {
        this.rootLayout = rootLayout;
        this.tvBankId = tvBankId;
        this.tvBankName = tvBankName;
        this.tvLegalAddress = tvLegalAddress;
        this.tvLegalCompany = tvLegalCompany;
        this.tvLegalPhone = tvLegalPhone;
        this.tvTaxId = tvTaxId;
        this.txtLabel = txtLabel;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
     * is attached.
     */
    @NonNull
    public static ViewTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind gets the inflated root itself; an inflate that
        // attached would return the parent instead.
        View view = inflater.inflate(R.layout.view_ticket_card, parent, false);
        // When attachToParent is true, the parent must not be null, or addView throws a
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
    public static ViewTicketCardBinding bind(@NonNull View view) {
        int id;
        // Each break jumps to the throw, with id holding the lookup that just failed; only a full
        // pass returns a binding.
        missingId:
        {
            // Ids are tried in alphabetical order of their names. If label_tax_info and tv_bank_id
            // are both missing, label_tax_info is reported, because it comes first.
            id = R.id.label_bank_id;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_bank_name;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_address;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_company;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_phone;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_tax_info;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_bank_id;
            // Assigning to a TextView casts the found view, so a child with this id of another
            // type throws a ClassCastException instead of being reported missing.
            TextView tvBankId = ViewBindings.findChildViewById(view, id);
            if (tvBankId == null) {
                break missingId;
            }
            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(view, id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tv_legal_address;
            TextView tvLegalAddress = ViewBindings.findChildViewById(view, id);
            if (tvLegalAddress == null) {
                break missingId;
            }
            id = R.id.tv_legal_company;
            TextView tvLegalCompany = ViewBindings.findChildViewById(view, id);
            if (tvLegalCompany == null) {
                break missingId;
            }
            id = R.id.tv_legal_phone;
            TextView tvLegalPhone = ViewBindings.findChildViewById(view, id);
            if (tvLegalPhone == null) {
                break missingId;
            }
            id = R.id.tv_tax_id;
            TextView tvTaxId = ViewBindings.findChildViewById(view, id);
            if (tvTaxId == null) {
                break missingId;
            }
            // txt_label sorts after every tv_ id, so it is checked last.
            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(view, id);
            if (txtLabel == null) {
                break missingId;
            }
            // The constructor takes the views in alphabetical field order, not lookup order;
            // swapping two TextView arguments would still compile.
            return new ViewTicketCardBinding((ConstraintLayout) view, tvBankId, tvBankName, tvLegalAddress, tvLegalCompany, tvLegalPhone, tvTaxId, txtLabel);
        }
        // getResourceName gives the id's full name in package:id/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
