/*
 * Paged list screen for conference publicity records, filtered by a date range chosen in a header
 * view. onLazyInitView builds the header, registers with EventBus, applies an optional title
 * argument and then starts the first load. requestData reads the header's current start and end
 * times on every call and hands the result to ConferencePublicityCountObserver. A
 * DeleteSuccessEvent resets paging to 1 and loads again.
 */
package com.draletia.yiquantong.business.workspace.meeting.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import api.ConferenceApi;
import network2.CallTransformer;

import org.greenrobot.eventbus.EventBus;

import events.DeleteSuccessEvent;

import app.callback3.ChoiceCallback;

import app.meeting.congress.ConferencePublicityCountObserver;
import app.meeting.congress.ConferencePublicityHistoryAdapter;

import org.greenrobot.eventbus.Subscribe;

import academic.upload.listeners.WorkspaceHttpCallback;

/**
 * 会议宣传历史列表
 */
public class ConferencePublicityHistoryFragment extends RefreshLoadFragment<MeetBean> {

    public static final int DEFAULT_INDEX = 0;

    public String title;

    /**
     * Created in onLazyInitView; requestData reads it, so no request may run before that.
     */
    public DateDurationHeaderView durationHeader;

    @Override
    public final String getToolbarTitle() {
        return "会议宣传记录";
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
    public final BaseAdapter getAdapter() {
        // Builds a new adapter on each call, bound to this fragment and its activity.
        return new ConferencePublicityHistoryAdapter(this, _mActivity);
    }

    // Gives helper classes access to the list adapter.
    public static BaseAdapter getListAdapter(ConferencePublicityHistoryFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Passes the page argument straight to the delete call and hands index to
     * WorkspaceHttpCallback; the request is bound to the fragment's lifecycle.
     */
    public static void deleteRecord(ConferencePublicityHistoryFragment fragment, int page, int index) {
        // Throws NullPointerException at once when fragment is null, before any request is built.
        fragment.getClass();
        Helpers.onMainThread(ConferenceApi.api.delete(page))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, index, 19));
    }

    @Override
    public final void requestData(int page) {
        // The times are read at call time, so every page, including a refresh, uses the range
        // currently shown in the header.
        String startTime = durationHeader.getStartTime();
        String endTime = durationHeader.getEndTime();
        Helpers.onMainThread(Helpers.unwrap(10, ConferenceApi.api.getPublicityHistory(page, 10, startTime, endTime).compose(
                        new CallTransformer())))
                .compose(bindToLifecycle())
                .subscribe(new ConferencePublicityCountObserver(this));
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        durationHeader = new DateDurationHeaderView(_mActivity);
        durationHeader.fragmentManager = getChildFragmentManager();
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        durationHeader.setLayoutParams(params);
        durationHeader.setEndTimeLabel("结束时间");
        addHeaderView(durationHeader);
        durationHeader.setCallback(new ChoiceCallback(this, 29));
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // The title argument plus the app_list string replaces the toolbar title; an
                // absent or empty title keeps the one from getToolbarTitle.
                setToolTitle(title + getString(R.string.app_list));
            }
        }
        // Runs last, after the header exists, because loading reads the header's times.
        autoRefresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onLazyInitView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(DeleteSuccessEvent event) {
        if (event == null) return;
        // Resetting mPage first keeps the page counter in step with the page-1 request that
        // follows.
        mPage = 1;
        requestData(1);
    }
}
