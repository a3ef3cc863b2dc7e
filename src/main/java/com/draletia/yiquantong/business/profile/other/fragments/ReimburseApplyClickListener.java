/*
 * Dispatches clicks on the reimbursement form by the action code given at construction. Code 0
 * opens the reason-type picker, 1 calls requestAmount with -1, null and true, and 2 opens the city
 * picker. Code 3 submits, and any other code submits a record.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import app.util.ToastUtils;

public final class ReimburseApplyClickListener implements View.OnClickListener {
    public final int action;
    public final ReimburseApplyFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReimburseApplyFragment reimburseApplyFragment = this.fragment;
                // A null or empty type list shows a delayed message instead of opening an empty
                // dialog. Otherwise the dialog starts at typeIndex and its selection goes to
                // ReimburseApplyCallback with code 0.
                if (reimburseApplyFragment.areaList == null || reimburseApplyFragment.areaList.size() <= 0) {
                    ToastUtils.showDelayedMessage("\u6682\u65e0\u4fe1\u606f");
                } else {
                    SingleChooseDialog newInstance = SingleChooseDialog.newInstance(reimburseApplyFragment.areaList, reimburseApplyFragment.typeIndex, true, false, false);
                    reimburseApplyFragment.chooseDialog = newInstance;
                    newInstance.showWithListener(reimburseApplyFragment.getChildFragmentManager(), new ReimburseApplyCallback(reimburseApplyFragment, 0));
                }
                return;
            case 1:
                ReimburseApplyFragment reimburseApplyFragment2 = this.fragment;
                int defaultId = ReimburseApplyFragment.DEFAULT_ID;
                reimburseApplyFragment2.requestAmount(-1, (String) null, true);
                return;
            case 2:
                ReimburseApplyFragment reimburseApplyFragment3 = this.fragment;
                CityPickerDialog.newInstance(reimburseApplyFragment3.selectedProvince, reimburseApplyFragment3.selectedCity)
                        .showDialog(reimburseApplyFragment3.getChildFragmentManager(), new ReimburseApplyCallback(reimburseApplyFragment3, 3));
                return;
            case 3:
                ReimburseApplyFragment.submit(this.fragment);
                return;
            default:
                ReimburseApplyFragment.submitRecord(this.fragment);
                return;
        }
    }

    public ReimburseApplyClickListener(ReimburseApplyFragment reimburseApplyFragment, int i) {
        this.action = i;
        this.fragment = reimburseApplyFragment;
    }
}
