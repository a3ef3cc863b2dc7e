/*
 * Card that shows one of the user's bid applications and wires its two buttons. The constructor
 * inflates view_bind_document_apply, checks each required child by id in a fixed order, wraps them
 * in ViewBindDocumentApplyBinding and adds the root. The first missing id ends in a
 * NullPointerException naming that id. setData fills the texts and picks the status badge and
 * cancel-button visibility from the status. It then installs ApplyDocumentClickListener instances,
 * built with this view and the data, in mode 0 on the cancel button and mode 1 on the document
 * button.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.databinding.ViewBindDocumentApplyBinding;

/**
 * 申请的竞标文件展示
 */
public class BindDocumentApplyView extends CardView {
    public final ViewBindDocumentApplyBinding binding;
    /**
     * Host stored for the click listeners, which receive this view; it is null until setCallback
     * is called.
     */
    public BindDocumentHost callback;

    /**
     * Both shorter constructors chain down to the three-argument one with null attributes and a
     * default style of 0.
     */
    public BindDocumentApplyView(final Context context) {
        this(context, null);
    }

    public BindDocumentApplyView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindDocumentApplyView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so the root is added exactly once, by addView, after every
        // check passes.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bind_document_apply, this, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.btn_cancel;
        // id is updated before each lookup so that, when a check fails, the exception names the
        // view that was missing.
        Button btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_doc;
            Button btnDoc = ViewBindings.findChildViewById(view, id);
            if (btnDoc != null) {
                id = R.id.iv_bid_status;
                // iv_bid_status is only checked for presence and is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_area;
                    TextView tvArea = ViewBindings.findChildViewById(view, id);
                    if (tvArea != null) {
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
                                        id = R.id.tv_project;
                                        TextView tvProject = ViewBindings.findChildViewById(view, id);
                                        if (tvProject != null) {
                                            id = R.id.tv_status;
                                            TextView tvStatus = ViewBindings.findChildViewById(view, id);
                                            if (tvStatus != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = ViewBindings.findChildViewById(view, id);
                                                if (tvTime != null) {
                                                    // Assumes the layout root is a ConstraintLayout; any
                                                    // other root type fails this cast.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new ViewBindDocumentApplyBinding(root, btnCancel, btnDoc,
                                                            tvArea, tvBidApply, tvBidCount, tvBidWin, tvBindName,
                                                            tvProject, tvStatus, tvTime);
                                                    addView(root);
                                                    // Returning here skips the throw below, which is
                                                    // reached only when a lookup fails.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public BindDocumentHost getCallback() {
        return callback;
    }

    public void setCallback(BindDocumentHost callback) {
        this.callback = callback;
    }

    /**
     * Fills the card from one application. The area, item and apply-time values must be non-null,
     * because their lengths are taken to place the spans.
     */
    public void setData(MyApplyBindDocumentBean data) {
        binding.tvBindName.setText(data.getDocsName());

        SpannableStringBuilder areaBuilder = new SpannableStringBuilder("区域：");

        areaBuilder.append(data.getDocsAreaName());

        ForegroundColorSpan backgroundColorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.black));
        // The span covers just the appended value. With the 3-character label "区域：" and a
        // 4-character area name, the builder is 7 long, so the range is 3 to 7. What is set there
        // is the object that Helpers.spanAndStyle returns from the black color span and
        // Typeface.BOLD.
        areaBuilder.setSpan(Helpers.spanAndStyle(areaBuilder, backgroundColorSpan,
                        areaBuilder.length() - data.getDocsAreaName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                areaBuilder.length() - data.getDocsAreaName().length(),
                areaBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvArea.setText(areaBuilder);

        // The three counts go through string resources, which supply the surrounding wording.
        binding.tvBidWin.setText(getContext().getString(R.string.txt_bid_win, data.getWinNum()));
        binding.tvBidApply.setText(getContext().getString(R.string.txt_bid_apply, data.getApplyNum()));
        binding.tvBidCount.setText(getContext().getString(R.string.txt_bid_need, data.getNeedNum()));

        SpannableStringBuilder projectBuilder = new SpannableStringBuilder("项目：");
        projectBuilder.append(data.getItemName());
        // Same range rule as the area: the 3-character "项目：" label is left out of the span, and
        // only the item name gets the black, bold styling.
        projectBuilder.setSpan(Helpers.spanAndStyle(projectBuilder, new ForegroundColorSpan(getResources().getColor(R.color.black)),
                        projectBuilder.length() - data.getItemName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                projectBuilder.length() - data.getItemName().length(),
                projectBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProject.setText(projectBuilder);

        SpannableStringBuilder timeBuilder = new SpannableStringBuilder("应标时间：");
        timeBuilder.append(data.getApplyTime());
        // Here the label "应标时间：" is 5 characters long, so a 16-character time gives the range 5 to
        // 21.
        timeBuilder.setSpan(Helpers.spanAndStyle(timeBuilder, new ForegroundColorSpan(getResources().getColor(R.color.black)),
                        timeBuilder.length() - data.getApplyTime().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                timeBuilder.length() - data.getApplyTime().length(),
                timeBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTime.setText(timeBuilder);
        // The badge and cancel button are reset first, so each call starts from the same state and
        // nothing carries over from earlier data.
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.btnCancel.setVisibility(View.GONE);
        switch (data.getStatus()) {
            case APPLYING:
                binding.tvStatus.setBackgroundResource(R.drawable.shape_label_lt_4477ff_solid_corner_12px);
                binding.tvStatus.setText("应标中");
                // Cancel is offered only while the application is in progress and not locked.
                binding.btnCancel.setVisibility(data.isLocked() ? View.GONE : View.VISIBLE);
                break;
            case SUCCESS:
                binding.tvStatus.setBackgroundResource(R.drawable.shape_label_lt_4477ff_solid_corner_12px);
                binding.tvStatus.setText("已中标");
                break;
            case FAIL:
                binding.tvStatus.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                binding.tvStatus.setText("未中标");
                break;
            default:
                // Any other status hides both the badge and the cancel button.
                binding.tvStatus.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.GONE);
                break;
        }
        // Listeners are replaced on every call, so they always carry the data last set.
        binding.btnCancel.setOnClickListener(new ApplyDocumentClickListener(this, data, 0));
        binding.btnDoc.setOnClickListener(new ApplyDocumentClickListener(this, data, 1));
    }
}
