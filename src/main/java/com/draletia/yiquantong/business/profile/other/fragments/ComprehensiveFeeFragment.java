/*
 * Shows one page of service-fee records for a single payment status, loading pages from
 * getAgentServiceFeeList into the RefreshLoadFragment list. newInstance stores the status under
 * "type", and onLazyInitView reads it back, registers with EventBus and starts autoRefresh.
 * requestData then sends type together with mPage. A RefreshEvent posted anywhere restarts paging
 * and reloads, and onDestroy unregisters from EventBus.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveFeeBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import helper.BundleUtil;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class ComprehensiveFeeFragment extends RefreshLoadFragment<ComprehensiveFeeBean> {

    /**
     * Status filter sent with each request; it is null for the all-records page, which the list
     * screen builds with newInstance(null).
     */
    public String type;

    public static ComprehensiveFeeFragment newInstance(String type) {
        Bundle bundle = BundleUtil.stringBundle("type", type);
        ComprehensiveFeeFragment fragment = new ComprehensiveFeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ComprehensiveFeeAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final void requestData(int tag) {
        // Skips the request until the base class has an adapter to fill.
        if (adapter == null) return;
        Helpers.onMainThread(BusinessRequestFactory.getAgentServiceFeeList(type, mPage))
                .compose(bindToLifecycle())
                .subscribe(new ComprehensiveFeeSubscriber(this, _mActivity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Read before autoRefresh below, so the first request already carries the status filter.
        type = getArguments().getString("type");
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // Restarts paging at page 1 before reloading, so the request asks for the first page
        // again.
        mPage = 1;
        requestData(mPage);
    }

    /**
     * The three static accessors all return the same _mActivity field, for callers outside the
     * fragment.
     */
    public static androidx.fragment.app.FragmentActivity getAttachedActivity(ComprehensiveFeeFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getFragmentActivity(ComprehensiveFeeFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getOwnerActivity(ComprehensiveFeeFragment fragment) {
        return fragment._mActivity;
    }
}
