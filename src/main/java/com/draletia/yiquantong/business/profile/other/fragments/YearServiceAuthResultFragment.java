/*
 * Shows the review result of an offline payment of the yearly service fee. newInstance stores an
 * id and a title as arguments. initUI uses them to pick one of two requests. A positive id loads
 * offline payment info for that id and hides the submit button. Otherwise the user's agreement
 * info is loaded, a history icon is added to the toolbar and the submit button is shown. Each
 * response goes to YearServiceAuthResultSubscriber, and the two requests are told apart by a mode
 * of 0 or 1. bindResultData renders whatever is held in `offlineInfo` into the status, bank,
 * ticket and voucher views. The toolbar's right button opens the payment record page with the same
 * title.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.LastUserServiceFeeOfflineInfoEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPayServiceAuthResultBinding;

import app.glide.ImageLoader;
import io.reactivex.Observable;

public class YearServiceAuthResultFragment extends ToolBarCompatFragment {
    public FragmentPayServiceAuthResultBinding binding;
    /**
     * Title from the arguments. It is reused as the title passed to the payment record page.
     */
    public String pageTitle;
    /**
     * Response data shown by bindResultData. While it is null, bindResultData changes nothing.
     */
    public LastUserServiceFeeOfflineInfoEntity offlineInfo;

    /**
     * A positive `id` selects the per-record request in initUI. Passing 0 makes initUI use the
     * user's own agreement request instead.
     */
    public static YearServiceAuthResultFragment newInstance(int id, String title) {
        Bundle args = Helpers.bundleOf("id", id, "title", title);
        YearServiceAuthResultFragment fragment = new YearServiceAuthResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root from the base class is returned as the fragment view. The view lookups,
        // however, run on getContent(), the content area, which must be a NestedScrollView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View view = getContent();
        // Look up every view of the content layout; the first one missing is reported
        int id;
        // Each failed lookup breaks out with `id` naming the absent view, and execution falls
        // through to the throw. When every view is found, the block returns rootView first.
        missingId:
        {
            id = R.id.iv_payment_voucher;
            ImageView ivPaymentVoucher = ViewBindings.findChildViewById(view, id);
            if (ivPaymentVoucher == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.label_apply_status;
            TextView labelApplyStatus = ViewBindings.findChildViewById(view, id);
            if (labelApplyStatus == null) {
                break missingId;
            }
            id = R.id.label_apply_time;
            TextView labelApplyTime = ViewBindings.findChildViewById(view, id);
            if (labelApplyTime == null) {
                break missingId;
            }
            id = R.id.label_bank;
            TextView labelBank = ViewBindings.findChildViewById(view, id);
            if (labelBank == null) {
                break missingId;
            }
            id = R.id.label_bank_branch;
            TextView labelBankBranch = ViewBindings.findChildViewById(view, id);
            if (labelBankBranch == null) {
                break missingId;
            }
            id = R.id.label_bank_id;
            TextView labelBankId = ViewBindings.findChildViewById(view, id);
            if (labelBankId == null) {
                break missingId;
            }
            id = R.id.label_payment_voucher;
            TextView labelPaymentVoucher = ViewBindings.findChildViewById(view, id);
            if (labelPaymentVoucher == null) {
                break missingId;
            }
            id = R.id.label_refund_apply_time;
            TextView labelRefundApplyTime = ViewBindings.findChildViewById(view, id);
            if (labelRefundApplyTime == null) {
                break missingId;
            }
            id = R.id.label_remark;
            TextView labelRemark = ViewBindings.findChildViewById(view, id);
            if (labelRemark == null) {
                break missingId;
            }
            id = R.id.label_ticket_id;
            TextView labelTicketId = ViewBindings.findChildViewById(view, id);
            if (labelTicketId == null) {
                break missingId;
            }
            id = R.id.layout_result;
            ConstraintLayout layoutResult = ViewBindings.findChildViewById(view, id);
            if (layoutResult == null) {
                break missingId;
            }
            id = R.id.tv_apply_status;
            TextView tvApplyStatus = ViewBindings.findChildViewById(view, id);
            if (tvApplyStatus == null) {
                break missingId;
            }
            id = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(view, id);
            if (tvApplyTime == null) {
                break missingId;
            }
            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(view, id);
            if (tvBank == null) {
                break missingId;
            }
            id = R.id.tv_bank_branch;
            TextView tvBankBranch = ViewBindings.findChildViewById(view, id);
            if (tvBankBranch == null) {
                break missingId;
            }
            id = R.id.tv_bank_id;
            TextView tvBankId = ViewBindings.findChildViewById(view, id);
            if (tvBankId == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(view, id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.tv_refund_apply_time;
            TextView tvRefundApplyTime = ViewBindings.findChildViewById(view, id);
            if (tvRefundApplyTime == null) {
                break missingId;
            }
            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(view, id);
            if (tvRemark == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_status_tip;
            TextView tvStatusTip = ViewBindings.findChildViewById(view, id);
            if (tvStatusTip == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(view, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_ticket_id;
            TextView tvTicketId = ViewBindings.findChildViewById(view, id);
            if (tvTicketId == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(view, id);
            if (tvTip == null) {
                break missingId;
            }
            // Only a subset of the views found above is kept in the binding. The rest are only
            // checked for presence.
            binding = new FragmentPayServiceAuthResultBinding((NestedScrollView) view,
                    ivPaymentVoucher, labelApplyStatus, labelPaymentVoucher, tvApplyStatus, tvApplyTime,
                    tvBank, tvBankBranch, tvBankId, tvRefundApplyTime, tvRemark,
                    tvStatus, tvStatusTip, tvSubmit, tvTicketId, tvTip);
            return rootView;
        }
        // getResourceName gives the full "package:type/name" of the id, so the exception
        // identifies the exact view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_pay_service_auth_result;
    }

    @Override
    public final String getToolbarTitle() {
        // The default title, "yearly service fee". initUI replaces it when the "title" argument is
        // non-empty.
        return "年服务费";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, no request is made and neither click listener is attached.
        if (args == null) return;
        // When no id is stored it defaults to 0, which leads to the agreement-info branch below.
        int enterpriseId = args.getInt("id", 0);
        pageTitle = args.getString("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            setToolTitle(pageTitle);
        }
        // A positive id shows a specific record, so the submit button is hidden up front. In this
        // branch bindResultData can show it again, for status 3.
        if (enterpriseId > 0) {
            Observable requestObservable = RequestHelper.getUserServiceFeeOfflineInfo(enterpriseId);
            Helpers.withLoading(_mActivity, requestObservable).compose(bindToLifecycle())
                    .subscribe(new YearServiceAuthResultSubscriber(this, _mActivity, 0));
            binding.tvSubmit.setVisibility(View.GONE);
        } else {
            // The history icon is added only in this branch, which makes the toolbar's right click
            // reachable only here.
            setToolRightImage(R.mipmap.ic_history);
            Observable requestObservable = RequestHelper.getUserServiceAgreementInfo();
            Helpers.withLoading(_mActivity, requestObservable).compose(bindToLifecycle())
                    .subscribe(new YearServiceAuthResultSubscriber(this, _mActivity, 1));
            binding.tvSubmit.setVisibility(View.VISIBLE);
        }
        // One listener class serves both the voucher image and the submit text. The second
        // argument, 0 or 1, is what tells them apart.
        binding.ivPaymentVoucher.setOnClickListener(new YearServiceAuthClickListener(this, 0));
        binding.tvSubmit.setOnClickListener(new YearServiceAuthClickListener(this, 1));
    }

    @Override
    public final void onToolbarRightClick(View rightView) {
        super.onToolbarRightClick(rightView);
        // Opens the record page with `pageTitle`, which is null when no "title" argument was
        // given.
        UrlRouter.startFragmentOnParent(this, PayServiceRecordFragment.newInstance(pageTitle));
    }

    /**
     * Fills the views from `offlineInfo` according to its status. Status 1, approved, hides the
     * submit button and the status tip and shows the check time. Status 2, rejected, shows the
     * reason both as the tip and as the status tip, colours the status label red and shows the
     * check time. Status 3, voucher submitted, says verification takes 1 to 3 working days and
     * shows the submit button. For any other status the status views keep their current content,
     * but the shared fields below are still filled.
     */
    public static void bindResultData(YearServiceAuthResultFragment fragment) {
        if (fragment.offlineInfo == null) return;
        switch (fragment.offlineInfo.getStatus()) {
            case 1: {
                fragment.binding.tvStatus.setText("审核通过！");
                fragment.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_payment_voucher_success, 0, 0);
                fragment.binding.tvTip.setText("您的缴费状态已变更");
                fragment.binding.labelApplyStatus.setText("审核通过");
                fragment.binding.tvStatusTip.setVisibility(View.GONE);
                fragment.binding.tvApplyStatus.setText(fragment.offlineInfo.getCheck_at());
                fragment.binding.tvApplyStatus.setVisibility(View.VISIBLE);
                fragment.binding.labelApplyStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                fragment.binding.tvSubmit.setVisibility(View.GONE);
                break;
            }
            case 2: {
                fragment.binding.tvStatus.setText("审核不通过！");
                fragment.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_payment_voucher_fail, 0, 0);
                fragment.binding.tvTip.setText(fragment.offlineInfo.getReason());
                fragment.binding.labelApplyStatus.setText("审核不通过");
                fragment.binding.labelApplyStatus.setTextColor(fragment.getResources().getColor(R.color.color_ff4444));
                fragment.binding.tvStatusTip.setText(fragment.offlineInfo.getReason());
                fragment.binding.tvStatusTip.setVisibility(View.VISIBLE);
                fragment.binding.tvApplyStatus.setText(fragment.offlineInfo.getCheck_at());
                fragment.binding.tvApplyStatus.setVisibility(View.VISIBLE);
                fragment.binding.labelApplyStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                break;
            }
            case 3: {
                fragment.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_payment_voucher, 0, 0);
                fragment.binding.tvStatus.setText("付款凭证提交成功！");
                fragment.binding.tvTip.setText("平台将于1-3个工作日内完成付款核实，请耐心等待。");
                fragment.binding.tvStatusTip.setVisibility(View.GONE);
                fragment.binding.labelApplyStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                fragment.binding.tvSubmit.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The shared submission and bank fields are set for every status, including unknown ones.
        fragment.binding.tvApplyTime.setText(fragment.offlineInfo.getSubmit_at());
        fragment.binding.tvBank.setText(fragment.offlineInfo.getBank_name());
        fragment.binding.tvBankBranch.setText(fragment.offlineInfo.getBranch_name());
        fragment.binding.tvBankId.setText(fragment.offlineInfo.getBank_no());
        fragment.binding.tvTicketId.setText(fragment.offlineInfo.getPay_no());
        fragment.binding.tvRefundApplyTime.setText(fragment.offlineInfo.getPay_at());
        fragment.binding.tvRemark.setText(fragment.offlineInfo.getRemark());
        // TextUtils.isEmpty treats a null URL as empty. With no voucher URL, both the image and
        // its label are hidden.
        fragment.binding.ivPaymentVoucher.setVisibility(TextUtils.isEmpty(fragment.offlineInfo.getUrl_pay_voucher()) ? View.GONE : View.VISIBLE);
        fragment.binding.labelPaymentVoucher.setVisibility(TextUtils.isEmpty(fragment.offlineInfo.getUrl_pay_voucher()) ? View.GONE : View.VISIBLE);
        // The image is requested even when the URL is empty. In that case the view has already
        // been hidden by the line above.
        ImageLoader.loadImageFromActivity(fragment._mActivity, fragment.binding.ivPaymentVoucher, fragment.offlineInfo.getUrl_pay_voucher());
    }
}
