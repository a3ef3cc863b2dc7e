/*
 * Lists saved records page by page between the dates chosen in a header view. onLazyInitView
 * creates the header, registers with the default EventBus and starts the first refresh; onDestroy
 * unregisters. requestData reads the header's dates on every call, so a new range takes effect on
 * the next page or refresh. Any posted RefreshEvent reloads from page 1. Rows are built by
 * LusRecordAdapter, and deleteRecord sends a delete whose result goes to WorkspaceHttpCallback.
 */
package com.draletia.yiquantong.business.workspace.lus.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import app.callback.LusListSubscriber;
import app.callback.LusRecordAdapter;
import app.event.RefreshEvent;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.callback3.ChoiceCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import handling.HandlingApi;

import org.greenrobot.eventbus.Subscribe;

public class LUSHistoryFragment extends RefreshLoadFragment<LUSDetailBean> {
    public static final int DEFAULT_VALUE = 0;
    public DateDurationHeaderView dateHeader;
    public String title;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The header must exist before autoRefresh, because requestData reads its start and end
        // times.
        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateHeader.setLayoutParams(layoutParams);
        addHeaderView(dateHeader);
        // The integer tells ChoiceCallback which action to run when the header reports a change.
        dateHeader.setCallback(new ChoiceCallback(this, 27));
        // Paired with the unregister in onDestroy; registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);

        Bundle extra = getArguments();
        if (extra != null) {
            // Defaults to an empty suffix.
            String suffix = extra.getString("title_extra", "");
            title = extra.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // If "title_extra" is absent, the title is shown without a suffix.
                setToolTitle(title + suffix);
            }
        }

        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // Resets paging to 1, so a refresh replaces the list from the first page.
        if(event != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseAdapter getAdapter() {
        return new LusRecordAdapter(this, _mActivity);
    }

    @Override
    public int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public String getToolbarTitle() {
        return "装卸服务历史记录";
    }

    @Override
    public void requestData(int page) {
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        // Asks for 10 records per page within the header's date range, delivered on the main
        // thread to LusListSubscriber.
        Helpers.onMainThread(HandlingApi.service.list(page, 10, startTime, endTime)).
                compose(bindToLifecycle()).
                subscribe(new LusListSubscriber(this, _mActivity));
    }

    public static void deleteRecord(LUSHistoryFragment host, int page, int requestCode) {
        // Deletes the record with this id; the caller's request code (the row) goes to the callback.
        Helpers.onMainThread(HandlingApi.service.delete(page)).
                compose(host.bindToLifecycle()).
                subscribe(new WorkspaceHttpCallback(host, host._mActivity, requestCode, 16));
    }

    /**
     * Exposes the adapter to helper classes that hold this fragment.
     */
    public static BaseAdapter accessAdapter(LUSHistoryFragment host) {
        return host.adapter;
    }
}
