/*
 * Picks the screen to open after checking for a pending refund on an annual service fee. It opens
 * it on the parent of YearServiceFeeResultFragment through UrlRouter. With no refund record it
 * opens a new reimbursement application for the fee; with one it opens either the refund detail or
 * the application for that record. Errors are shown as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CheckWaitRefundInfoEntity;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class YearServiceFeeResultSubscriber2 extends HttpSubscriber {

    public final YearServiceFeeResultFragment fragment;

    public YearServiceFeeResultSubscriber2(YearServiceFeeResultFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        CheckWaitRefundInfoEntity body = (CheckWaitRefundInfoEntity) o;

        final YearServiceFeeResultFragment f = fragment;

        // A null body and a body without refund info both lead to a new application keyed by the
        // fee's feeId.
        if (body == null) {
            UrlRouter.startFragmentOnParent(f, ReimburseApplyFragment.newInstance(f.feeId));
        } else {
            CheckWaitRefundInfoEntity.UserServiceFeeRefundInfoEntity refundInfoEntity = body.getUserServiceFeeRefundInfo();
            if (refundInfoEntity == null) {
                UrlRouter.startFragmentOnParent(f, ReimburseApplyFragment.newInstance(f.feeId));
            } else {
                // Any check_status above 0 opens the refund detail; 0 or less reopens the
                // application.
                if (refundInfoEntity.getCheck_status() > 0) {
                    UrlRouter.startFragmentOnParent(f, RefundDetailFragment.newInstance(refundInfoEntity.getId()));
                } else {
                    // Here the application gets the refund record's id, not the fee's feeId as in
                    // the cases with no record.
                    UrlRouter.startFragmentOnParent(f, ReimburseApplyFragment.newInstance(refundInfoEntity.getId()));
                }
            }
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }



}
