/*
 * Row view that inflates the VAT payment record layout, checks that every required child exists,
 * builds the view binding from them and attaches it, then fills its texts from a
 * VatPaymentRecordEntity. setData needs a constructed binding and writes only to the four text
 * views it holds.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordEntity;
import com.draletia.yiquantong.databinding.ViewVatPaymentRecordBinding;

public class VatPaymentRecordView extends ConstraintLayout {

    /**
     * Assigned only in the three-argument constructor, which the other constructors reach; a
     * missing child throws rather than leaving it null.
     */
    public final ViewVatPaymentRecordBinding binding;

    public VatPaymentRecordView(Context context) {
        this(context, null);
    }

    public VatPaymentRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VatPaymentRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the layout params come from this parent; the root is
        // added by hand only after every check passes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_vat_payment_record, this, false);
        // checks each required child view in order; the last checked id is reported if one is missing
        int id = R.id.label_invoice_amount;
        // The label and line views are only checked for presence; the binding keeps just the four
        // TextViews found below.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.label_vat;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.label_vat_amount;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.line;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_duration;
                        TextView tvDuration = ViewBindings.findChildViewById(view, id);
                        if (tvDuration != null) {
                            id = R.id.tv_invoice_amount;
                            TextView tvInvoiceAmount = ViewBindings.findChildViewById(view, id);
                            if (tvInvoiceAmount != null) {
                                id = R.id.tv_vat;
                                TextView tvVat = ViewBindings.findChildViewById(view, id);
                                if (tvVat != null) {
                                    id = R.id.tv_vat_amount;
                                    TextView tvVatAmount = ViewBindings.findChildViewById(view, id);
                                    if (tvVatAmount != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new ViewVatPaymentRecordBinding(root, tvDuration,
                                            tvInvoiceAmount, tvVat, tvVatAmount);
                                        this.addView(root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails; the message names the resource of the id current at
        // that point, e.g. the line id when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null entity returns without touching the texts, so a view already filled keeps its earlier
     * text.
     */
    public void setData(VatPaymentRecordEntity entity) {
        if (entity == null) {
            return;
        }
        binding.tvDuration.setText(entity.getVatPaymentTime());
        // An invoice count of 3 renders as 3张; the count is an int, so it never prints null.
        binding.tvInvoiceAmount.setText(String.format("%1$s张", entity.getInvoiceNum()));
        // tvVat shows the invoice amount and tvVatAmount the invoice tax, each prefixed with ￥; a
        // null string formats as ￥null.
        binding.tvVat.setText(String.format("￥%1$s", entity.getInvoiceAmount()));
        binding.tvVatAmount.setText(String.format("￥%1$s", entity.getInvoiceTax()));
    }
}
