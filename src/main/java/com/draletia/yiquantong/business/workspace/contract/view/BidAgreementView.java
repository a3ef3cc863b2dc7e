/*
 * Renders one contract record as a card. The constructor inflates a fixed layout, checks that
 * every needed child exists, keeps them in viewBinding and adds the layout to the card. setData
 * then fills each row from a ContractBean and shows or hides it. Text rows come from
 * buildBlackLabel and buildColoredLabel, which join a label, a full-width colon and the value into
 * one styled string, or return null when the value is empty. The status decides the badge text and
 * background and what the time row under it shows. Every row's visibility is set on every call and
 * in every status branch, so a card filled a second time does not keep rows from the earlier item.
 */
package com.draletia.yiquantong.business.workspace.contract.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractBean;
import com.draletia.yiquantong.databinding.ViewBindAgreementBinding;

public class BidAgreementView extends CardView {

    /**
     * Assigned once in the constructor and read by setData on every update.
     */
    public final ViewBindAgreementBinding viewBinding;

    public BidAgreementView(@NonNull Context context) {
        this(context, null);
    }

    public BidAgreementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BidAgreementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so all children can be checked before addView puts the
        // layout into the card; if one is missing the constructor throws and nothing is added.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_bind_agreement, this, false);
        // bind the child views; a missing one is reported by its resource name
        int id;
        // A failed lookup breaks out of this labelled block with id still naming the missing view,
        // so the throw below reports exactly that view; the success path returns from inside the
        // block and never reaches the throw.
        missingId:
        {
            id = R.id.iv_agree_status;
            TextView ivAgreeStatus = ViewBindings.findChildViewById(root, id);
            if (ivAgreeStatus == null) {
                break missingId;
            }
            id = R.id.tv_abort_time;
            TextView tvAbortTime = ViewBindings.findChildViewById(root, id);
            if (tvAbortTime == null) {
                break missingId;
            }
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(root, id);
            if (tvArea == null) {
                break missingId;
            }
            id = R.id.tv_bind_name;
            TextView tvBindName = ViewBindings.findChildViewById(root, id);
            if (tvBindName == null) {
                break missingId;
            }
            id = R.id.tv_continue_time;
            TextView tvContinueTime = ViewBindings.findChildViewById(root, id);
            if (tvContinueTime == null) {
                break missingId;
            }
            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(root, id);
            if (tvContractName == null) {
                break missingId;
            }
            id = R.id.tv_contract_type;
            TextView tvContractType = ViewBindings.findChildViewById(root, id);
            if (tvContractType == null) {
                break missingId;
            }
            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(root, id);
            if (tvProject == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break missingId;
            }
            // The layout's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            viewBinding = new ViewBindAgreementBinding(rootLayout, ivAgreeStatus, tvAbortTime, tvArea, tvBindName,
                    tvContinueTime, tvContractName, tvContractType, tvProject, tvTime);
            addView(rootLayout);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Needs a fully built card and a non-null item. Example of the branch choices: a continue
     * agreement shows getMainContractName in the second row and shows the type row with the
     * continue label; it shows the continue-time row only when getRealSignTimeDate is non-empty;
     * it keeps the area and project rows.
     */
    public void setData(ContractBean item) {
        viewBinding.tvContractName.setText(item.getName());
        //标题
        boolean isEditOrContinue = item.isSupplementaryAgreement() || item.isContinueAgreement();
        // For supplementary or continue agreements the second row is titled with the
        // original-agreement label and shows getMainContractName; any other contract shows
        // getDocsName under the winning-bid-document label.
        String title;
        String content;
        if (isEditOrContinue) {
            title = "原协议";
            content = item.getMainContractName();
        } else {
            title = "中标标书";
            content = item.getDocsName();
        }
        viewBinding.tvBindName.setText(buildBlackLabel(title, content));
        //中标区域
        viewBinding.tvArea.setVisibility(item.isSupplementaryAgreement() ? View.GONE : View.VISIBLE);
        // Area and project rows are hidden only for supplementary agreements, but their text is
        // still set; an empty value yields a null label, which TextView shows as empty text.
        viewBinding.tvProject.setVisibility(item.isSupplementaryAgreement() ? View.GONE : View.VISIBLE);
        viewBinding.tvArea.setText(buildBlackLabel("中标区域", item.getDocsAreaName()));
        viewBinding.tvProject.setText(buildBlackLabel("中标项目", item.getDocsItemName()));
        viewBinding.tvTime.setText(buildBlackLabel("中标时间", item.getWinTime()));
        //协议类型
        viewBinding.tvContractType.setVisibility(isEditOrContinue ? View.VISIBLE : View.GONE);
        // Only the continue flag picks the continue label; every other item gets the supplementary
        // label. That label is only seen when the row is visible, which here means a supplementary
        // agreement.
        String typeStr = item.isContinueAgreement() ? "续签协议" : "补签协议";
        viewBinding.tvContractType.setText(buildColoredLabel(R.color.color_f0972f, "协议类型", typeStr));
        //续签时间
        viewBinding.tvContinueTime.setVisibility(item.isContinueAgreement() && !TextUtils.isEmpty(item.getRealSignTimeDate()) ? View.VISIBLE : View.GONE);
        // Text is set even when the row is hidden; an empty date gives a null label, matching the
        // hidden case.
        viewBinding.tvContinueTime.setText(buildBlackLabel("续签时间", item.getRealSignTimeDate()));
        //协议状态
        viewBinding.ivAgreeStatus.setVisibility(View.VISIBLE);
        // The badge is made visible just before this switch because the default branch hides it,
        // and a card reused for a new item would otherwise keep it hidden.
        switch (item.getStatus()) {
            case REJECT:
                //拒绝
                viewBinding.ivAgreeStatus.setText("协商条款");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                // Rejected status: the time row appears, in red, only when a refuse time exists,
                // and is hidden otherwise.
                String refuseTime = item.getRefuseTime();
                if (!TextUtils.isEmpty(refuseTime)) {
                    viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                    viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "协商/终止时间", refuseTime));
                } else {
                    viewBinding.tvAbortTime.setVisibility(View.GONE);
                }
                break;
            case UN_SIGN:
                // 待签
                viewBinding.ivAgreeStatus.setText("协议待签");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                // Pending status: the text is the period label plus getPeriodDay plus a suffix
                // whose wording depends on whether the item is a supplementary agreement; a null
                // period day appends nothing.
                SpannableStringBuilder ssbPeriod = new SpannableStringBuilder();
                ssbPeriod.append("协议期限：");
                ssbPeriod.append(item.getPeriodDay() == null ? "" : item.getPeriodDay());
                if (item.isSupplementaryAgreement()) {
                    ssbPeriod.append("天（超期未确认将终止）");
                } else {
                    ssbPeriod.append("天（超期未确认视同弃标，释放标位）");
                }
                // The span object returned by Helpers.spanAndStyle, built around a red
                // ForegroundColorSpan, is set from 0 to the full length, so it covers the whole
                // sentence including the label, whereas buildColoredLabel covers only the value.
                ssbPeriod.setSpan(Helpers.spanAndStyle(ssbPeriod, new ForegroundColorSpan(getResources().getColor(R.color.color_ff4444)), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), 0, ssbPeriod.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvAbortTime.setText(ssbPeriod);
                // The row is shown only when getPeriodDay is non-empty; the text is built either
                // way.
                viewBinding.tvAbortTime.setVisibility(TextUtils.isEmpty(item.getPeriodDay()) ? View.GONE : View.VISIBLE);
                break;
            case SIGN:
                //已签
                viewBinding.ivAgreeStatus.setText("协议已签");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                // Signed status: the validity value is getSignTime, then "~", then
                // getSignEffectiveTime; for example, start S and end E give "S~E". It is shown in
                // black and the row is always visible.
                String contractDate = item.getSignTime().concat("~").concat(item.getSignEffectiveTime());
                viewBinding.tvAbortTime.setText(buildBlackLabel("协议有效期", contractDate));
                viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                break;
            case END:
                //终止
                viewBinding.ivAgreeStatus.setText("已终止");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                // END, CONSULT_FAIL and CONSULT_ABORT fill the row the same way: a red
                // termination-time label from getRefuseTime, shown even when that time is empty,
                // in which case the label is null and the row is blank.
                String abortTime = item.getRefuseTime();
                viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "终止时间", abortTime));
                break;
            case CONSULT_FAIL:
                //协商失败
                viewBinding.ivAgreeStatus.setText("协商失败");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                String businessTime = item.getRefuseTime();
                viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "终止时间", businessTime));
                break;
            case CONSULT_ABORT:
                //协商终止
                viewBinding.ivAgreeStatus.setText("协商终止");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                String agreementTime = item.getRefuseTime();
                viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "终止时间", agreementTime));
                break;
            case OVERDUE:
                //超期未签
                viewBinding.ivAgreeStatus.setText("超期未签");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                // Overdue status: the termination text is built, but the row stays hidden.
                String abortTimeOverdue = item.getRefuseTime();
                viewBinding.tvAbortTime.setVisibility(View.GONE);
                viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "终止时间", abortTimeOverdue));
                break;
            case OUT_DATE:
                //过期
                String contractDateIllegal = item.getSignTime().concat("~").concat(item.getSignEffectiveTime());
                viewBinding.tvAbortTime.setText(buildColoredLabel(R.color.color_ff4444, "协议有效期", contractDateIllegal));
                viewBinding.tvAbortTime.setVisibility(View.VISIBLE);
                viewBinding.ivAgreeStatus.setText("协议过期");
                viewBinding.ivAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                viewBinding.ivAgreeStatus.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                // Any status not listed above hides both the badge and the time row.
                viewBinding.ivAgreeStatus.setVisibility(View.GONE);
                viewBinding.tvAbortTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Black variant of buildColoredLabel; like that method, it returns null for empty content.
     */
    public final SpannableStringBuilder buildBlackLabel(String label, String content) {
        return buildColoredLabel(R.color.black, label, content);
    }

    /**
     * Builds "label：content" and styles only the content part; returns null when content is null
     * or empty, so a caller's setText leaves the row blank. Example: a 4-character label and a
     * 5-character content give length 10, so the span runs from 10 − 5 = 5 to 10, and the label
     * and colon at indices 0–4 stay unstyled.
     */
    public final SpannableStringBuilder buildColoredLabel(int color, String label, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(label).append("：");
        stringBuilder.append(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(color));
        Object contentStyle = Helpers.spanAndStyle(stringBuilder, colorSpan, stringBuilder.length() - content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD);
        // Starts at the same index passed to Helpers.spanAndStyle, the first character of content,
        // and ends at the builder's length.
        stringBuilder.setSpan(contentStyle, stringBuilder.length() - content.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

}
