/*
 * Lists past inventory service records, paged by the inherited refresh/load base with ten items
 * per request and filtered by the start and end dates of a date header added above the list.
 * onLazyInitView sets up the header and EventBus registration and then triggers the first refresh;
 * each page response goes to InventoryHistorySubscriber. An InventoryRefreshEvent restarts from
 * page 1, and deleteRecord sends a delete for one record, passing its size argument on to the
 * callback.
 */
package com.draletia.yiquantong.business.workspace.inventory.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import academic.upload.listeners.WorkspaceHttpCallback;

import app.callback3.ChoiceCallback;

import inventory.upload.InventoryHistoryAdapter;
import inventory.upload.InventoryHistorySubscriber;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import event.InventoryRefreshEvent;

import inventory.InventoryApiProvider;

public class InventoryHistoryFragment extends RefreshLoadFragment<TerminalDisplayBean> {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DateDurationHeaderView dateHeader;

    @Override
    public final String getToolbarTitle() {
        return "盘库服务记录";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height of its content.
        dateHeader.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
        addHeaderView(dateHeader);
        // Date choices from the header are routed through ChoiceCallback with this fragment and
        // code 24.
        dateHeader.setCallback(new ChoiceCallback(this, 24));
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            String _title = bundle.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + _title);
            }
        }
        // Runs last so requestData finds dateHeader already created; calling it earlier would
        // dereference a null header.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // Both values are read fresh for every page, so a changed date range applies from the next
        // request on.
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        // Page size is fixed at 10.
        com.alibaba.fastjson.asm.Helpers.onMainThread(InventoryApiProvider.api.getTerminalDisplayList(page, 10, startTime, endTime))
                .compose(bindToLifecycle())
                .subscribe(new InventoryHistorySubscriber(this, _mActivity));
    }

    /**
     * Static accessor exposing the inherited adapter field to callers outside the class.
     */
    public static BaseAdapter adapterOf(InventoryHistoryFragment historyFragment) {
        return historyFragment.adapter;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new InventoryHistoryAdapter(this, _mActivity);
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the EventBus.getDefault().register(this) call in onLazyInitView.
        EventBus.getDefault().unregister(this);
    }

    public String title;

    public static void deleteRecord(InventoryHistoryFragment historyFragment, int _id, int size) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(InventoryApiProvider.api.deleteInventoryService(_id))
                .compose(historyFragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(historyFragment, historyFragment._mActivity, size, 12));
    }

    /***
     * 接收EventBus
     */
    @Subscribe
    public void onSubscribe(InventoryRefreshEvent event) {
        if (event != null) {
            // Resets the inherited page counter together with requesting page 1 so the two stay in
            // step.
            mPage = 1;
            requestData(1);
        }
    }

}
