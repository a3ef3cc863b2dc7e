/*
 * Builds a billing summary header. The constructor inflates a layout, checks that each required
 * child exists, and wraps the children it keeps in a HeaderFinancialBillingInformationBinding,
 * which becomes this view's only child. setData then fills the amount, date, count and cooperation
 * texts from an AgentInfoWrapBean and builds a summary sentence whose two numbers are colored. It
 * also shows or hides the confirm button and attaches a SwitchClickListener to it. The binding is
 * assigned only in the constructor, so setData relies on construction having finished without
 * throwing.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoWrapBean;
import com.draletia.yiquantong.databinding.HeaderFinancialBillingInformationBinding;

import app.dispatch.SwitchClickListener;

public class FinancialBillingInformationHeader extends ConstraintLayout {
    /**
     * Public listener slot, also reachable through the getter and setter below.
     */
    public View.OnClickListener simpleClickListener;
    /**
     * Final and set once in the constructor. It holds only the children that setData writes to;
     * the labels, the card and the divider are checked for presence but not kept.
     */
    public final HeaderFinancialBillingInformationBinding binding;

    public FinancialBillingInformationHeader(@NonNull Context context) {
        this(context, null);
    }

    public FinancialBillingInformationHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialBillingInformationHeader(@NonNull Context context,
                                             @Nullable AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false, so the layout's own root comes back and is added as a
        // child only after every lookup has passed.
        View root = LayoutInflater.from(getContext()).inflate(
                R.layout.header_financial_billing_information, this, false);
        // 逐个查找布局中必需的子视图，缺失时抛出异常
        int id;
        // Each failed lookup breaks out of this block, which skips the return and lands on the
        // throw. At that point id still holds the missing resource, so if label_cooperation is
        // absent, for example, the message ends with its full resource name.
        missingId:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(root, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.card_view;
            if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_cooperation;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_invoice_count;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_invoiced_amount;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_invoiced_amount2;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_wait_invoice_amount;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_billing_information;
            TextView tvBillingInformation = ViewBindings.findChildViewById(root, id);
            if (tvBillingInformation == null) {
                break missingId;
            }
            id = R.id.tv_cooperation;
            TextView tvCooperation = ViewBindings.findChildViewById(root, id);
            if (tvCooperation == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(root, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_invoice_count;
            TextView tvInvoiceCount = ViewBindings.findChildViewById(root, id);
            if (tvInvoiceCount == null) {
                break missingId;
            }
            id = R.id.tv_invoiced_amount;
            TextView tvInvoicedAmount = ViewBindings.findChildViewById(root, id);
            if (tvInvoicedAmount == null) {
                break missingId;
            }
            id = R.id.tv_invoiced_amount2;
            TextView tvInvoicedAmount2 = ViewBindings.findChildViewById(root, id);
            if (tvInvoicedAmount2 == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(root, id);
            if (tvOrderAmount == null) {
                break missingId;
            }
            id = R.id.tv_wait_invoice_amount;
            TextView tvWaitInvoiceAmount = ViewBindings.findChildViewById(root, id);
            if (tvWaitInvoiceAmount == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            binding = new HeaderFinancialBillingInformationBinding((ConstraintLayout) root,
                    btnConfirm, tvBillingInformation, tvCooperation, tvDate, tvInvoiceCount,
                    tvInvoicedAmount, tvInvoicedAmount2, tvOrderAmount, tvWaitInvoiceAmount);
            addView(binding.getRoot());
            // Sets this header's own size: the full width of its parent and only as tall as the
            // inflated content.
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Returning here keeps the throw below from running when every lookup has succeeded.
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    public View.OnClickListener getSimpleClickListener() {
        return simpleClickListener;
    }

    public void setSimpleClickListener(View.OnClickListener simpleClickListener) {
        this.simpleClickListener = simpleClickListener;
    }

    /**
     * A null bean returns at once and leaves every view showing its previous text.
     */
    public void setData(AgentInfoWrapBean data) {
        if (data == null) {
            return;
        }
        String amount = data.getNoInvoicedAmount();
        // Each amount is printed with %1$s plus a unit, so it appears exactly as the getter
        // returns it, and a null value renders as "null元".
        binding.tvWaitInvoiceAmount.setText(String.format("%1$s元", amount));
        binding.tvInvoicedAmount.setText(String.format("%1$s元", data.getInvoiceAmount()));
        binding.tvInvoicedAmount2.setText(String.format("%1$s元", data.getOverInvoice()));
        binding.tvOrderAmount.setText(String.format("%1$s元", data.getShouldServiceMoney()));
        binding.tvDate.setText(data.getSettlementCycle());
        binding.tvInvoiceCount.setText(String.format("%1$s张", data.getInvoiceNum()));
        binding.tvCooperation.setText(data.getDemand());

        // The second number in the sentence is the same invoice count shown in tvInvoiceCount
        // above.
        String a = String.valueOf(data.getTotalAgentNum());
        String b = String.valueOf(data.getInvoiceNum());
        SpannableStringBuilder builder = new SpannableStringBuilder("已提交");
        builder.append(a);
        // Each span is placed right after its append and covers only the digits just added. With a
        // = "5" the builder is "已提交5", length 4, so the span covers 3 to 4.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                builder.length() - a.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans are exclusive at both ends, so text appended after a number does not take its
        // color. With a = "5" and b = "2", this eight-character phrase brings the length to 12,
        // and the second span covers 12 to 13.
        builder.append("次代账申请，完成");
        SpannableStringBuilder append = builder.append(b);
        append.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                builder.length() - b.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("次开票");
        // Any exception thrown while reading the lock value or changing visibility is printed and
        // otherwise ignored, so the sentence and the listener below are still set.
        try {
            // Only the value 2 hides the button and every other value shows it, so each call sets
            // visibility afresh.
            if(data.getIsLocked()==2){
                binding.btnConfirm.setVisibility(View.GONE);
            }else{
                binding.btnConfirm.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
          e.printStackTrace();
        }
        binding.tvBillingInformation.setText(builder);
        // A new listener is built on every call and replaces the previous one; it receives this
        // header and the code 13.
        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this,13));
    }
}
