/*
 * Shows a paged list of service-log history records, filtered by a start and end time taken from a
 * date header. onLazyInitView builds and adds that header, registers with EventBus, sets the title
 * from the arguments and starts the first refresh. requestData reads the header's times again on
 * every page and hands the list response to a TsHistorySubscriber. A HistoryRefreshEvent reloads
 * from page 1, and the EventBus registration is removed in onDestroy. deleteRecord sends a delete
 * request and passes the row position on to its callback.
 */
package com.draletia.yiquantong.business.workspace.ts.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.photo.ActionDispatcher;

import academic.upload.listeners.WorkspaceHttpCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import tech.TechApi;

import app.events.HistoryRefreshEvent;

import app.ts.history.TsHistoryAdapter;
import app.ts.history.TsHistorySubscriber;

public class TSHistoryFragment extends RefreshLoadFragment<TSDetailBean> {
    public final static int INITIAL_PAGE = 0;

    public String title;
    public DateDurationHeaderView headerView;

    /**
     * Static entry point for deleting a record. Its page argument is what goes to the delete call,
     * and position is forwarded to the WorkspaceHttpCallback. The request is bound to the
     * fragment's lifecycle, so it is dropped when the fragment goes away.
     */
    public static void deleteRecord(TSHistoryFragment fragment, int page, int position) {
        Helpers.onMainThread(TechApi.service.delete(page))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 23));
    }

    /**
     * Static accessor that lets code outside this class reach the list adapter held by the base
     * fragment.
     */
    public static BaseAdapter adapterOf(TSHistoryFragment fragment) {
        return fragment.adapter;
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
    public final BaseAdapter getAdapter() {
        return new TsHistoryAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "服务日志历史记录";
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The header must exist before any requestData call, because requestData reads its start
        // and end times without a null check.
        headerView = new DateDurationHeaderView(_mActivity);

        headerView.fragmentManager = getChildFragmentManager();

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        addHeaderView(headerView);

        headerView.setCallback(new ActionDispatcher(this, 7));

        //注册订阅
        EventBus.getDefault().register(this);

        // title_extra defaults to "" so it never appends "null". The toolbar title changes only
        // when "title" is non-empty; for example, "A" with extra "B" gives "AB".
        Bundle arguments = getArguments();
        if (arguments != null) {
            String subTitle = arguments.getString("title_extra", "");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + subTitle);
            }
        }
        // The first load runs only after the header is attached and the EventBus subscription is
        // in place.
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(HistoryRefreshEvent event) {
        if (event != null) {
            // Paging is reset to page 1 before the reload, so later load-more requests continue
            // from the fresh first page.
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final void requestData(int pageIndex) {
        // Both times are read on each request, so a new range chosen in the header applies to the
        // next refresh or page.
        String startTime = headerView.getStartTime();//查询开始时间
        String endTime = headerView.getEndTime();//查询结束事件
        // Requests 10 items per page.
        Helpers.onMainThread(TechApi.service.list(pageIndex, 10, startTime, endTime))
                .compose(bindToLifecycle())
                .subscribe(new TsHistorySubscriber(this, _mActivity));
    }
}
