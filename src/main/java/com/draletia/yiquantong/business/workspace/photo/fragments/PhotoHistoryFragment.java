/*
 * Shows a paged list of past report records filtered by a date range chosen in a header view.
 * onLazyInitView builds and attaches that header, registers for events, sets the title and starts
 * the first refresh; requestData then reads the header's start and end times for every page it
 * asks for. A SubmitSuccessEvent restarts loading from page 1, and deleteRecord sends a delete
 * whose result goes to a callback that holds this fragment.
 */
package com.draletia.yiquantong.business.workspace.photo.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import events.SubmitSuccessEvent;

import academic.upload.listeners.WorkspaceHttpCallback;

import org.greenrobot.eventbus.Subscribe;

import app.photo.ActionDispatcher;
import app.photo.PhotoHistoryAdapter;

import photoapi.PhotoApi;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.FragmentHttpSubscriber;

public class PhotoHistoryFragment extends RefreshLoadFragment<PhotoTakingBean> {

    public String title;

    /**
     * Passed to ActionDispatcher together with the fragment; the deleteRecord parameter of the
     * same name shadows it.
     */
    public static final int defaultValue = 0;

    public DateDurationHeaderView dateHeaderView;


    /**
     * Deletes the record with this id; the row position goes to the callback, which removes it.
     */
    public static void deleteRecord(PhotoHistoryFragment obj, int page, int defaultValue) {
        // The page argument is the value sent to the delete request, and the parameter
        // defaultValue, not the static field, goes to the callback along with 20.
        Helpers.onMainThread(PhotoApi.api.delete(page)).compose(obj.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(obj, obj._mActivity, defaultValue, 20));
    }

    public static BaseAdapter getHistoryAdapter(PhotoHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "专项汇报历史记录";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header has to exist before autoRefresh at the end of this method, because
        // requestData reads its start and end times and would fail on a null header.
        dateHeaderView = new DateDurationHeaderView(_mActivity);
        dateHeaderView.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        dateHeaderView.setLayoutParams(params);
        addHeaderView(dateHeaderView);
        dateHeaderView.setCallback(new ActionDispatcher(this, defaultValue));
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // Only a non-empty title changes the toolbar text, which becomes that title
                // followed by the app_list string.
                setToolTitle(title + getString(R.string.app_list));
            }
        }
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
    public final void requestData(int pageNum) {
        String startTime = dateHeaderView.getStartTime();
        String endTime = dateHeaderView.getEndTime();
        FragmentHttpSubscriber subscriber = new FragmentHttpSubscriber(this, _mActivity,13);
        Helpers.onMainThread(PhotoApi.api.historyByRange(pageNum, startTime, endTime)).compose(bindToLifecycle()).subscribe(subscriber);
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new PhotoHistoryAdapter(this, _mActivity);
    }

    @Subscribe
    public void onSubscribe(SubmitSuccessEvent event) {
        if (event != null) {
            // Resets mPage to 1 before requesting, so after a submission the list reloads from its
            // first page rather than the page last loaded.
            mPage = 1;
            requestData(mPage);
        }
    }
}
