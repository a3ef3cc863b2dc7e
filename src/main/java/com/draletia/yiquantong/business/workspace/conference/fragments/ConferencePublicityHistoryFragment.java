/*
 * Lists conference publicity records page by page within a date range chosen in a header.
 * onLazyInitView builds the DateDurationHeaderView, reads the title argument and starts
 * autoRefresh. requestData reads the header's dates, asks the API for ten records per page, and
 * hands the result to a PublicityHistorySubscriber. A ConferenceChangedEvent resets the list to
 * page 1 and reloads it, and deleteRecord sends a delete request by id.
 */
package com.draletia.yiquantong.business.workspace.conference.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.conference.publicity.PublicityHistoryAdapter;

import app.conference.publicity.PublicityHistorySubscriber;

import academic.upload.listeners.WorkspaceHttpCallback;

import app.callback3.ChoiceCallback;

import events.ConferenceChangedEvent;

import network2.CallTransformer;

import network2.ConferenceApiProvider;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议宣传记录列表
 */
public class ConferencePublicityHistoryFragment extends RefreshLoadFragment<MeetBean> {
    public static final int NO_VALUE = 0;
    /**
     * 标题参数
     */
    public static final java.lang.String ARGS_PARAM_TITLE = "title";
    /**
     * 标题
     */
    public java.lang.String title;

    /**
     * Created in onLazyInitView, and requestData dereferences it, so no load may start before
     * then; autoRefresh is accordingly the last step there.
     */
    public DateDurationHeaderView headerView;

    /**
     * Resets mPage to 1 before reloading, so the list restarts from the first page instead of
     * continuing from the last page loaded.
     */
    @Subscribe
    public void onSubscribe(ConferenceChangedEvent msg) {
        if (msg != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // 初始化
        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        addHeaderView(headerView);
        headerView.setCallback(new ChoiceCallback(this, 5));

        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARGS_PARAM_TITLE);
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + getString(R.string.app_list));
            }
        }
        autoRefresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void requestData(int page) {
        // Both dates are read from the header on every request, so each page uses the range shown
        // at that moment; the page size passed to the API is always 10.
        String startTime = headerView.getStartTime();
        String endTime = headerView.getEndTime();

        Helpers.onMainThread(Helpers.unwrap(4, ConferenceApiProvider.api.list(page, 10, startTime, endTime)
                        .compose(new CallTransformer())))
                .compose(bindToLifecycle())
                .subscribe(new PublicityHistorySubscriber(this));
    }

    public static BaseAdapter adapterOf(ConferencePublicityHistoryFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Builds a new adapter on each call; the adapter field, exposed by adapterOf, holds the one in
     * use.
     */
    @Override
    public final BaseAdapter getAdapter() {
        return new PublicityHistoryAdapter(this, _mActivity);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final java.lang.String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final java.lang.String getToolbarTitle() {
        return "会议宣传记录";
    }

    /**
     * Deletes the record with the given id through a stream bound to the fragment's lifecycle.
     * page is passed to the WorkspaceHttpCallback together with the fragment and its activity.
     */
    public static void deleteRecord(ConferencePublicityHistoryFragment fragment, int id, int page) {
        Helpers.onMainThread(ConferenceApiProvider.api.delete(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, page, 5));
    }
}
