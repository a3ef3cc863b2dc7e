/*
 * Lists daily-work records page by page for a date range taken from a header view. onLazyInitView
 * builds and attaches DateDurationHeaderView, registers on EventBus, applies the title arguments
 * and calls autoRefresh. requestData reads the header's start and end dates and asks the service
 * for ten records of the given page, handing the result to DailyWorkHistorySubscriber. A
 * SubmitSuccessEvent reloads from page 1, and deleteData removes one record by id, passing its
 * list position to the callback.
 */
package com.draletia.yiquantong.business.workspace.daily.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import workspace.daily.api.DailyWorkServiceHolder;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.dispatch.DailyWorkHistoryAdapter;
import app.dispatch.DailyWorkHistorySubscriber;

import events.SubmitSuccessEvent;

import academic.upload.listeners.WorkspaceHttpCallback;

import app.callback3.ChoiceCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * 日常工作记录列表
 */
public class DailyWorkHistoryFragment extends RefreshLoadFragment<DailyWorkBean> {
    /**
     * Created in onLazyInitView; requestData dereferences it, so no page can be requested before
     * that runs.
     */
    public DateDurationHeaderView headerView;
    public String title;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void requestData(int mPage) {
        String startDate = headerView.getStartTime();
        String endDate = headerView.getEndTime();
        // Page size is fixed at 10; the start and end dates are passed exactly as the header
        // returns them.
        Helpers.onMainThread(DailyWorkServiceHolder.service.getDailyWorkList(mPage, 10, startDate, endDate))
                .compose(bindToLifecycle())
                .subscribe(new DailyWorkHistorySubscriber(this, _mActivity));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new DailyWorkHistoryAdapter(this, _mActivity);
    }

    /**
     * Returns the adapter field inherited from RefreshLoadFragment.
     */
    public static BaseAdapter adapterOf(DailyWorkHistoryFragment fragment) {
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
    public final String getToolbarTitle() {
        return "工作记录";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the header's
        // content.
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(-1, -2);
        headerView.setLayoutParams(lp);
        addHeaderView(headerView);
        headerView.setCallback(new ChoiceCallback(this, 8));
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            String titleExtra = bundle.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }
        }
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(SubmitSuccessEvent loadDataEvent) {
        if (loadDataEvent != null) {
            // mPage is reset to 1 before loading, so the reload starts at the first page whatever
            // page was loaded last.
            mPage = 1;
            requestData(mPage);
        }
    }

    /**
     * 删除指定记录，adapterPos 为该记录在列表中的位置
     */
    public static void deleteData(DailyWorkHistoryFragment fragment, int dataId, int adapterPos) {
        Helpers.onMainThread(DailyWorkServiceHolder.service.deleteDailyWork(dataId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, adapterPos, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onLazyInitView.
        EventBus.getDefault().unregister(this);
    }
}
