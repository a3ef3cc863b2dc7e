/*
 * Loads pending refund info for the reimbursement form. On success it fills the form from an
 * earlier refund request when one exists and overrides the amount from the fee record when
 * present. It then appends the refund reason types to the fragment's areaList for the type picker.
 * On failure it only shows the message as a delayed toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.CheckWaitRefundInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class ReimburseApplyInfoSubscriber extends HttpSubscriber {
    public final ReimburseApplyFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        CheckWaitRefundInfoEntity checkWaitRefundInfoEntity = (CheckWaitRefundInfoEntity) obj;
        if (checkWaitRefundInfoEntity != null) {
            CheckWaitRefundInfoEntity.UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo = checkWaitRefundInfoEntity.getUserServiceFeeRefundInfo();
            ReimburseApplyFragment reimburseApplyFragment = this.fragment;
            // Ids are written as string tags next to their display names, the same way the pickers
            // in ReimburseApplyCallback store them.
            if (userServiceFeeRefundInfo != null) {
                reimburseApplyFragment.contentBinding.formReimburseType.setText(userServiceFeeRefundInfo.getRefund_reason_type_name());
                reimburseApplyFragment.contentBinding.formReimburseType.setTag(String.valueOf(userServiceFeeRefundInfo.getRefund_reason_type_id()));
                reimburseApplyFragment.contentBinding.formReimburseReason.setText(userServiceFeeRefundInfo.getRefund_reason());
                reimburseApplyFragment.contentBinding.formAmount.setText(userServiceFeeRefundInfo.getRefund_amount());
                reimburseApplyFragment.contentBinding.formBank.setText(userServiceFeeRefundInfo.getBank_name());
                reimburseApplyFragment.contentBinding.formBank.setTag(String.valueOf(userServiceFeeRefundInfo.getBank_id()));
                // Province and city entities are built from their names alone, and the area text
                // joins them with no separator, as onAreaChanged does.
                reimburseApplyFragment.selectedProvince = new BankAreaEntity(userServiceFeeRefundInfo.getProvince_name());
                reimburseApplyFragment.selectedCity = new BankAreaEntity(userServiceFeeRefundInfo.getCity_name());
                reimburseApplyFragment.contentBinding.formArea.setText(reimburseApplyFragment.selectedProvince.getName() + reimburseApplyFragment.selectedCity.getName());
                reimburseApplyFragment.contentBinding.formBankBranch.setText(userServiceFeeRefundInfo.getBranch_name());
                reimburseApplyFragment.contentBinding.formBankBranch.setTag(String.valueOf(userServiceFeeRefundInfo.getBranch_id()));
                reimburseApplyFragment.contentBinding.formBankId.setText(userServiceFeeRefundInfo.getBank_no());
            }
            CheckWaitRefundInfoEntity.UserServiceFeeRecordsInfoEntity userServiceFeeRecordsInfo = checkWaitRefundInfoEntity.getUserServiceFeeRecordsInfo();
            if (userServiceFeeRecordsInfo != null) {
                // This runs after the refund info, so a fee record amount replaces any
                // refund_amount filled above. Example: refund info sets one amount and the record
                // holds 300, so the field ends up showing 300.
                reimburseApplyFragment.contentBinding.formAmount.setText(String.valueOf(userServiceFeeRecordsInfo.getAmount()));
            }
            // Reason types are appended to areaList, which is not cleared here; the type picker
            // shows this list and typeIndex indexes into it.
            reimburseApplyFragment.areaList.addAll(checkWaitRefundInfoEntity.getRefundReasonTypeIdJson());
        }
    }

    public ReimburseApplyInfoSubscriber(ReimburseApplyFragment reimburseApplyFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = reimburseApplyFragment;
    }
}
