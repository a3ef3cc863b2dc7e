/*
 * Click handler for a row button in OnlinePayRecordAdapter that opens the fragment's apply page
 * for that row's UserBankInfoBean. The type value does not change the outcome, since both branches
 * make the same call.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.entities.UserBankInfoBean;

public final class BankInfoDetailClickListener implements View.OnClickListener {
    public final int type;
    public final OnlinePayRecordAdapter adapter;
    public final UserBankInfoBean bean;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                OnlinePayRecordFragment.openApplyPage(adapter.fragment, bean);
                break;
            default:
                OnlinePayRecordFragment.openApplyPage(adapter.fragment, bean);
                break;
        }

    }

    public BankInfoDetailClickListener(OnlinePayRecordAdapter adapter, UserBankInfoBean item, int i) {
        this.type = i;
        this.adapter = adapter;
        this.bean = item;
    }
}
