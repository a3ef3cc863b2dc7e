/*
 * Shows a paged list of withdrawal records on top of RefreshLoadFragment. On lazy init it adds
 * spacing between list items and triggers a refresh. requestData fetches a page and hands the
 * result to FragmentHttpSubscriber with code 13, and getAdapter supplies the
 * WithdrawRecordAdapter.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import app.callback2.FragmentHttpSubscriber;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceRecordBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import balance.WithdrawRecordAdapter;

/**
 * <pre>
 *     desc   : 提现记录
 * </pre>
 */
public class WithdrawRecordFragment extends RefreshLoadFragment<BalanceRecordBean> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The x20 dimension is read in pixels and truncated to an int for the item spacing.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // The page number sent comes from the mPage field.
        Observable observable = BusinessRequestFactory.getWithdrawLists(mPage);
        Helpers.onMainThread(observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 13));
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Creates a new adapter on each call.
        return new WithdrawRecordAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "提现记录";
    }
}
