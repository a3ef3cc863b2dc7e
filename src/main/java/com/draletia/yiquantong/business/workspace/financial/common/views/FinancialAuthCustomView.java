/*
 * Inflates a fixed result layout into this ConstraintLayout and offers two ways to fill it: a
 * rejection message with a tappable re-apply phrase, or an adjustment summary whose parts depend
 * on an audit status code. Both methods set the same two labels and rebuild the description from a
 * fresh SpannableStringBuilder, so calls can be repeated and the last one wins. The constructor
 * ensures the binding exists before either method runs, because it throws when a required child is
 * missing. The callback is only stored; nothing in this class calls it.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewFinancialAuthBinding;

import app.workspace.steps.FinancialAuthCallback;

import app.cancellation.ActionClickSpan;

/**
 * 审核结果View
 */
public class FinancialAuthCustomView extends ConstraintLayout
{
    /**
     * Assigned only on the constructor's success path; every other path throws, so a constructed
     * view never has it null.
     */
    public final ViewFinancialAuthBinding binding;

    public FinancialAuthCallback callback;
    
    public FinancialAuthCustomView(Context context)
    {
        this(context, null);
    }

    public FinancialAuthCustomView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FinancialAuthCustomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the children can be checked before addView makes the
        // root the single child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_financial_auth, this, false);
        // id is reassigned before each lookup so the exception below names the first missing
        // child.
        int id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(root, id);
        if(tvDesc != null)
        {
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(root, id);
            if(tvLabel != null)
            {
                id = R.id.tv_ticket_name;
                TextView tvTicketName = ViewBindings.findChildViewById(root, id);
                if(tvTicketName != null)
                {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    this.binding = new ViewFinancialAuthBinding(layout, tvDesc, tvLabel, tvTicketName);
                    addView(layout);
                    return;
                }
            }
        }
        // 缺少必需的子View
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FinancialAuthCallback getCallback()
    {
        return callback;
    }

    public void setCallback(FinancialAuthCallback callback)
    {
        this.callback = callback;
    }

    // 驳回原因展示
    public final void showRejectReason(String nickname, String invoiceLabel, String rejectReason)
    {
        binding.tvTicketName.setText(invoiceLabel);
        binding.tvLabel.setText(nickname);
        // The prefix is always shown; with an empty reason it runs straight into the re-apply
        // sentence.
        SpannableStringBuilder ssb = new SpannableStringBuilder("您的代账审核不通过，原因是");
        if(!TextUtils.isEmpty(rejectReason))
        {
            ssb.append(rejectReason);
            // The red span covers only the appended reason: for a four-character reason it runs
            // from length minus 4 to length.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff4444)), ssb.length() - rejectReason.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append("若您需要重新申请到代账，请点击");
        ssb.append("重新申请");
        // The offset 4 equals the length of the "重新申请" literal just appended, so the span covers
        // exactly that phrase; changing the literal means changing the offset.
        ssb.setSpan(new ActionClickSpan(this, 2), ssb.length() - 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDesc.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesc.setVisibility(VISIBLE);
    }

    // 开票/调增调整信息展示
    public final void showAdjustmentInfo(String nickname, String invoiceLabel, String applyType, String adjustType, String applyAmount, int auditStatus, String adjustAmount)
    {
        binding.tvTicketName.setText(invoiceLabel);
        binding.tvLabel.setText(nickname);
        SpannableStringBuilder ssb = new SpannableStringBuilder("您本次");
        // Status 2 shows only the invoice type change, 1 only the amount change, and 3 both joined
        // by a comma. Status 0 builds text but hides it, and any other value leaves just "您本次".
        // For status 3 with types 普票 and 专票 and amounts 100 and 80, the text reads
        // "您本次申请开票类型普票经审核后调整为专票,申请代账金额100元经过审核后调整开票金额为80元".
        if(auditStatus == 2 || auditStatus == 3)
        {
            if(!TextUtils.isEmpty(applyType))
            {
                ssb.append("申请开票类型");
                ssb.append(applyType);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), ssb.length() - applyType.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(!TextUtils.isEmpty(adjustType))
            {
                ssb.append("经审核后调整为");
                ssb.append(adjustType);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), ssb.length() - adjustType.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if(auditStatus == 3)
        {
            ssb.append(",");
        }
        if(auditStatus == 1 || auditStatus == 3)
        {
            if(!TextUtils.isEmpty(applyAmount))
            {
                ssb.append("申请代账金额");
                ssb.append(applyAmount);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), ssb.length() - applyAmount.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // These unit words are appended even when both amounts are empty.
            ssb.append("元经过审核后调整开票金额为");
            if(!TextUtils.isEmpty(adjustAmount))
            {
                ssb.append(adjustAmount);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), ssb.length() - adjustAmount.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.append("元");
        }
        binding.tvDesc.setText(ssb);
        // Made visible first so a view hidden by an earlier status-0 call shows again; status 0
        // then overrides this.
        binding.tvDesc.setVisibility(VISIBLE);

        if(auditStatus == 0)
        {
            binding.tvDesc.setVisibility(GONE);
        }
    }

}
