/*
 * Shows a service fee record read-only. initUI fetches the fee detail for the "id" argument and
 * hands the response to FragmentResponseSubscriber2 together with this fragment. onCreateView
 * resolves the layout's views into binding, which must exist before getUploadImgView is called.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayRateResultBinding;

public class YearServiceFeeRateResultFragment extends MultiUploadImageCompatFragment {
    /**
     * Null until onCreateView assigns it.
     */
    public FragmentYearServiceFeePayRateResultBinding binding;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_fee_pay_rate_result;
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // getArguments() must be non-null; a missing "id" sends 0 to the detail request.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getAgentServiceFeeShow(
                getArguments().getInt("id", 0)
        ))
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(
                        this, _mActivity, 5));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each lookup below fails creation with a NullPointerException that names the missing id.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View root = getContent();

        TextView labelBalanceAmount = requireChildView(root, R.id.label_balance_amount);
        TextView labelServiceFee = requireChildView(root, R.id.label_service_fee);
        LinearLayoutCompat layoutBalanceView = requireChildView(root, R.id.layout_balance_view);
        LinearLayoutCompat layoutComposePayData = requireChildView(root, R.id.layout_compose_pay_data);
        // Looked up only to check that it exists; the view is not kept in the binding.
        YearServiceFeeRateResultFragment.<TextView>requireChildView(root, R.id.tip_balance_amount);
        TextView topServiceFee = requireChildView(root, R.id.top_service_fee);
        TextView tvBiddingRate = requireChildView(root, R.id.tv_bidding_rate);
        TextView tvBillingCycle = requireChildView(root, R.id.tv_billing_cycle);
        TextView tvComposeAmount = requireChildView(root, R.id.tv_compose_amount);
        TextView tvComposeOtherPayAmount = requireChildView(root, R.id.tv_compose_other_pay_amount);
        TextView tvPayWay = requireChildView(root, R.id.tv_pay_way);
        TextView tvServiceFee = requireChildView(root, R.id.tv_service_fee);
        TextView tvTaxAmount = requireChildView(root, R.id.tv_tax_amount);
        TextView tvTaxPaymentDate = requireChildView(root, R.id.tv_tax_payment_date);
        MultiUploadImageView uploadImg = requireChildView(root, R.id.upload_img);

        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        binding = new FragmentYearServiceFeePayRateResultBinding((ScrollView) root,
                labelBalanceAmount, labelServiceFee, layoutBalanceView, layoutComposePayData,
                topServiceFee, tvBiddingRate, tvBillingCycle, tvComposeAmount,
                tvComposeOtherPayAmount, tvPayWay, tvServiceFee, tvTaxAmount,
                tvTaxPaymentDate, uploadImg);
        return contentView;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务费缴费";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Throws NullPointerException if called before onCreateView has set binding.
        return binding.uploadImg;
    }

    /** 查找必需的子视图，缺失时抛出异常 */
    private static <T extends View> T requireChildView(View root, int id) {
        // The result is cast to T unchecked, so a view of the wrong type fails at the caller's
        // assignment, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Only reached when the view is missing; the resource name identifies it in the
            // message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
