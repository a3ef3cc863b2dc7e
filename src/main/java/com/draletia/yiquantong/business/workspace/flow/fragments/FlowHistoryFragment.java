/*
 * Lists flow-collection records in pages of 10, filtered by the start and end times from a
 * date-range header placed above the list. onLazyInitView builds that header, registers for
 * FlowChangedEvent, sets the title and starts an auto-refresh. requestData fetches a page and
 * passes it to a FlowHistorySubscriber. A FlowChangedEvent resets paging and reloads page 1, and
 * deleteFlow removes one record by id, handing the row position to its callback.
 */
package com.draletia.yiquantong.business.workspace.flow.fragments;

import app.api.flow.FlowApiHolder;
import app.callback3.ChoiceCallback;
import app.flow.FlowHistoryAdapter;
import app.flow.FlowHistorySubscriber;

import academic.upload.listeners.WorkspaceHttpCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.event.FlowChangedEvent;

public class FlowHistoryFragment extends RefreshLoadFragment<FlowBean> {
    /**
     * Used only as FIRST_PAGE + 1, so the page that onSubscribe sends to the API is 1.
     */
    public static final int FIRST_PAGE = 0;
    public String title;
    /**
     * Created in onLazyInitView, and requestData reads its time range, so it must exist before any
     * request.
     */
    public DateDurationHeaderView headerView;

    /**
     * 删除流向收集记录
     */
    public static void deleteFlow(FlowHistoryFragment fragment, int id, int position) {
        // The row position and the code 10 go to the callback along with this fragment.
        com.alibaba.fastjson.asm.Helpers.onMainThread(FlowApiHolder.api.delete(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 10));
    }

    /**
     * Static accessor for the inherited adapter field.
     */
    public static BaseAdapter accessAdapter(FlowHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Builds a new FlowHistoryAdapter on each call, with this fragment as its owner.
        return new FlowHistoryAdapter(this, _mActivity);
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
        return "流向收集记录";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        headerView = new DateDurationHeaderView(this._mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        headerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addHeaderView(headerView);
        // Header changes are routed back to this fragment with code 23.
        headerView.setCallback(new ChoiceCallback(this, 23));
        // Unregistered in onDestroy, not in onDestroyView; the header exists before the
        // auto-refresh below, so the first requestData has a range to read.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            String extra = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
        }
        // auto refresh
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // The range is read from the header on every call, so a date change applies to the next
        // page or refresh.
        String startTime = headerView.getStartTime();
        String endTime = headerView.getEndTime();
        com.alibaba.fastjson.asm.Helpers.onMainThread(FlowApiHolder.api.list(
                page, 10, startTime,
                endTime))
                .compose(bindToLifecycle())
                .subscribe(new FlowHistorySubscriber(this, _mActivity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // eventbus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(FlowChangedEvent event) {
        // mPage is reset to match the page requested, so paging restarts from the first page.
        if (event != null) {
            // 数据发生变动，重新拉取列表
            mPage = FIRST_PAGE + 1;
            requestData(FIRST_PAGE + 1);
        }
    }
}
