/*
 * List item for a bid notice that can be filled from three data types: BindDocumentBean,
 * BillApplyDTO and IndexEntity.BidListsBean.DataBean. The constructor inflates view_bind_document,
 * checks each required child by id in a fixed order, builds ViewBindDocumentBinding and adds the
 * root. If a child is missing, it throws a NullPointerException naming the first missing id. Each
 * setData overload writes the same fields from its own getters: name, winner, applicant and needed
 * counts, issuing time and tendering enterprise. It shows the iv_bid_status view only when the
 * winner count equals the total needed.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.databinding.ViewBindDocumentBinding;

/**
 * 标讯列表项视图
 */
public class BindDocumentNewestView extends LinearLayoutCompat {

    /**
     * Filled once in the constructor; every setData overload writes through it.
     */
    public final ViewBindDocumentBinding binding;

    /**
     * Shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    public BindDocumentNewestView(Context context) {
        this(context, null);
    }

    public BindDocumentNewestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindDocumentNewestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so the root is added once, by addView, after all lookups
        // succeed.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_bind_document, this, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.iv_bid_status;
        // Unlike BindDocumentApplyView, this layout keeps iv_bid_status in the binding because
        // setData toggles its visibility.
        TextView ivBidStatus = ViewBindings.findChildViewById(view, id);
        if (ivBidStatus != null) {
            id = R.id.tv_bid_apply;
            TextView tvBidApply = ViewBindings.findChildViewById(view, id);
            if (tvBidApply != null) {
                id = R.id.tv_bid_count;
                TextView tvBidCount = ViewBindings.findChildViewById(view, id);
                if (tvBidCount != null) {
                    id = R.id.tv_bid_win;
                    TextView tvBidWin = ViewBindings.findChildViewById(view, id);
                    if (tvBidWin != null) {
                        id = R.id.tv_bind_name;
                        TextView tvBindName = ViewBindings.findChildViewById(view, id);
                        if (tvBindName != null) {
                            id = R.id.tv_enterprise;
                            TextView tvEnterprise = ViewBindings.findChildViewById(view, id);
                            if (tvEnterprise != null) {
                                id = R.id.tv_time;
                                TextView tvTime = ViewBindings.findChildViewById(view, id);
                                if (tvTime != null) {
                                    // The layout root must be a ConstraintLayout, otherwise this
                                    // cast fails.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ViewBindDocumentBinding(root, ivBidStatus, tvBidApply, tvBidCount,
                                            tvBidWin, tvBindName, tvEnterprise, tvTime);
                                    addView(root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; id then still holds the id that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Used for BindDocumentBean: num is shown as the applicant count and totalNum as the needed
     * count.
     */
    public void setData(BindDocumentBean data) {
        binding.tvBindName.setText(data.getName());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.bind_apply_limit));
        binding.tvBidWin.setText(getContext().getString(R.string.txt_bid_win, data.getWinNum()));
        binding.tvBidApply.setText(getContext().getString(R.string.txt_bid_apply, data.getNum()));
        binding.tvBidCount.setText(getContext().getString(R.string.txt_bid_need, data.getTotalNum()));
        // The issuing time is formatted into the bill_times string resource.
        binding.tvTime.setText(getContext().getString(R.string.bill_times, data.getIssuingTime()));
        // Produces "招标企业：" followed by the enterprise name; String.format renders a null name as
        // "null".
        binding.tvEnterprise.setText(String.format("招标企业：%1$s", data.getCreateEnterpriseName()));
        // Visible only when winners equal the total needed: 3 of 3 shows it, 2 of 3 hides it.
        binding.ivBidStatus.setVisibility(data.getWinNum() != data.getTotalNum() ? GONE : VISIBLE);
    }

    /**
     * Same layout filled from a BillApplyDTO, whose getters share the names used for
     * BindDocumentBean.
     */
    public void setData(BillApplyDTO data) {
        binding.tvBindName.setText(data.getName());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.bind_apply_limit));
        binding.tvBidWin.setText(getContext().getString(R.string.txt_bid_win, data.getWinNum()));
        binding.tvBidApply.setText(getContext().getString(R.string.txt_bid_apply, data.getNum()));
        binding.tvBidCount.setText(getContext().getString(R.string.txt_bid_need, data.getTotalNum()));
        binding.tvTime.setText(getContext().getString(R.string.bill_times, data.getIssuingTime()));
        binding.tvEnterprise.setText(String.format("招标企业：%1$s", data.getCreateEnterpriseName()));
        binding.ivBidStatus.setVisibility(data.getWinNum() != data.getTotalNum() ? GONE : VISIBLE);
    }

    /**
     * Same again for an IndexEntity.BidListsBean.DataBean, whose getters use underscore names such
     * as getWin_nums and getTotal_nums.
     */
    public void setData(IndexEntity.BidListsBean.DataBean data) {
        binding.tvBindName.setText(data.getName());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.bind_apply_limit));
        binding.tvBidWin.setText(getContext().getString(R.string.txt_bid_win, data.getWin_nums()));
        binding.tvBidApply.setText(getContext().getString(R.string.txt_bid_apply, data.getNums()));
        binding.tvBidCount.setText(getContext().getString(R.string.txt_bid_need, data.getTotal_nums()));
        binding.tvTime.setText(getContext().getString(R.string.bill_times, data.getIssuing_time()));
        binding.tvEnterprise.setText(String.format("招标企业：%1$s", data.getCreate_enterprise_name()));
        // Same equality rule as the other overloads, comparing win_nums with total_nums.
        binding.ivBidStatus.setVisibility(data.getWin_nums() != data.getTotal_nums() ? GONE : VISIBLE);
    }
}
