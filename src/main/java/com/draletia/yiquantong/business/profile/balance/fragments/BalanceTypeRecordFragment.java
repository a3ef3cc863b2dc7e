/*
 * Shows one page of balance records filtered by a type string, loaded through the refresh flow of
 * RefreshLoadFragment and shown with BalanceTypeRecordAdapter. newInstance stores the type in the
 * arguments. onLazyInitView copies it into the type field and starts autoRefresh, and requestData
 * sends it to getBalanceFinanceLists.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import helper.BundleUtil;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import io.reactivex.Observable;

import app.callback2.FragmentHttpSubscriber;

import balance.BalanceTypeRecordAdapter;

public class BalanceTypeRecordFragment extends RefreshLoadFragment<BalanceFinanceBean> {

    public String type;

    /**
     * Use this factory to create pages, since onLazyInitView reads the type from the arguments it
     * sets.
     */
    public static BalanceTypeRecordFragment newInstance(String type) {
        Bundle bundle = BundleUtil.withString("type", type);
        BalanceTypeRecordFragment fragment = new BalanceTypeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        // Called after type is assigned, so any request it starts sees the type.
        autoRefresh();
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new BalanceTypeRecordAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        // Builds the request from the type field; the response goes to a FragmentHttpSubscriber
        // given this fragment and the value 11.
        Observable request = BusinessRequestFactory.getBalanceFinanceLists(type);
        Helpers.onMainThread(request.compose(bindToLifecycle()))
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 11));
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    /**
     * This and the next two accessors all return the same _mActivity field.
     */
    public static androidx.fragment.app.FragmentActivity fragmentActivity(BalanceTypeRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity hostActivity(BalanceTypeRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity attachedActivity(BalanceTypeRecordFragment fragment) {
        return fragment._mActivity;
    }
}
