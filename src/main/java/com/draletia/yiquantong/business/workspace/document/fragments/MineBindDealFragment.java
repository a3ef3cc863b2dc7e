/*
 * Paged list of the user's won bid documents built on RefreshLoadFragment, with rows from
 * MineBindDealAdapter and results handed to MultiTypeSubscriber with tag 25. It stays registered
 * on the EventBus for the whole fragment lifetime, from onCreate to onDestroy. A
 * DocumentUpdateEvent can therefore arrive while no view exists, so onSubscribe checks the list
 * first and then restarts from page 1.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.document.entities.MyWinBindDocumentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import document.BidDocumentApiProvider;
import org.greenrobot.eventbus.EventBus;
import app.document.bind.MineBindDealAdapter;
import event.DocumentUpdateEvent;
import app.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * description ：投标
 */
public class MineBindDealFragment extends RefreshLoadFragment<MyWinBindDocumentBean> {
    public static final int REQUEST_CODE = 0;
    public String title;

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // 10 dp of spacing below each row, added on each lazy init.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F), SpaceItemDecoration.Location.BOTTOM));
        autoRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }
    }

    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(BidDocumentApiProvider.api.getMyWinBindDocuments(page, "0"))
                .compose(bindToLifecycle()).subscribe(new MultiTypeSubscriber(this, _mActivity,
                25));
    }

    @Subscribe
    public void onSubscribe(final DocumentUpdateEvent event) {
        // Skips the reload when the list view is absent; otherwise mPage is reset to 1 before
        // reloading so paging starts over.
        if (binding.recyclerList != null) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new MineBindDealAdapter(this, _mActivity);
    }

    /**
     * Static accessor that exposes the host activity of the given fragment.
     */
    public static FragmentActivity activityOf(MineBindDealFragment fragment) {
        return fragment._mActivity;
    }
}
