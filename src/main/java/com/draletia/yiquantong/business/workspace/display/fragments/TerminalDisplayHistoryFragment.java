/*
 * Shows a paged, pull-to-refresh list of terminal display records, filtered by a date range chosen
 * in a header view above the list. onLazyInitView builds that header, registers with EventBus,
 * sets the toolbar title from the arguments and starts the first refresh. Each later load goes
 * through requestData, which reads the header's current start and end times and requests one page
 * of 10 items. The result goes to a subscriber that is tied to the fragment's lifecycle. A
 * RefreshEvent on the bus reloads from page 1, and onDestroy removes the bus registration.
 */
package com.draletia.yiquantong.business.workspace.display.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import app.api.terminal.TerminalDisplayApiHolder;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.terminaldisplay.callbacks.TerminalDisplayHistoryAdapter;
import app.terminaldisplay.callbacks.TerminalDisplayHistorySubscriber;

public class TerminalDisplayHistoryFragment extends RefreshLoadFragment<TerminalDisplayBean> {
    public static final int INITIAL_PAGE = 0;
    public String title;
    /**
     * Date range header; requestData reads its times, so it must exist before any load, which
     * onLazyInitView ensures by creating it before the first autoRefresh.
     */
    public DateDurationHeaderView dateHeader;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        dateHeader = new DateDurationHeaderView(_mActivity);
        // The header is handed this fragment's child fragment manager rather than the activity's.
        dateHeader.fragmentManager = getChildFragmentManager();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateHeader.setLayoutParams(layoutParams);
        addHeaderView(dateHeader);
        // A new date range starts a refresh, so requestData runs again with the header's updated
        // start and end times.
        dateHeader.setCallback((start, end) -> {
            autoRefresh();
        });
        // Needed for onSubscribe to receive RefreshEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            // The extra text defaults to an empty string, so a missing extra adds nothing; for
            // example "A" + "" gives "A". The title is only set when the main title is non-empty.
            String string = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + string);
            }
        }
        autoRefresh();
    }

    @Override
    public final void requestData(int currPage) {
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        // Page size is fixed at 10; the current page and the header's time strings are passed
        // through unchanged.
        Helpers.onMainThread(TerminalDisplayApiHolder.api.list(currPage, 10, startTime, endTime))
                .compose(bindToLifecycle())
                .subscribe(new TerminalDisplayHistorySubscriber(this, _mActivity));
    }

    public static void deleteRecord(TerminalDisplayHistoryFragment fragment, int page, int pageSize) {
        // The page argument is the only value sent to the delete endpoint; pageSize and the
        // constant 9 go to WorkspaceHttpCallback, which handles the response.
        Helpers.onMainThread(TerminalDisplayApiHolder.api.delete(page))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, pageSize, 9));
    }

    /**
     * Gives classes outside this one access to the list adapter.
     */
    public static BaseAdapter adapterOf(TerminalDisplayHistoryFragment fragment) {
        return fragment.adapter;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // A null event is ignored; otherwise the page counter is reset to 1 and data is requested
        // directly rather than through autoRefresh.
        if (event != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        return new TerminalDisplayHistoryAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "终端陈列记录";
    }

}
