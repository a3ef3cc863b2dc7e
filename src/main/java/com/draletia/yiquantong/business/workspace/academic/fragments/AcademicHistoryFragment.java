/*
 * Lists academic explanation records page by page, filtered by a start and end date chosen in a
 * header view. onLazyInitView builds that header, adds it above the list, reruns the refresh when
 * the date range changes, registers on EventBus, sets the title and starts the first refresh.
 * requestData reads the header's range on each call and asks for 10 items per page. A PopBackEvent
 * resets paging to page 1, and static helpers give outside listener classes a way to delete a
 * record and to reach the adapter.
 */
package com.draletia.yiquantong.business.workspace.academic.fragments;

import academic.api.AcademicApiHolder;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import event.PopBackEvent;

import academic.upload.listeners.AcademicHistoryAdapter;
import academic.upload.listeners.WorkspaceHttpCallback;
import academic.upload.listeners.AcademicHistorySubscriber;

/**
 * 学术说明记录列表
 */
public class AcademicHistoryFragment extends RefreshLoadFragment<AcademicBean> {
    public static final int START_PAGE = 0;

    /**
     * requestData reads the date range from this, so it has to exist before any request;
     * onLazyInitView creates it before the first autoRefresh.
     */
    public DateDurationHeaderView dateHeader;

    public String title;

    @Override
    public final String getToolbarTitle() {
        return "学术说明记录";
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
        return new AcademicHistoryAdapter(this, _mActivity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onLazyInitView, not with a lifecycle start method.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();

        final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        dateHeader.setLayoutParams(params);
        addHeaderView(dateHeader);
        // Any change to the date range reloads the list using the new start and end.
        dateHeader.setCallback((start, end) -> autoRefresh());

        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            String sub = arguments.getString("title_extra");
            if (!TextUtils.isEmpty(title)) {
                // getString returns null for a missing extra, and TextUtils.isEmpty(null) is true,
                // so the bare title is used in that case.
                setToolTitle(TextUtils.isEmpty(sub) ? title : title + sub);
            }
        }

        // Runs last, after the header and title are set up, so the first request already sees the
        // header's range.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        String start = dateHeader.getStartTime();
        String end = dateHeader.getEndTime();
        // The page size is fixed at 10, and start and end are passed as the strings the header
        // returns.
        com.alibaba.fastjson.asm.Helpers.onMainThread(AcademicApiHolder.academicApi.getAcademicList(page, 10, start, end))
                .compose(bindToLifecycle())
                .subscribe(new AcademicHistorySubscriber(this, _mActivity));
    }

    @Subscribe
    public void onSubscribe(PopBackEvent event) {
        if (event != null) {
            // mPage is reset before the request so that later load-more calls continue on from
            // page 1.
            mPage = 1;
            requestData(1);
        }
    }

    /**
     * The value named userId is passed as the id to deleteAcademic, and page is forwarded to
     * WorkspaceHttpCallback together with 0.
     */
    public static void deleteRecord(AcademicHistoryFragment fragment, int userId, int page) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(AcademicApiHolder.academicApi.deleteAcademic(userId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, page, 0));
    }

    /**
     * Gives outside helpers access to the base class's adapter field.
     */
    public static BaseAdapter adapterOf(AcademicHistoryFragment fragment) {
        return fragment.adapter;
    }
}
