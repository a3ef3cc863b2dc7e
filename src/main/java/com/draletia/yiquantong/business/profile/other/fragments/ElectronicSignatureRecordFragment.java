/*
 * Lists the user's electronic-signature records from getUserAnxinAccountRecord, with an
 * ElectronicSignatureRecordHeaderView above the rows. getAdapter creates the adapter and keeps it
 * in a field. onLazyInitView sets the title, attaches the header to that adapter, turns off the
 * empty view and starts autoRefresh.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.ElectronicSignatureRecordHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import helper.BundleUtil;
import app.callback2.FragmentHttpSubscriber;

public class ElectronicSignatureRecordFragment extends RefreshLoadFragment<ElectronicSignatureRecordBean> {

    public ElectronicSignatureRecordHeaderView headerView;
    /**
     * Assigned only in getAdapter; onLazyInitView calls setHeaderView on it, so getAdapter must
     * have run by then.
     */
    public ElectronicSignatureRecordAdapter recordAdapter;
    public static final int DEFAULT_CODE = 0;

    public static ElectronicSignatureRecordFragment newInstance(String title) {
        Bundle bundle = BundleUtil.stringBundle("title", title);
        ElectronicSignatureRecordFragment fragment = new ElectronicSignatureRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        String title = getArguments().getString("title");
        if (!TextUtils.isEmpty(title)) {
            // The passed title gets the app_list string appended; an empty title keeps "电子签章记录"
            // (electronic signature records).
            setToolTitle(title + getString(R.string.app_list));
        }
        headerView = new ElectronicSignatureRecordHeaderView(_mActivity);
        headerView.setCallback(new androidx.constraintlayout.core.state.a_2(this, 18));
        recordAdapter.setHeaderView(headerView);
        setNeedEmptyView(false);
        autoRefresh();
    }

    @Override
    public final BaseAdapter getAdapter() {
        recordAdapter = new ElectronicSignatureRecordAdapter(this, _mActivity);
        return recordAdapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "电子签章记录";
    }

    @Override
    public final void requestData(int tag) {
        // Neither the tag nor the current page is sent, so each call requests the same record set.
        Helpers.onMainThread(BusinessRequestFactory.getUserAnxinAccountRecord())
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 23));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only delegates to the base class; no extra state is saved.
        super.onSaveInstanceState(outState);
    }
}
