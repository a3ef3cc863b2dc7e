/*
 * Lists past stage work summaries page by page, filtered by the start and end dates held in a
 * header view placed above the list. onLazyInitView builds the header, registers with the
 * EventBus, sets the toolbar title from the arguments and starts a refresh. requestData then
 * fetches ten items for the requested page. A ConclusionEvent reloads from page 1, and
 * deleteRecord removes one record by id, passing its list position on to the callback.
 */
package com.draletia.yiquantong.business.workspace.conclusion.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import academic.upload.listeners.WorkspaceHttpCallback;

import app.callback3.ChoiceCallback;
import app.conclusion.ConclusionHistoryAdapter;
import app.conclusion.ConclusionHistoryObserver;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import conclusion.ConclusionApi;

import event.ConclusionEvent;

import network2.CallTransformer;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class ConclusionHistoryFragment extends RefreshLoadFragment<ConclusionBean> {
    public static final int INITIAL_PAGE = 0;
    public String title;
    public DateDurationHeaderView headerView;

    @Override
    public final String getToolbarTitle() {
        return "历史记录";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ConclusionHistoryAdapter(this, _mActivity);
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
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in onLazyInitView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        // -1 and -2 are the layout constants for match-parent width and wrap-content height.
        headerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
        addHeaderView(headerView);
        headerView.setCallback(new ChoiceCallback(this, 4));

        // 注册通知
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            // The extra text is appended to the title; with title "A" and extra "记录" the toolbar
            // shows "A记录". An empty title leaves the toolbar title unchanged here.
            final String rightTitle = bundle.getString("title_extra");
            if (!TextUtils.isEmpty(title))
                setToolTitle(rightTitle == null ? title : title + rightTitle);
        }
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        String startTime = headerView.getStartTime();
        String endTime = headerView.getEndTime();
        // Each page request asks for 10 items, limited to the header's current start and end
        // dates.
        Helpers.onMainThread(Helpers.unwrap(2, ConclusionApi.service.list(page, 10, startTime, endTime).compose(new CallTransformer())))
                .compose(bindToLifecycle()).subscribe(new ConclusionHistoryObserver(this));
    }

    @Subscribe
    public void onSubscribe(ConclusionEvent event) {
        if (event != null) {
            // Any received event resets paging to page 1 before reloading.
            mPage = 1;
            requestData(mPage);
        }
    }

    public static void deleteRecord(ConclusionHistoryFragment fragment, int recordId, final int position) {
        // The numeric id is sent to the delete call as a string.
        final String pid = String.valueOf(recordId);
        Helpers.onMainThread(ConclusionApi.service.delete(pid))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 4));
    }

    /**
     * Gives outside callers access to the adapter field held by the base class.
     */
    public static BaseAdapter getAdapterOf(ConclusionHistoryFragment fragment) {
        return fragment.adapter;
    }
}
