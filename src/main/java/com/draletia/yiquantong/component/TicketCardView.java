/*
 * Shows a title label and six text values (legal company, tax id, bank name, bank id, legal phone
 * and legal address) from the view_ticket_card layout. The constructor checks each expected child
 * of the inflated layout in a fixed order. Only when all are found does it wrap the root and the
 * seven value views in a ViewTicketCardBinding and attach the root. bindData and setTxtLabel then
 * write strings into those bound views.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewTicketCardBinding;

public class TicketCardView extends ConstraintLayout {

    public final ViewTicketCardBinding binding;

    public TicketCardView(Context context) {
        this(context, null);
    }

    public TicketCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attachToRoot is false so the root can be checked first and added only once every view
        // has been found.
        View root = LayoutInflater.from(context).inflate(R.layout.view_ticket_card, this, false);
        // every view of the layout has to be present, else the missing id is reported
        int id;
        // Each break leaves id set to the first view that was not found, and leaving the block
        // that way lands on the throw with that id.
        missingId:
        {
            // The label views and the line are only checked for presence; the binding keeps none
            // of them.
            id = R.id.label_bank_id;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_bank_name;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_address;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_company;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_legal_phone;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_tax_info;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_bank_id;
            TextView tvBankId = ViewBindings.findChildViewById(root, id);
            if (tvBankId == null) {
                break missingId;
            }
            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(root, id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tv_legal_address;
            TextView tvLegalAddress = ViewBindings.findChildViewById(root, id);
            if (tvLegalAddress == null) {
                break missingId;
            }
            id = R.id.tv_legal_company;
            TextView tvLegalCompany = ViewBindings.findChildViewById(root, id);
            if (tvLegalCompany == null) {
                break missingId;
            }
            id = R.id.tv_legal_phone;
            TextView tvLegalPhone = ViewBindings.findChildViewById(root, id);
            if (tvLegalPhone == null) {
                break missingId;
            }
            id = R.id.tv_tax_id;
            TextView tvTaxId = ViewBindings.findChildViewById(root, id);
            if (tvTaxId == null) {
                break missingId;
            }
            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(root, id);
            if (txtLabel == null) {
                break missingId;
            }
            // binding is final and assigned only here, so this path must return before reaching
            // the throw below.
            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new ViewTicketCardBinding(layout, tvBankId, tvBankName, tvLegalAddress,
                    tvLegalCompany, tvLegalPhone, tvTaxId, txtLabel);
            addView(layout);
            return;
        }
        // The message carries the full resource name of the missing id; a layout without
        // tv_tax_id, for example, fails at that check and names it in the text.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setTxtLabel(String txtLabel) {
        binding.txtLabel.setText(txtLabel);
    }

    /**
     * Each argument goes straight to its view, and a null argument leaves that field empty.
     */
    public final void bindData(String label, String legalCompany, String taxId,
                               String bankName, String bankId, String legalPhone, String legalAddress) {
        binding.txtLabel.setText(label);
        binding.tvLegalCompany.setText(legalCompany);
        binding.tvTaxId.setText(taxId);
        binding.tvBankName.setText(bankName);
        binding.tvBankId.setText(bankId);
        binding.tvLegalPhone.setText(legalPhone);
        binding.tvLegalAddress.setText(legalAddress);
    }
}
