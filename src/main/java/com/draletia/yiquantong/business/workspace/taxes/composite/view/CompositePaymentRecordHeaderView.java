/*
 * Inflates the payment-record detail header layout, checks that its required children exist, wraps
 * them in a view binding and attaches the layout as its only child. setData then writes a detail
 * bean's period, invoice amount, VAT amount and combined tax amount into the four text views, each
 * amount prefixed with a label and a yuan sign.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDetailBean;
import com.draletia.yiquantong.databinding.ViewCompositePaymentRecordHeaderBinding;

/**
 * description: 综合缴费 缴费记录详情 表头 控件
 */
public class CompositePaymentRecordHeaderView extends ConstraintLayout {

    /**
     * Set once in the constructor, which otherwise throws, so setData can rely on it after
     * construction succeeds.
     */
    public final ViewCompositePaymentRecordHeaderBinding binding;

    public CompositePaymentRecordHeaderView(Context context) {
        this(context, null);
    }

    public CompositePaymentRecordHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so inflation and the checks run for every
     * construction path.
     */
    public CompositePaymentRecordHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.view_composite_payment_record_header, this, false);
        // every required child must exist, otherwise the first missing id is reported
        int id = R.id.line;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.tv_composite_amount;
            TextView tvCompositeAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCompositeAmount != null) {
                id = R.id.tv_duration;
                TextView tvDuration = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvDuration != null) {
                    id = R.id.tv_invoice_amount;
                    TextView tvInvoiceAmount = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvInvoiceAmount != null) {
                        id = R.id.tv_vat_amount;
                        TextView tvVatAmount = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvVatAmount != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            binding = new ViewCompositePaymentRecordHeaderBinding(rootLayout, tvCompositeAmount,
                                    tvDuration, tvInvoiceAmount, tvVatAmount);
                            // inflate was called with attachToRoot false, so the layout is added
                            // here explicitly.
                            addView(rootLayout);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public void setData(CompositePaymentRecordDetailBean bean) {

        // A null bean leaves whatever text was shown before.
        if (bean == null) return;

        binding.tvDuration.setText(bean.getTaxAt());
        // For example, an invoice amount of 100.00 displays as 开票金额：￥100.00, since %1$s inserts
        // the value as text.
        binding.tvInvoiceAmount.setText(String.format("开票金额：￥%1$s", bean.getInvoiceAmount()));
        binding.tvVatAmount.setText(String.format("增值税额：￥%1$s", bean.getInvoiceTax()));
        binding.tvCompositeAmount.setText(String.format("综合税额：￥%1$s", bean.getTotalRecordTaxPaidAmount()));

    }

}
