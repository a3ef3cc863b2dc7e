/*
 * Lists past service logs page by page, filtered by the start and end dates held in a header view
 * placed above the list. onLazyInitView builds that header, registers on the default EventBus,
 * sets the tool title from the arguments and starts an automatic refresh. requestData sends the
 * page number and the header's dates to the list API. A RefreshEvent requests page 1 again.
 * deleteRecord deletes one log by id and passes the list position along to WorkspaceHttpCallback.
 */
package com.draletia.yiquantong.business.workspace.log.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.servicerecord.ServiceLogHistoryAdapter;

import app.network.api.WorkReportApiHolder;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;

import app.callback3.ChoiceCallback;

import academic.upload.listeners.WorkspaceHttpCallback;

import org.greenrobot.eventbus.Subscribe;

public class ServiceRecordHistoryFragment extends RefreshLoadFragment<ServiceLogBean> {
    public static final int FIRST_PAGE = 0;
    public String title;

    /**
     * requestData reads its dates, so the header must exist before any refresh. onLazyInitView
     * creates it before calling autoRefresh.
     */
    public DateDurationHeaderView headerView;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        headerView.setCallback(new ChoiceCallback(this, 26));

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header takes the full width and the
        // height of its content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        headerView.setLayoutParams(layoutParams);
        addHeaderView(headerView);
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String title_extra = arguments.getString("title_extra", "");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + title_extra);
            }
        }

        // The refresh runs last, once headerView exists and the title is set.
        autoRefresh();
    }


    public static void deleteRecord(ServiceRecordHistoryFragment fragment, int id, int position) {
        // The id goes to the delete API, while position is passed only to WorkspaceHttpCallback,
        // built with 15.
        Helpers.onMainThread(WorkReportApiHolder.api.deleteServiceVoiceLog(id)).compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 15));
    }

    @Override
    public final void requestData(int mPage) {
        // Both dates come from whatever range the header holds at the moment of the call, so every
        // page of a load uses the same filter.
        String startTime = headerView.getStartTime();
        String endTime = headerView.getEndTime();

        Helpers.onMainThread(WorkReportApiHolder.api.getServiceLogList(mPage, startTime, endTime)).compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 11));
    }

    /**
     * 供外部访问列表适配器
     */
    public static BaseAdapter getListAdapter(ServiceRecordHistoryFragment fragment) {
        return fragment.adapter;
    }

    /**
     * UI更新刷新
     */
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            // mPage is reset before the request, so the page state kept by the base class matches
            // the page being reloaded.
            mPage = 1;
            requestData(1);
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onDestroyView. This pairs with the register call in
        // onLazyInitView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Each call builds a new adapter bound to this fragment, and getListAdapter exposes the
        // base class's adapter field.
        return new ServiceLogHistoryAdapter(this, _mActivity);
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final String getToolbarTitle() {
        return "服务日志历史记录";
    }
}
