/*
 * Shows a paged list of past brand records, filtered by a date range picked in a header view, and
 * lets rows be deleted. onLazyInitView builds and attaches the DateDurationHeaderView, registers
 * on the EventBus, applies an optional title from the arguments and starts a refresh. Each page
 * request reads the header's start and end times and fetches ten records, and a
 * BrandHistorySubscriber handles the reply for this fragment. A BrandRefreshEvent reloads the list
 * from page one.
 */
package com.draletia.yiquantong.business.workspace.brand.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.api.BrandApiHolder;
import app.callback3.ChoiceCallback;
import io.reactivex.Observable;

import academic.upload.listeners.WorkspaceHttpCallback;

import brand.callback.BrandHistoryAdapter;
import brand.callback.BrandHistorySubscriber;
import brand.event.BrandRefreshEvent;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandHistoryFragment extends RefreshLoadFragment<BrandBean> {

    public static final int DEFAULT_FLAG = 0;

    public String title;

    public DateDurationHeaderView headerView;

    /**
     * Deletes the record with the given id on the server. The result is observed on the main
     * thread and dropped once the fragment's lifecycle ends, and the row position is handed to the
     * callback with the fragment.
     */
    public static void deleteItem(BrandHistoryFragment fragment, int id, int position) {
        Helpers.onMainThread(BrandApiHolder.service.delete(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 2));
    }

    public static BaseAdapter getListAdapter(BrandHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "学术说明记录";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The header is created during lazy init, and requestData reads its dates, so no page
        // request may run before this point.
        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        addHeaderView(headerView);

        headerView.setCallback(new ChoiceCallback(this, 2));

        // Paired with the unregister in onDestroy; without that, the bus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().register(this);


        Bundle extras = getArguments();

        if (extras != null) {
            title = extras.getString("title");
            // Defaults to empty so that a missing extra does not append the text null to the
            // title.
            String extra = extras.getString("title_extra", "");

            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
        }

        autoRefresh();

    }

    @Override
    public final void requestData(int page) {
        String startTime = headerView.getStartTime();
        String endTime = headerView.getEndTime();


        // Ten records per page, limited to the header's current range; an empty range is passed
        // through unchanged.
        Observable observable = BrandApiHolder.service.fetchList(page, 10, startTime, endTime);

        Helpers.onMainThread(observable)
                .compose(this.bindToLifecycle())
                .subscribe(new BrandHistorySubscriber(BrandHistoryFragment.this, _mActivity));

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
        return new BrandHistoryAdapter(this, _mActivity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(BrandRefreshEvent event) {
        if (event != null) {
            // Resets the shared page counter together with requesting page 1, so the paging state
            // matches the freshly loaded first page.
            mPage = 1;
            requestData(1);
        }
    }

}
