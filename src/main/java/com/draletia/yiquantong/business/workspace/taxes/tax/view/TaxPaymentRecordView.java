/*
 * A card that inflates view_tax_payment_record, checks that every view it needs is present, and
 * shows one TaxPaymentRecordEntity as a period line and three amounts formatted through
 * format_rmb. The shorter constructors chain down to the three-argument one, which builds the
 * binding by hand and adds the inflated root as a child. setData then only writes text into that
 * binding.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.databinding.ViewTaxPaymentRecordBinding;

public class TaxPaymentRecordView extends ConstraintLayout {
    /**
     * Built in the constructor from the inflated layout; it holds the four value TextViews that
     * setData writes.
     */
    public final ViewTaxPaymentRecordBinding binding;

    public TaxPaymentRecordView(@NonNull Context context) {
        this(context, null);
    }

    public TaxPaymentRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaxPaymentRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching, so the checks below run before the tree joins this view. The
        // root must be a ConstraintLayout, because the binding is built with that cast.
        View root = LayoutInflater.from(context).inflate(R.layout.view_tax_payment_record, this, false);
        // Holds the id currently being checked, so the exception after the block can name
        // whichever view was missing.
        int id;
        // 校验布局中必需的控件，缺失时抛出异常
        missingId:
        {
            // The three labels and the divider line are only checked for presence; they are not
            // kept in the binding.
            id = R.id.label_comprehensive_tax_amount;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_invoice_amount;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_vat;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_comprehensive_tax_amount;
            TextView tvComprehensiveTaxAmount = ViewBindings.findChildViewById(root, id);
            if (tvComprehensiveTaxAmount == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(root, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_invoice_amount;
            TextView tvInvoiceAmount = ViewBindings.findChildViewById(root, id);
            if (tvInvoiceAmount == null) {
                break missingId;
            }
            id = R.id.tv_vat;
            TextView tvVat = ViewBindings.findChildViewById(root, id);
            if (tvVat == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; the return skips the throw below.
            binding = new ViewTaxPaymentRecordBinding((ConstraintLayout) root, tvComprehensiveTaxAmount, tvDuration, tvInvoiceAmount, tvVat);
            addView(root);
            return;
        }
        // Every break lands here, and the message gives the full resource name of the id that
        // failed, so a layout without tv_vat reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public void setData(TaxPaymentRecordEntity taxPayment) {
        // A null record leaves whatever text the views already show.
        if (taxPayment == null) {
            return;
        }

        // Joins the two period strings with a hyphen: a start "S" and an end "E" give "S-E", and a
        // missing end prints as the word null.
        binding.tvDuration.setText(String.format("%1$s-%2$s", taxPayment.getStartTaxPaymentPeriod(), taxPayment.getEndTaxPaymentPeriod()));
        // format_rmb receives the raw amount string, so the amount is shown unparsed and
        // unrounded.
        binding.tvInvoiceAmount.setText(getResources().getString(R.string.format_rmb, taxPayment.getTotalOpenInvoiceAmount()));
        binding.tvVat.setText(getResources().getString(R.string.format_rmb, taxPayment.getTotalTax()));
        binding.tvComprehensiveTaxAmount.setText(getResources().getString(R.string.format_rmb, taxPayment.getTotalSurtax()));
    }
}
