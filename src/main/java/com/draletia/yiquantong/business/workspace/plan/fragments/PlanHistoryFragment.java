/*
 * Shows a paged list of plan submission records limited to the date range chosen in a header view,
 * and deletes single records. onLazyInitView builds the header, registers for EventBus events and
 * triggers the first load. A change of range calls autoRefresh, which leads to requestData.
 * requestData reads the header's start and end times and sends the result to a
 * FragmentHttpSubscriber. A TextHolder event reloads from page one.
 */
package com.draletia.yiquantong.business.workspace.plan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback3.TimeRangeListener;
import app.callbacks.FragmentHttpSubscriber;
import app.holder.TextHolder;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.plan.ui.PlanHistoryAdapter;
import app.program.api.ProgramApiClient;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：计划提交记录历史
 */
public class PlanHistoryFragment extends RefreshLoadFragment<PlanRecordBean> {
    public String title;
    public DateDurationHeaderView dateHeader;
    public static final int DEFAULT_MODE = 0;

    /**
     * 删除一条记录，结果交给列表中对应位置处理
     */
    public static void deleteRecord(PlanHistoryFragment fragment, int id, int position) {
        // The row position goes to WorkspaceHttpCallback so the result can be applied to that list
        // entry. The subscription is composed with the fragment's bindToLifecycle().
        Helpers.onMainThread(ProgramApiClient.programApi.deleteProgram(id)).compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 21));
    }

    /**
     * Static accessor so outside helpers can reach the inherited adapter field.
     */
    public static BaseAdapter getRecordAdapter(PlanHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务报告历史记录";
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header must exist before any load, because requestData reads its times.
        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        //设置参数
        dateHeader.setLayoutParams(params);

        addHeaderView(dateHeader);

        // A new date range reloads the list so it matches the header.
        dateHeader.setCallback(new TimeRangeListener() {
            @Override
            public void onTimeRangeChanged(long start, long end) {
                autoRefresh();
            }
        });
        // Registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            String extra = bundle.getString("title_extra", "");

            if (!TextUtils.isEmpty(title)) {
                // title_extra is appended only when a title is present; an empty or missing title
                // keeps the default toolbar text.
                setToolTitle(title + extra);
            }
        }

        // First load, done after the header and its callback are in place.
        autoRefresh();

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
        return new PlanHistoryAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int pageIndex) {
        // Precondition: dateHeader is only set in onLazyInitView, so this must not run before it.
        String start = dateHeader.getStartTime();
        String end = dateHeader.getEndTime();

        Helpers.onMainThread(ProgramApiClient.programApi.listPrograms(pageIndex, start, end)).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this, _mActivity, 14));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(TextHolder holder) {
        if (holder != null) {
            // Resets the page counter before asking for page one, so the list restarts rather than
            // loading the next page.
            mPage = 1;
            requestData(mPage);
        }
    }
}
