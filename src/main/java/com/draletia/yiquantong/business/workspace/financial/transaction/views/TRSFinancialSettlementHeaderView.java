/*
 * A custom ConstraintLayout header inflates the settlement-header layout, checks that each
 * required child view exists, and fills a binding with the views it later writes to. The
 * constructor reads the needEntry attribute, which shows or hides the negotiate button and bottom
 * divider, and it hands that button's clicks to a SwitchClickListener. Callers then pass a
 * TRFinancialDetailBean to setData. setData writes the amount, contract, demand, effective time,
 * bid document, item name and settlement cycle into the bound text views, and colours the
 * effective time by the result of DateUtils2.isWithinOneMonth.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.databinding.TransactionFinancialSettlementHeaderBinding;

import java.util.Locale;

import workspace.financial.adapters.ClickCallback;
import app.dispatch.SwitchClickListener;
import app.util.DateUtils2;

/**
 * @describe 金融类-顶部自定义View
 */
public class TRSFinancialSettlementHeaderView extends ConstraintLayout {

    /**
     * Assigned only on the constructor's success path, and every other path throws, so a
     * constructed view always has a binding holding all bound views.
     */
    public final TransactionFinancialSettlementHeaderBinding binding;
    /**
     * Stored and returned through the accessors below; nothing else in this class reads it.
     */
    public ClickCallback callback;

    public ClickCallback getCallback() {
        return callback;
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public TRSFinancialSettlementHeaderView(@NonNull Context context) {
        // Chains with null attributes, so obtainStyledAttributes finds no value and needEntry
        // falls back to false, which hides the negotiate button and bottom line.
        this(context, null);
    }

    public TRSFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is applied.
        this(context, attrs, 0);
    }

    public void setData(Object object) {
        // A null argument reaches the typed overload and returns early, but any object that is not
        // a TRFinancialDetailBean throws ClassCastException on this cast.
        setData((TRFinancialDetailBean) object);
    }

    public void setData(TRFinancialDetailBean data) {
        // Null data leaves whatever text and colours the views already show.
        if (data == null) return;

        // %s puts whatever getShouldServiceMoney returns in front of the yuan suffix: 1200 becomes
        // "1200元", and a null value prints as "null元".
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", data.getShouldServiceMoney()));
        binding.tvProtocol.setText(data.getContract());
        binding.tvDemand.setText(data.getDemand());
        binding.tvDateTime.setText(data.getEffectiveTime());
        binding.tvBidName.setText(data.getBidDoc());
        binding.tvProject.setText(data.getItemName());
        binding.tvDate.setText(data.getSettlementCycle());
        // Both branches set a colour, so each call resets any red left by an earlier call:
        // color_ff4444 when isWithinOneMonth is true for the effective time, black otherwise.
        boolean oneMonth = DateUtils2.isWithinOneMonth(data.getEffectiveTime());
        int color = getResources().getColor(oneMonth ? R.color.color_ff4444 : R.color.black);
        binding.tvDateTime.setTextColor(color);
    }

    public TRSFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // needEntry is read before inflating, and the TypedArray is recycled at once because it is
        // a pooled object that must be returned after use.
        TypedArray ats = context.obtainStyledAttributes(attrs, R.styleable.FinancialSettlementHeaderView);
        boolean needEntry = ats.getBoolean(R.styleable.FinancialSettlementHeaderView_needEntry, false);
        ats.recycle();

        // attachToRoot is false, so the inflated tree comes back unattached and is only added with
        // addView after every required child has been found.
        View root = LayoutInflater.from(context).inflate(R.layout.transaction_financial_settlement_header, this, false);

        // 逐个查找必需的子View，缺失时抛出异常
        int missingId;
        // missingId is set before each lookup, so a break leaves it holding the first absent id
        // for the exception below. The label and top-line views are only checked for presence and
        // are not kept.
        bindViews:
        {
            missingId = R.id.button_negotiate;
            TextView buttonNegotiate = ViewBindings.findChildViewById(root, missingId);
            if (buttonNegotiate == null) break bindViews;
            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.label_bid_name;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.label_date_time;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.label_demand;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.label_project;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.label_protocol;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.line_bottom;
            TextView lineBottom = ViewBindings.findChildViewById(root, missingId);
            if (lineBottom == null) break bindViews;
            missingId = R.id.line_top;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(root, missingId);
            if (tvAmount == null) break bindViews;
            missingId = R.id.tv_bid_name;
            TextView tvBidName = ViewBindings.findChildViewById(root, missingId);
            if (tvBidName == null) break bindViews;
            missingId = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(root, missingId);
            if (tvDate == null) break bindViews;
            missingId = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(root, missingId);
            if (tvDateTime == null) break bindViews;
            missingId = R.id.tv_demand;
            TextView tvDemand = ViewBindings.findChildViewById(root, missingId);
            if (tvDemand == null) break bindViews;
            missingId = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(root, missingId);
            if (tvProject == null) break bindViews;
            missingId = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(root, missingId);
            if (tvProtocol == null) break bindViews;

            // Argument order must match the binding constructor: root, button, bottom line, then
            // the seven value text views.
            binding = new TransactionFinancialSettlementHeaderBinding(rootLayout, buttonNegotiate, lineBottom,
                    tvAmount, tvBidName, tvDate, tvDateTime, tvDemand, tvProject, tvProtocol);
            addView(rootLayout);

            // 显示或隐藏“协商”按钮和底部分割线
            buttonNegotiate.setVisibility(needEntry ? View.VISIBLE : View.GONE);
            // With needEntry false, GONE hides the button and divider and also frees the space
            // they would take in the layout.
            lineBottom.setVisibility(needEntry ? View.VISIBLE : View.GONE);

            // 设置按钮的点击事件
            buttonNegotiate.setOnClickListener(new SwitchClickListener(this, 14));
            // Returning here skips the throw that follows the labelled block.
            return;
        }
        // Reached only through a break, where the resource name turns the numeric id into a
        // readable entry for the NullPointerException message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
