/*
 * Looks for an unfinished visit in the reminder response and reopens it from HomeFragment. Three
 * kinds are checked in a fixed order: on-site, quick, then smart visit. The first whose continue
 * flag is set decides the result, and if its data is null nothing opens and later kinds are not
 * checked. A failed request shows nothing.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CustomersRemindWrapEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class HomeVisitRemindSubscriber extends HttpSubscriber {
    public final HomeFragment fragment;

    public HomeVisitRemindSubscriber(HomeFragment homeFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = homeFragment;
    }

    @Override
    public final void onFail(int i6, String str) {
        TextUtils.isEmpty(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        CustomersRemindWrapEntity customersRemindWrapEntity = (CustomersRemindWrapEntity) obj;
        // Each reminder bean is dereferenced directly, so the response must contain every bean up
        // to the one whose flag is set.
        CustomersRemindWrapEntity.CustomersRemindBean lastNotArriveEndVisit = customersRemindWrapEntity.getLastNotArriveEndVisit();
        HomeFragment homeFragment = this.fragment;
        if (lastNotArriveEndVisit.isContinueFlag()) {
            CustomersRemindWrapEntity.CustomersRemindBean.InnerData data = lastNotArriveEndVisit.getData();
            if (data != null) {
                String id = data.getId();
                Bundle bundle = new Bundle();
                // CustomerVisitFragmentV2 receives the visit through these three arguments:
                // continue_flag true, lookMode false and the id from the reminder data.
                bundle.putBoolean("continue_flag", true);
                bundle.putBoolean("lookMode", false);
                bundle.putString("id", id);
                CustomerVisitFragmentV2 customerVisitFragmentV2 = new CustomerVisitFragmentV2();
                customerVisitFragmentV2.setArguments(bundle);
                HomeFragment.attachFragment(homeFragment, customerVisitFragmentV2);
                return;
            }
            return;
        }
        CustomersRemindWrapEntity.CustomersRemindBean lastNotFastArriveEndVisit = customersRemindWrapEntity.getLastNotFastArriveEndVisit();
        if (lastNotFastArriveEndVisit.isContinueFlag()) {
            CustomersRemindWrapEntity.CustomersRemindBean.InnerData data2 = lastNotFastArriveEndVisit.getData();
            if (data2 != null) {
                // The quick-visit screen shares the simple name CustomerVisitFragmentV2 with the
                // on-site one, hence the full package name; it builds its own arguments from the
                // id alone.
                HomeFragment.attachFragment(homeFragment, com.draletia.yiquantong.business.workspace.visit.quick.fragments.CustomerVisitFragmentV2.newInstance(data2.getId()));
                return;
            }
            return;
        }
        CustomersRemindWrapEntity.CustomersRemindBean lastNotEndIntellectualVisit = customersRemindWrapEntity.getLastNotEndIntellectualVisit();
        if (lastNotEndIntellectualVisit.isContinueFlag()) {
            CustomersRemindWrapEntity.CustomersRemindBean.InnerData data3 = lastNotEndIntellectualVisit.getData();
            if (data3 != null) {
                // The smart visit is reopened by its intellectual visit id rather than getId, with
                // the fixed title string and two null arguments.
                HomeFragment.attachFragment(homeFragment, SmartVisitUploadFragment.newInstance(data3.getIntellectualVisitId(), "智慧拜访", null, null));
            }
        }
    }
}
