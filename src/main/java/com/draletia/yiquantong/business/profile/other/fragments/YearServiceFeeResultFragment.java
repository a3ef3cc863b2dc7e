/*
 * Shows the current user's annual service fee summary. initUI fills the amount, deadline and pay
 * time from UserSession, applies an optional title from the arguments, sets click listeners on
 * four views and loads the user's service agreement info into YearServiceFeeResultSubscriber.
 * loadDetail runs a wait-refund check for feeId, and the toolbar's right action opens the payment
 * record list. initUI reads binding, so it relies on onCreateView having built it first.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeeResultBinding;

import app.session.UserSession;

public class YearServiceFeeResultFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreateView; initUI dereferences it without a check.
     */
    public FragmentYearServiceFeeResultBinding binding;
    public int recordId;
    /**
     * Sent by loadDetail to the wait-refund check as whatever value it holds at that moment.
     */
    public int feeId;
    /**
     * Title from the "title" argument; it stays null without arguments and is still passed to the
     * record screen.
     */
    public String toolTitle;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_fee_result;
    }

    @Override
    public final String getToolbarTitle() {
        return "年服务费";
    }

    @Override
    public final void initUI(final @Nullable Bundle savedInstanceState) {
        setToolRightImage(R.mipmap.ic_history);

        UserBean user = UserSession.getInstance().getUser();
        // Without a session user, the amount, deadline and pay time views keep their layout text.
        if (user != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("￥");
            // The span covers only index 0, the currency sign, at 60% size; EXCLUSIVE_EXCLUSIVE
            // keeps the amount appended next from joining the span, so the amount stays full size.
            sb.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(user.getAmount());
            binding.tvAmount.setText(sb);
            binding.tvDateLine.setText(user.getDeadline());
            binding.tvPayTime.setText(user.getPayTime());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            toolTitle = bundle.getString("title");
            // An empty or missing title leaves the toolbar title from getToolbarTitle in place.
            if (!TextUtils.isEmpty(toolTitle)) {
                setToolTitle(toolTitle);
            }
        }

        // One listener class serves all four views; the second argument tells them apart, from 0
        // for the protocol link to 3 for the invoice link.
        binding.tvProtocol.setOnClickListener(new YearServiceFeeClickListener(this, 0));
        binding.btnPay.setOnClickListener(new YearServiceFeeClickListener(this, 1));
        binding.btnReimburse.setOnClickListener(new YearServiceFeeClickListener(this, 2));
        binding.tvInvoice.setOnClickListener(new YearServiceFeeClickListener(this, 3));

        // The agreement info for the current user goes to YearServiceFeeResultSubscriber, and the
        // subscription is bound to this fragment's lifecycle.
        Helpers.withLoading(_mActivity, RequestHelper.getUserServiceAgreementInfo())
                                                         .compose(bindToLifecycle())
                                        .subscribe(new YearServiceFeeResultSubscriber(this,
                                                _mActivity));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing id in any lookup below stops creation with a NullPointerException that names
        // it.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View root = getContent();

        Button btnPay = requireChildView(root, R.id.btn_pay);
        Button btnReimburse = requireChildView(root, R.id.btn_reimburse);
        // These lookups only check that the views exist; their results are discarded and they are
        // not part of the binding.
        YearServiceFeeResultFragment.<CardView>requireChildView(root, R.id.card_content);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.label_area);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.label_date_line);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.label_pay_time);
        TextView labelProtocol = requireChildView(root, R.id.label_protocol);
        TextView labelTip = requireChildView(root, R.id.label_tip);
        TextView labelTip1 = requireChildView(root, R.id.label_tip1);
        YearServiceFeeResultFragment.<ConstraintLayout>requireChildView(root, R.id.layout_btn);
        TextView tvAmount = requireChildView(root, R.id.tv_amount);
        TextView tvDateLine = requireChildView(root, R.id.tv_date_line);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_describe);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_fee_area);
        TextView tvInvoice = requireChildView(root, R.id.tv_invoice);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_line1);
        TextView tvLine2 = requireChildView(root, R.id.tv_line2);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_line3);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_line4);
        YearServiceFeeResultFragment.<TextView>requireChildView(root, R.id.tv_line5);
        TextView tvPayTime = requireChildView(root, R.id.tv_pay_time);
        TextView tvProtocol = requireChildView(root, R.id.tv_protocol);

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = new FragmentYearServiceFeeResultBinding((ConstraintLayout) root,
                btnPay, btnReimburse, labelProtocol, labelTip, labelTip1,
                tvAmount, tvDateLine, tvInvoice, tvLine2, tvPayTime,
                tvProtocol);

        return contentView;
    }

    /**
     * Static, so it takes the fragment explicitly; it shows loading, runs the wait-refund check
     * for f.feeId and delivers the result to YearServiceFeeResultSubscriber2 until f's lifecycle
     * ends.
     */
    public static void loadDetail(final YearServiceFeeResultFragment f) {
        Helpers.withLoading(
                f._mActivity,
                BusinessRequestFactory.checkWaitRefundInfo(f.feeId)
        ).compose(f.bindToLifecycle())
                .subscribe(new YearServiceFeeResultSubscriber2(f, f._mActivity));
    }

    @Override
    public final void onToolbarRightClick(View view) {
        // super runs first, and then the record list is opened on the parent with toolTitle, which
        // may be null.
        super.onToolbarRightClick(view);
        // 跳转到缴费记录
        UrlRouter.startFragmentOnParent(this, PayServiceRecordFragment.newInstance(toolTitle));
    }

    /** 查找必需的子视图，缺失时抛出异常 */
    private static <T extends View> T requireChildView(View root, int id) {
        // The result is cast to T unchecked, so a wrong view type fails at the caller's
        // assignment.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Only reached on failure; the resource name makes the message identify the missing
            // id.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
