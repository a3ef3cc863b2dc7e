/*
 * Renders one financial record as a card. The constructor inflates a layout into this CardView,
 * checks each required child, and keeps the used ones in a ViewFinancialV2Binding. Three action
 * TextViews are wired once to FinancialViewClickListener instances, each given this view and a
 * code of 0, 1 or 2. setData copies the date, text and six money amounts from a
 * FinancialRecordBean, picks the status icon from the record's ConfirmState, and enables the
 * bill-confirm action only when the raw confirm state is 1. A FinancialViewCallback can be stored
 * through the public field and its getter and setter.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.enums.ConfirmState;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialRecordBean;
import com.draletia.yiquantong.databinding.ViewFinancialV2Binding;

import java.util.Locale;

import workspace.financial.adapters.FinancialViewCallback;
import workspace.financial.adapters.FinancialViewClickListener;

public class FinancialView extends CardView {
    /**
     * Assigned only in the constructor; setData writes through it, so the constructor must have
     * completed without throwing.
     */
    public final ViewFinancialV2Binding binding;

    public FinancialView(@NonNull Context context) {
        this(context, null);
    }

    public FinancialView(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching, so the root is added only after every required child has
        // been found.
        View root = LayoutInflater.from(getContext()).inflate(
                R.layout.view_financial_v2, this, false);
        // 逐个查找布局中必需的子视图，缺失时抛出异常
        int id;
        // The first missing child breaks out of the block with id naming it, which reaches the
        // throw below instead of the return.
        missingId:
        {
            // The buttons, the status icon and the text fields found below are passed to the
            // binding; the labels and the four lines are only checked for presence.
            id = R.id.btn_bill_confirm;
            TextView btnBillConfirm = ViewBindings.findChildViewById(root, id);
            if (btnBillConfirm == null) {
                break missingId;
            }
            id = R.id.btn_payment_record;
            TextView btnPaymentRecord = ViewBindings.findChildViewById(root, id);
            if (btnPaymentRecord == null) {
                break missingId;
            }
            id = R.id.btn_tax_apply;
            TextView btnTaxApply = ViewBindings.findChildViewById(root, id);
            if (btnTaxApply == null) {
                break missingId;
            }
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(root, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.label_billed;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_billed2;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_demand;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_payed;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_protocol;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_wait_bill;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_wait_pay;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_bottom;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_left;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_right;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_top;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(root, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_billed;
            TextView tvBilled = ViewBindings.findChildViewById(root, id);
            if (tvBilled == null) {
                break missingId;
            }
            id = R.id.tv_billed2;
            TextView tvBilled2 = ViewBindings.findChildViewById(root, id);
            if (tvBilled2 == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(root, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_demand;
            TextView tvDemand = ViewBindings.findChildViewById(root, id);
            if (tvDemand == null) {
                break missingId;
            }
            id = R.id.tv_payed;
            TextView tvPayed = ViewBindings.findChildViewById(root, id);
            if (tvPayed == null) {
                break missingId;
            }
            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(root, id);
            if (tvProtocol == null) {
                break missingId;
            }
            id = R.id.tv_wait_bill;
            TextView tvWaitBill = ViewBindings.findChildViewById(root, id);
            if (tvWaitBill == null) {
                break missingId;
            }
            id = R.id.tv_wait_pay;
            TextView tvWaitPay = ViewBindings.findChildViewById(root, id);
            if (tvWaitPay == null) {
                break missingId;
            }
            // Requires the layout root to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            binding = new ViewFinancialV2Binding((ConstraintLayout) root, btnBillConfirm,
                    btnPaymentRecord, btnTaxApply, ivStatus, tvAmount, tvBilled,
                    tvBilled2, tvDate, tvDemand, tvPayed, tvProtocol,
                    tvWaitBill, tvWaitPay);
            addView(binding.getRoot());

            // Codes 0, 1 and 2 go, in that order, to the bill-confirm, tax-apply and
            // payment-record buttons.
            btnBillConfirm.setOnClickListener(new FinancialViewClickListener(this, 0));
            btnTaxApply.setOnClickListener(new FinancialViewClickListener(this, 1));
            btnPaymentRecord.setOnClickListener(new FinancialViewClickListener(this, 2));
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    /**
     * Public and null until set; the getter and setter below read and replace it.
     */
    public FinancialViewCallback callback;

    public FinancialViewCallback getCallback() {
        return callback;
    }

    public void setCallback(FinancialViewCallback callback) {
        this.callback = callback;
    }

    /**
     * There is no null check, so data must be non-null or the first line throws
     * NullPointerException.
     */
    public void setData(FinancialRecordBean data) {
        binding.tvDate.setText(data.getSettlement_cycle());
        // "%1.2f" keeps two decimals, and its minimum width of one never pads, so 1234.5 becomes
        // "1234.50元". The default locale decides the decimal separator, so some locales show
        // "1234,50元".
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%1.2f元", data.getShould_service_money()));
        binding.tvDemand.setText(data.getDemand());
        binding.tvWaitPay.setText(String.format(Locale.getDefault(), "%1.2f元", data.getNo_pay_amount()));
        binding.tvPayed.setText(String.format(Locale.getDefault(), "%1.2f元", data.getService_balance_money()));
        binding.tvBilled.setText(String.format(Locale.getDefault(), "%1.2f元", data.getAgent_invoiced_amount()));
        binding.tvBilled2.setText(String.format(Locale.getDefault(), "%1.2f元", data.getInvoiced_amount()));
        binding.tvWaitBill.setText(String.format(Locale.getDefault(), "%1.2f元", data.getNo_agent_invoiced_amount()));
        binding.tvProtocol.setText(data.getContract());

        // Reads the raw numeric confirm state, which is separate from the enum used for the icon;
        // only the value 1 counts.
        boolean isTodayBill = data.getConfirm_state() == 1;

        ConfirmState confirmState = data.getConfirmState();
        // A null ConfirmState makes this switch throw NullPointerException. Any constant not
        // listed leaves the icon from an earlier setData call unchanged.
        switch (confirmState) {
            // These three states fall through to one branch and share the waiting icon.
            case GENERATE:
            case DEMAND_CONFIRM:
            case SERVER_CONFIRM:
                binding.ivStatus.setImageResource(R.mipmap.ic_bill_confirm_wait);
                break;
            case BETWEEN_CONFIRM:
                binding.ivStatus.setImageResource(R.mipmap.ic_bill_confirm);
                break;
        }

        // Both the enabled state and the text color are set on every call, so a view filled again
        // for another record is fully reset. A record whose state is not 1 gets a disabled button
        // with color_686B72 text.
        binding.btnBillConfirm.setEnabled(isTodayBill);
        int colorRes = isTodayBill ? R.color.color_4477ff : R.color.color_686B72;
        binding.btnBillConfirm.setTextColor(getResources().getColor(colorRes));
    }
}
