/*
 * Receives picker results for the reimbursement form and writes them into the fragment's fields
 * and content binding. One class serves three listener roles: index selection, whose meaning
 * depends on the action code; a bank-area change; and a choose callback that forwards to
 * requestAmount. Changing the bank clears the area and branch, and changing the area clears the
 * branch.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntityRealBean;
import com.draletia.yiquantong.business.entities.RefundReasonTypeIdJsonEntity;

import app.callback2.BankAreaChangeListener;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;

public final class ReimburseApplyCallback implements OnIndexSelectedListener, OnChooseListener, BankAreaChangeListener {
    public final int action;
    public final ReimburseApplyFragment fragment;

    @Override
    public final void onIndexSelected(int i) {
        switch (this.action) {
            case 0:
                ReimburseApplyFragment reimburseApplyFragment = this.fragment;
                // Code 0 is the reason-type picker: typeIndex is kept for preselection, the item
                // text is shown, and the type id is stored as a string tag. The index must be
                // valid for areaList, which holds the reason types here.
                reimburseApplyFragment.typeIndex = i;
                reimburseApplyFragment.contentBinding.formReimburseType.setText(((RefundReasonTypeIdJsonEntity) reimburseApplyFragment.areaList.get(i)).getItem());
                reimburseApplyFragment.contentBinding.formReimburseType.setTag(String.valueOf(((RefundReasonTypeIdJsonEntity) reimburseApplyFragment.areaList.get(i)).getRefund_reason_type_id()));
                return;
            default:
                ReimburseApplyFragment reimburseApplyFragment2 = this.fragment;
                // Any other code is the bank picker, and choosing the same bank again does
                // nothing, so the branch and area already entered survive. A new bank clears the
                // branch text and shows the bank name with its id as a tag. It also resets
                // areaIndex to -1, sets both area selections to null and empties the area text and
                // tag.
                if (reimburseApplyFragment2.bankIndex != i) {
                    reimburseApplyFragment2.bankIndex = i;
                    reimburseApplyFragment2.contentBinding.formBankBranch.setText((String) null);
                    reimburseApplyFragment2.contentBinding.formBank.setText(((BankEntityRealBean) reimburseApplyFragment2.bankList.get(i)).getBank_name());
                    reimburseApplyFragment2.contentBinding.formBank.setTag(String.valueOf(((BankEntityRealBean) reimburseApplyFragment2.bankList.get(i)).getId()));
                    reimburseApplyFragment2.areaIndex = -1;
                    reimburseApplyFragment2.selectedProvince = null;
                    reimburseApplyFragment2.selectedCity = null;
                    reimburseApplyFragment2.contentBinding.formArea.setText("");
                    reimburseApplyFragment2.contentBinding.formArea.setTag("");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAreaChanged(BankAreaEntity bankAreaEntity, BankAreaEntity bankAreaEntity2) {
        ReimburseApplyFragment reimburseApplyFragment = this.fragment;
        reimburseApplyFragment.selectedProvince = bankAreaEntity;
        reimburseApplyFragment.selectedCity = bankAreaEntity2;
        // The area text is the province name followed directly by the city name with no separator.
        // areaIndex returns to -1 and the branch text and tag are emptied.
        reimburseApplyFragment.contentBinding.formArea.setText(bankAreaEntity.getName() + bankAreaEntity2.getName());
        reimburseApplyFragment.areaIndex = -1;
        reimburseApplyFragment.contentBinding.formBankBranch.setText("");
        reimburseApplyFragment.contentBinding.formBankBranch.setTag("");
    }

    @Override
    public final void onChoose(int i, String str, boolean z) {
        ReimburseApplyFragment reimburseApplyFragment = this.fragment;
        int defaultId = ReimburseApplyFragment.DEFAULT_ID;
        reimburseApplyFragment.requestAmount(i, str, z);
    }

    public ReimburseApplyCallback(ReimburseApplyFragment reimburseApplyFragment, int i) {
        this.action = i;
        this.fragment = reimburseApplyFragment;
    }
}
