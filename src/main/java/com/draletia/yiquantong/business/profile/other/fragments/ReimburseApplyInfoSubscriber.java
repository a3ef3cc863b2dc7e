package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.CheckWaitRefundInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * Fills the reimburse form from a pending refund record and loads the reason types.
 */
public final class ReimburseApplyInfoSubscriber extends HttpSubscriber {
    public final ReimburseApplyFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        CheckWaitRefundInfoEntity checkWaitRefundInfoEntity = (CheckWaitRefundInfoEntity) obj;
        // A null response leaves the form unchanged and the reason list empty, so the reason click
        // only shows a message.
        if (checkWaitRefundInfoEntity != null) {
            CheckWaitRefundInfoEntity.UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo = checkWaitRefundInfoEntity.getUserServiceFeeRefundInfo();
            ReimburseApplyFragment reimburseApplyFragment = this.fragment;
            if (userServiceFeeRefundInfo != null) {
                reimburseApplyFragment.contentBinding.reasonTypeView.setText(userServiceFeeRefundInfo.getRefund_reason_type_name());
                reimburseApplyFragment.contentBinding.reasonTypeView.setTag(String.valueOf(userServiceFeeRefundInfo.getRefund_reason_type_id()));
                reimburseApplyFragment.contentBinding.reasonDetailView.setText(userServiceFeeRefundInfo.getRefund_reason());
                reimburseApplyFragment.contentBinding.amountView.setText(userServiceFeeRefundInfo.getRefund_amount());
                reimburseApplyFragment.contentBinding.bankView.setText(userServiceFeeRefundInfo.getBank_name());
                reimburseApplyFragment.contentBinding.bankView.setTag(String.valueOf(userServiceFeeRefundInfo.getBank_id()));
                // Rebuilt from names only, so the city picker is preselected with name-only
                // entities.
                reimburseApplyFragment.selectedBank = new BankAreaEntity(userServiceFeeRefundInfo.getProvince_name());
                reimburseApplyFragment.selectedArea = new BankAreaEntity(userServiceFeeRefundInfo.getCity_name());
                reimburseApplyFragment.contentBinding.areaView.setText(reimburseApplyFragment.selectedBank.getName() + reimburseApplyFragment.selectedArea.getName());
                reimburseApplyFragment.contentBinding.branchView.setText(userServiceFeeRefundInfo.getBranch_name());
                reimburseApplyFragment.contentBinding.branchView.setTag(String.valueOf(userServiceFeeRefundInfo.getBranch_id()));
                reimburseApplyFragment.contentBinding.bankNoView.setText(userServiceFeeRefundInfo.getBank_no());
            }
            // When both parts are present, the record amount replaces the refund amount set above.
            CheckWaitRefundInfoEntity.UserServiceFeeRecordsInfoEntity userServiceFeeRecordsInfo = checkWaitRefundInfoEntity.getUserServiceFeeRecordsInfo();
            if (userServiceFeeRecordsInfo != null) {
                reimburseApplyFragment.contentBinding.amountView.setText(String.valueOf(userServiceFeeRecordsInfo.getAmount()));
            }
            // The entries are appended, so each success adds the reason types again. The returned
            // list must not be null.
            reimburseApplyFragment.areaList.addAll(checkWaitRefundInfoEntity.getRefundReasonTypeIdJson());
        }
    }

    public ReimburseApplyInfoSubscriber(ReimburseApplyFragment reimburseApplyFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = reimburseApplyFragment;
    }
}
