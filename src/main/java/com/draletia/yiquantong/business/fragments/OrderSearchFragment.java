/*
 * Lists trade records for a searchable time range, using the paging and refresh machinery of
 * RefreshLoadFragment. onLazyInitView builds the filter header and adds it above the list, then
 * starts an automatic refresh. That refresh leads to requestData, which sends the page plus the
 * header's start and end times to the trade-list request. When a new end time is chosen,
 * applyTimeRange validates it against the start time and the clock, stores it in the header and
 * reloads from page 1. The static helpers give outside callbacks access to the page counter and
 * binding.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.SimpleItemEntity;
import com.draletia.yiquantong.business.entities.TradeListEntity;
import com.draletia.yiquantong.business.widget.OrderSearchHeaderView;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.databinding.FragmentRefreshLoadBinding;
import app.bridge.ActionDispatcher;
import app.callback2.FragmentHttpSubscriber;
import app.util.ToastUtils;

import java.util.ArrayList;

public class OrderSearchFragment extends RefreshLoadFragment<TradeListEntity.DataEntity> {

    // 筛选header
    public OrderSearchHeaderView headerView;
    // 时间类型选项
    public final ArrayList sortItems = new ArrayList<>();
    /**
     * The request sends pageOffset + 1, so with the default 0 the second paging value is always 1.
     */
    public int pageOffset = DEFAULT_ZERO;
    public static final int DEFAULT_ZERO = 0;
    public SingleChooseDialog singleChooseDialog;

    @Override
    public final String getToolbarTitle() {
        return "交易查询";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        sortItems.add(new SimpleItemEntity("下单时间"));
        sortItems.add(new SimpleItemEntity("发货时间"));
        sortItems.add(new SimpleItemEntity("确认发货时间"));
        // 头部筛选
        headerView = new OrderSearchHeaderView(_mActivity);
        // The header's actions are routed back to this fragment through an ActionDispatcher
        // holding it and the code 26.
        headerView.setCallback(new ActionDispatcher(this, 26));
        int margin = (int) getResources().getDimension(R.dimen.x20);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(margin));
        addHeaderView(headerView);
        final Bundle arguments = getArguments();
        // An optional "title" argument overrides the toolbar title set by getToolbarTitle; null or
        // empty keeps the default.
        if (arguments != null) {
            final String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // Runs last, so the header exists before the first requestData call reads its times.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // Guards calls made before onLazyInitView has created the header, because the times come
        // from it.
        if (headerView == null) {
            return;
        }

        Helpers.onMainThread(TransactionRequests.getTradeListRequest(page, pageOffset + 1, headerView.getStartTime(), headerView.getEndTime()))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(getContext(), this, 8));
    }

    public static void resetPage(OrderSearchFragment fragment) {
        fragment.mPage = 1;
    }

    public static FragmentRefreshLoadBinding getRefreshBinding(OrderSearchFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new OrderSearchAdapter(this, _mActivity);
    }

    /**
     * 设置新的结束时间
     *
     * @param newEndTime 新的结束时间
     */
    public static void applyTimeRange(OrderSearchFragment fragment, long startTime, long endTime, long newEndTime) {
        // A newEndTime of 500 against a startTime of 1000 is rejected and the picker reopens with
        // the previous range.
        if (startTime > newEndTime) {
            ToastUtils.showDelayedMessage("开始时间不能大于终止时间");
            fragment.showEndTimePicker(startTime, endTime);
        } else if (newEndTime > System.currentTimeMillis() + 10000L) {
            ToastUtils.showDelayedMessage("终止时间不能大于当前时间");
        } else {
            // The new end time is stored in the header and the page reset to 1 before the refresh,
            // so requestData loads the first page for the new range.
            fragment.headerView.setEndTime(newEndTime);
            fragment.mPage = 1;
            try {
                fragment.binding.smartRefreshLayout.autoRefresh(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showEndTimePicker(long startTime, long endTime) {
        // A non-positive endTime, such as 0 when none is set yet, opens the picker at the current
        // time instead.
        DateChooseDialog.newInstance(false, "终止时间", 2, endTime <= 0 ? System.currentTimeMillis() : endTime)
                .showDialog(getChildFragmentManager(), new DateDurationCallback(this, startTime, endTime, 0));
    }

}
