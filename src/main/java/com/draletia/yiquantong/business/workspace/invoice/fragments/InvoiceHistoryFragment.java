/*
 * Lists the user's daily invoice history page by page, for a date range chosen in a header view,
 * and can delete a single record. onLazyInitView builds the date header, registers for
 * RefreshEvent and starts the first load. requestData then reads the header's start and end times
 * for every page, and a RefreshEvent restarts the list from page 1. deleteRecord and
 * getListAdapter are static entry points that take the fragment as an explicit argument.
 */
package com.draletia.yiquantong.business.workspace.invoice.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import api.BillServiceHolder;
import org.greenrobot.eventbus.EventBus;
import app.callbacks.FragmentHttpSubscriber;
import app.event.RefreshEvent;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.invoice.ui.InvoiceHistoryAdapter;
import app.callback3.ChoiceCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

/*
日常发票历史记录
 */
public class InvoiceHistoryFragment extends RefreshLoadFragment<InvoiceBean> {

    public static final int DEFAULT_TYPE;

    /**
     * Created in onLazyInitView. requestData reads it, so no page may be requested before that
     * method has run.
     */
    public DateDurationHeaderView dateHeader;
    public String title;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Deletes one record by id. position goes to the callback so only that row is updated.
     */
    public static void deleteRecord(InvoiceHistoryFragment fragment, int id, int position) {
        // The subscription is bound to the fragment's lifecycle, and the result goes to a
        // WorkspaceHttpCallback created with the row position and 14.
        Helpers.onMainThread(BillServiceHolder.billService.deleteBill(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 14));
    }

    public static BaseAdapter getListAdapter(InvoiceHistoryFragment fragment) {
        // Returns the adapter field the fragment inherits, not a new adapter. getAdapter below
        // builds a fresh one on every call.
        return fragment.adapter;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //日期选择
        dateHeader = new DateDurationHeaderView(_mActivity);
        dateHeader.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.gravity = Gravity.CENTER;
        dateHeader.setLayoutParams(headerParams);
        addHeaderView(dateHeader);

        // Date selections are delivered to a ChoiceCallback bound to this fragment.
        dateHeader.setCallback(new ChoiceCallback(this, 25));
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            String titleExtra = bundle.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }
        }

        // Runs last, after the header exists and the title is set, because loading reads the
        // header's dates.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // Both dates come from the header as strings and are passed unchanged, together with the
        // page number, to fetchBillList.
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        Helpers.onMainThread(BillServiceHolder.billService.fetchBillList(page, startTime, endTime))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 10));
    }

    @Override
    public final String getToolbarTitle() {
        return "日常发票历史记录";
    }

    /**
     * Creates a new InvoiceHistoryAdapter on each call, bound to this fragment and the host
     * activity.
     */
    @Override
    public final BaseAdapter getAdapter() {
        return new InvoiceHistoryAdapter(this, _mActivity);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event == null) {
            return;
        }
        // Reset to page 1 so that the refreshed request fetches the first page again.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onLazyInitView.
        EventBus.getDefault().unregister(this);
    }
}
