/*
 * Renders each comprehensive service fee bill: the formatted fee mode, term, billing cycle and
 * billed amount, then the audit and payment status badges and three buttons. The button clicks go
 * to ComprehensiveFeeClickListener with modes 0, 1 and 2 (pay, payment records, settlement
 * detail). Later steps in getView overwrite earlier ones for the same views, so the order of the
 * status blocks decides what the user finally sees. The held fragment supplies the activity for
 * text colours and is the parent for navigation.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveFeeBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ComprehensiveFeeAdapter extends BaseAdapter {

    public final ComprehensiveFeeFragment fragment;

    public ComprehensiveFeeAdapter(ComprehensiveFeeFragment comprehensiveFeeFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = comprehensiveFeeFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_comprehensive_fee;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object o, int position) {
        ComprehensiveFeeBean item = (ComprehensiveFeeBean) o;

        // %% yields a literal percent sign, so with amount 100 and percentNum 5 the line ends in
        // "100元 + 代账金额*5%".
        String feeModeText = String.format("服务费模式：%1$s元 + 代账金额*%2$s%%", item.getAmount(), item.getPercentNum());
        viewHolder.setTextString(R.id.tv_fee_mode, feeModeText);
        String feeDurationText = String.format("服务费期限：%1$s", item.getValidityPeriod());
        viewHolder.setTextString(R.id.tv_fee_duration, feeDurationText);
        String billingCycleText = String.format("账单周期：%1$s", item.getFinanceSettlementDate());
        viewHolder.setTextString(R.id.tv_billing_cycle, billingCycleText);

        // A cancelled bill shows the same amount with a cancelled suffix appended to the text.
        if (item.isCancel()) {
            String billingAmountText = String.format("代账金额：%1$s元(已撤销)", item.getAgentPriceYuan());
            viewHolder.setTextString(R.id.tv_billing_amount, billingAmountText);
        } else {
            String billingAmountText = String.format("代账金额：%1$s元", item.getAgentPriceYuan());
            viewHolder.setTextString(R.id.tv_billing_amount, billingAmountText);
        }
        if (item.isDeduction()) {
            String feeTitleText = String.format("综合服务费：%1$s元", item.getOriginalServiceFeeYuan());
            viewHolder.setTextString(R.id.title_fee, feeTitleText);
        } else {
            String feeTitleText = String.format("综合服务费：%1$s元", item.getOriginalServiceFeeYuan());
            viewHolder.setTextString(R.id.title_fee, feeTitleText);
        }

        // The unpaid line is hidden (8 is View.GONE) when the residual amount string is null or
        // empty, and is shown with that string otherwise.
        if (TextUtils.isEmpty(item.getResidualPaymentAmountYuanStr())) {
            viewHolder.setViewVisibility(R.id.tv_wait_pay, 8);
        } else {
            viewHolder.setViewVisibility(R.id.tv_wait_pay, View.VISIBLE);
            String unpaidAmountText = String.format("未付金额：%1$S", item.getResidualPaymentAmountYuanStr());
            viewHolder.setTextString(R.id.tv_wait_pay, unpaidAmountText);
        }

        viewHolder.setTextString(R.id.tv_pay_status, item.getPayStatusName());
        viewHolder.setTextString(R.id.tv_check_status, item.getAuditStatusName());
        // Audit statuses 0, 1 and 2 pick a background and text colour and show the badge, and 3
        // hides it. Any other value changes nothing here, so the view keeps the styling from its
        // last bind.
        switch (item.getAuditStatus()) {
            case 0:
                viewHolder.setBackgroundResource2(R.id.tv_check_status, R.drawable.shape_f0972f_solid_corner_6dp);
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getHostActivity(fragment), R.id.tv_check_status, R.color.white);
                viewHolder.setViewVisibility(R.id.tv_check_status, View.VISIBLE);
                break;
            case 1:
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getOwnerActivity(fragment), R.id.tv_check_status, R.color.white);
                viewHolder.setBackgroundResource2(R.id.tv_check_status, R.drawable.shape_4477ff_solid_corner_12px);
                viewHolder.setViewVisibility(R.id.tv_check_status, View.VISIBLE);
                break;
            case 2:
                viewHolder.setBackgroundResource2(R.id.tv_check_status, R.drawable.shape_bg_solid_corner_12px);
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getFragmentActivity(fragment), R.id.tv_check_status, R.color.black);
                viewHolder.setViewVisibility(R.id.tv_check_status, View.VISIBLE);
                break;
            case 3:
                viewHolder.setViewVisibility(R.id.tv_check_status, View.GONE);
                break;
        }
        // Runs after the switch so that an empty audit name hides the badge even for statuses 0 to
        // 2.
        if (TextUtils.isEmpty(item.getAuditStatusName())) {
            viewHolder.setViewVisibility(R.id.tv_check_status, View.GONE);
        }

        // The button_pay visibility set in this switch is later overwritten from isAllowPayment,
        // so only the badge styling here has a lasting effect.
        switch (item.getPayStatus()) {
            case 0:
                viewHolder.setViewVisibility(R.id.tv_pay_status, View.VISIBLE);
                viewHolder.setViewVisibility(R.id.button_pay, View.VISIBLE);
                viewHolder.setBackgroundResource2(R.id.tv_pay_status, R.drawable.shape_f0972f_solid_corner_6dp);
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getHostActivity(fragment), R.id.tv_pay_status, R.color.white);
                break;
            case 1:
                viewHolder.setViewVisibility(R.id.tv_pay_status, View.VISIBLE);
                viewHolder.setBackgroundResource2(R.id.tv_pay_status, R.drawable.shape_4477ff_solid_corner_12px);
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getHostActivity(fragment), R.id.tv_pay_status, R.color.white);
                viewHolder.setViewVisibility(R.id.button_pay, View.VISIBLE);
                break;
            case 2:
                viewHolder.setViewVisibility(R.id.button_pay, View.GONE);
                viewHolder.setViewVisibility(R.id.tv_pay_status, View.VISIBLE);
                viewHolder.setTextColorResource(ComprehensiveFeeFragment.getAttachedActivity(fragment), R.id.tv_pay_status, R.color.black);
                viewHolder.setBackgroundResource2(R.id.tv_pay_status, R.drawable.shape_bg_solid_corner_12px);
                break;
        }
        // Placed after the pay-status switch so that a partial-payment tip replaces the status
        // name text and background. The text colour stays whatever the switch set.
        if (!TextUtils.isEmpty(item.getTipPartialPayment())) {    //部分付款
            viewHolder.setTextString(R.id.tv_pay_status, "部分付款");
            viewHolder.setBackgroundResource2(R.id.tv_pay_status, R.drawable.shape_f0972f_solid_corner_6dp);
            viewHolder.setViewVisibility(R.id.tv_pay_status, View.VISIBLE);
        }

        // Has the final say on the pay button: it shows only when the bean allows payment,
        // whatever the payStatus.
        viewHolder.setViewVisibility(R.id.button_pay, item.isAllowPayment() ? View.VISIBLE : 8);
        viewHolder.setClickListener(R.id.button_pay, new ComprehensiveFeeClickListener(this, item, 0));

        // The records button is hidden only when freeStatus is 2.
        viewHolder.setViewVisibility(R.id.button_pay_record, item.getFreeStatus() == 2 ? View.GONE : View.VISIBLE);
        viewHolder.setClickListener(R.id.button_pay_record, new ComprehensiveFeeClickListener(this, item, 1));

        // The detail button uses mode 2, which the listener sends to its settlement-detail branch.
        viewHolder.getView(R.id.button_detail).setOnClickListener(new ComprehensiveFeeClickListener(this, item, 2));

    }
}
