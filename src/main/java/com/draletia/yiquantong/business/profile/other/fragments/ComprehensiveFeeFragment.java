package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.a_2;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveFeeBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import bundles.BundleUtil;
import events.RefreshEvent;
import r9.e_2;

/**
 * Paged fee list filtered by the "type" argument. A null type, used by the "全部" tab, is passed to
 * the request unchanged.
 */
public class ComprehensiveFeeFragment extends RefreshLoadFragment<ComprehensiveFeeBean> {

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
        // No request is sent until getAdapter has supplied an adapter.
        if (adapter == null) return;
        a_2.m(BusinessRequestFactory.getByParam(type, mPage))
                .compose(bindToLifecycle())
                .subscribe(new ComprehensiveFeeSubscriber(this, _mActivity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        e_2.b().l(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        type = getArguments().getString("type");
        // Paired with e_2.b().l(this) in onDestroy.
        e_2.b().j(this);
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // A RefreshEvent always restarts from page 1, whatever page was last loaded.
        mPage = 1;
        requestData(mPage);
    }
}
