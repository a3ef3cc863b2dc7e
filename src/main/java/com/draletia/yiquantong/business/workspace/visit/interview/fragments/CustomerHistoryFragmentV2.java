/*
 * Shows a paged, pull-to-refresh list of visit records, limited to the date range chosen in a
 * header view. onLazyInitView builds the header, registers on the default EventBus and starts the
 * first load. requestData reads the header's start and end times on every page request, so the
 * header must exist before any load. Pages go to CustomerHistoryObserver and rows to
 * CustomerHistoryAdapter. deleteRecord and adapterOf give outside helpers this fragment's request
 * lifecycle and adapter.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import helper.BundleUtil;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.photo.ActionDispatcher;
import app.event.NamedEvent;
import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

public class CustomerHistoryFragmentV2 extends RefreshLoadFragment<CustomerVisitEntity> {
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final String getToolbarTitle() {
        return "走访记录";
    }

    public DateDurationHeaderView dateHeader;

    /**
     * Static so helpers outside the fragment can delete a record; the request is bound to the
     * fragment's lifecycle, and WorkspaceHttpCallback gets the list position and code 24 with the
     * result.
     */
    public static void deleteRecord(CustomerHistoryFragmentV2 fragment, int id, int position) {
        Helpers.onMainThread(InterviewRequests.deleteInterview(id, false)).compose(fragment.bindToLifecycle())
            .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 24));
    }

    public static BaseAdapter adapterOf(CustomerHistoryFragmentV2 fragment) {
        return fragment.adapter;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        dateHeader.fragmentManager = getChildFragmentManager();
        addHeaderView(dateHeader);
        dateHeader.setCallback(new ActionDispatcher(this, 13));
        // Paired with the unregister in onDestroyView, so events reach onSubscribe only while the
        // view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        Bundle intent = getArguments();
        if (intent != null) {
            String title = intent.getString("title");
            // An empty or absent title leaves the toolbar title unchanged; otherwise the title is
            // followed by the app_list string.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(BundleUtil.builderOf(title).append(getString(R.string.app_list)).toString());
            }
        }
        // Runs only after dateHeader is set, because requestData reads its times.
        autoRefresh();
    }

    @Override
    public final void requestData(int requestPage) {
        // Each page, including page 1 on refresh, is filtered by the header's current start and
        // end times.
        Observable observable = InterviewRequests.getInterviewRecords(requestPage, dateHeader.getStartTime(), dateHeader.getEndTime());
        Helpers.onMainThread(observable).compose(bindToLifecycle()).subscribe(new CustomerHistoryObserver(this));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerHistoryAdapter(this, _mActivity);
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
    public final void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

    }

    @Subscribe
    public void onSubscribe(NamedEvent entity) {
        // Any NamedEvent, whatever its name, reloads from the first page; resetting mPage
        // keeps later page loads counting from 1.
        mPage = 1;
        requestData(mPage);
    }


}
