/*
 * Handles the comprehensive-fee response for a ComprehensiveFeeFragment. On success, the summary
 * is written only when the fragment's parent is a ComprehensiveFeeListFragment and the response
 * has a statistic bean. In that case the parent's user balance, residual payment and pending-audit
 * labels get each amount with a yuan suffix. Either way the list is then passed to loadDataFinish.
 * On failure, only the message is forwarded to loadDataFail.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.text.MessageFormat;

public final class ComprehensiveFeeSubscriber extends HttpSubscriber {

    public final ComprehensiveFeeFragment fragment;

    public ComprehensiveFeeSubscriber(ComprehensiveFeeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ComprehensiveDTO comprehensiveDTO = (ComprehensiveDTO) o;
        ComprehensiveFeeFragment feeFragment = fragment;
        Fragment parentFragment = feeFragment.getParentFragment();
        // The summary header belongs to the parent list fragment. If the fragment is hosted
        // elsewhere, or the statistic is null, the header is skipped but the list below still
        // loads.
        if(parentFragment instanceof ComprehensiveFeeListFragment) {
            ComprehensiveDTO.StatisticBean statisticBean = comprehensiveDTO.getStatisticBean();
            if(statisticBean != null) {
                ComprehensiveFeeListFragment listFragment = (ComprehensiveFeeListFragment) parentFragment;
                String userBalanceAmount = statisticBean.getUserBalanceAmountYuan();
                String waitAuditAmount = statisticBean.getWaitAuditTotalAmountYuan();
                String residualPaymentAmount = statisticBean.getResidualPaymentTotalAmountYuan();
                // MessageFormat writes a null amount as "null", so a missing value shows as
                // "null元".
                listFragment.binding.tvUserBalance.setText(MessageFormat.format("{0}元", userBalanceAmount));
                listFragment.binding.tvResidualPayment.setText(MessageFormat.format("{0}元", residualPaymentAmount));
                listFragment.binding.tvWaitAudit.setText(MessageFormat.format("{0}元", waitAuditAmount));
            }
        }

        // This runs on every success, whether or not the header was filled.
        feeFragment.loadDataFinish(comprehensiveDTO.getList());
    }

    @Override
    public final void onFail(int code, String msg) {
        ComprehensiveFeeFragment feeFragment = fragment;
        feeFragment.loadDataFail(msg);
    }
}
