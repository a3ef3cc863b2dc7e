/*
 * Shows a paged list of market-access records filtered by a date range chosen in a header view
 * above the list. requestData asks MarketApiClient for pages of 10 using the header's start and
 * end times, and MarketHistorySubscriber handles each reply; a MarketChangedEvent restarts from
 * page 1. The fragment registers with EventBus in onLazyInitView and unregisters in onDestroy.
 * deleteItem deletes one record by id and passes its list position to WorkspaceHttpCallback.
 */
package com.draletia.yiquantong.business.workspace.market.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import api.MarketApiClient;

import org.greenrobot.eventbus.EventBus;

import app.callback3.ChoiceCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.market.entity.MarketBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import events.MarketChangedEvent;

import academic.upload.listeners.WorkspaceHttpCallback;

import market.callbacks.MarketHistoryAdapter;
import market.callbacks.MarketHistorySubscriber;

import org.greenrobot.eventbus.Subscribe;

public class MarketHistoryFragment extends RefreshLoadFragment<MarketBean> {

    public DateDurationHeaderView dateHeader;
    public String title;
    public static final int defaultType = 0;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header must exist before autoRefresh runs, because requestData reads its start and
        // end times and would fail on a null header.
        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        dateHeader.setLayoutParams(layoutParams);
        addHeaderView(dateHeader);
        dateHeader.setCallback(new ChoiceCallback(this, 28));

        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (null != arguments) {
            title = arguments.getString("title");
            String extra = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
        }
        // Starts the first load only after the header, callback and title are in place.
        autoRefresh();
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final String getToolbarTitle() {
        return "市场准入记录";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new MarketHistoryAdapter(this, _mActivity);
    }

    /**
     * Static accessor for the inherited adapter field, so code holding only the fragment can reach
     * the list's adapter.
     */
    public static BaseAdapter adapterOf(MarketHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final void requestData(int page) {
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        // Page size is fixed at 10; the page number is whatever the caller passes, such as mPage.
        Helpers.onMainThread(MarketApiClient.service.getList(page, 10, startTime, endTime)).compose(bindToLifecycle())
                .subscribe(new MarketHistorySubscriber(this, _mActivity));
    }

    @Subscribe
    public void onSubscribe(MarketChangedEvent event) {
        if (event != null) {
            // Resetting mPage to 1 makes a change reload the list from its first page instead of
            // fetching a later one.
            mPage = 1;
            requestData(mPage);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** 删除单条记录 */
    public static void deleteItem(MarketHistoryFragment fragment, int id, int position) {
        // The list position goes to WorkspaceHttpCallback along with the fragment and activity,
        // and the delete request is tied to the fragment lifecycle.
        Helpers.onMainThread(MarketApiClient.service.delete(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 17));
    }
}
