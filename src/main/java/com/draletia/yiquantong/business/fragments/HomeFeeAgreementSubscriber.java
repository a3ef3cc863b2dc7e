/*
 * Handles the service fee agreement list response for HomeFragment. On success it opens
 * MerchantUserAgreementInfoFragment for the first agreement's record info. On failure it only
 * passes the server message to CrashHandler wrapped in an Exception.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.business.profile.other.MerchantUserAgreementInfoFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import crashreport.CrashHandler;

public final class HomeFeeAgreementSubscriber extends HttpSubscriber {
    public final HomeFragment fragment;

    public HomeFeeAgreementSubscriber(HomeFragment homeFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = homeFragment;
    }

    @Override
    public final void onFail(int i6, String str) {
        CrashHandler.INSTANCE.reportCrash(new Exception(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        // getBeanList() is used without a null check; an empty list opens nothing.
        List<UserServiceFeeAgreementListDTO.PopAgreementAllListBean> beanList = ((UserServiceFeeAgreementListDTO) obj).getBeanList();
        if (beanList.size() != 0) {
            // Only element 0 is shown; any further agreements in the list are ignored.
            HomeFragment.attachFragment(this.fragment, MerchantUserAgreementInfoFragment.newInstance(beanList.get(0).getAgreementRecordInfo(), false));
        }
    }
}
