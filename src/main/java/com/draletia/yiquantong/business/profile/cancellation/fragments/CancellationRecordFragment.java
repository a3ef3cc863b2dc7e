/*
 * Shows the paged history of logout applications. It gives RefreshLoadFragment a
 * LogoutRecordAdapter and a page request, and starts with autoRefresh once it is lazily
 * initialised. Each page response goes to a FragmentHttpSubscriber built with this fragment and
 * the activity.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback2.FragmentHttpSubscriber;

import app.cancellation.LogoutRecordAdapter;

import io.reactivex.Observable;

public class CancellationRecordFragment extends RefreshLoadFragment<UserLogoutBean> {

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        autoRefresh();
    }

    @Override
    public final BaseAdapter getAdapter() {
        // A new adapter instance is created on every call.
        return new LogoutRecordAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        // The title is fixed, so the null title that CancellationFragment passes in is not used.
        return "注销历史";
    }

    @Override
    public final void requestData(int page) {
        // The page number sent is taken from the inherited mPage field.
        Observable request = BusinessRequestFactory.getUserLogoutPaginationList(mPage);
        Helpers.onMainThread(request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 15));
    }
}
