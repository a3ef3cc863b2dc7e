/*
 * Shows one composite tax payment record as a header view above a list of payment slips, loaded by
 * the record id from the fragment's arguments. getAdapter both returns the adapter and stores it
 * in mAdapter. onLazyInitView then reads the id, attaches the header to that stored adapter and
 * starts a refresh. Each load fetches the record's payment info on the main thread and is bound to
 * the fragment's lifecycle.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite;

import app.composite.adapter.InvoiceAdapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositeInvoiceBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.request.CompositePaymentRequests;
import com.draletia.yiquantong.business.workspace.taxes.composite.view.CompositePaymentRecordHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class CompositePaymentRecordDetailFragment extends RefreshLoadFragment<CompositeInvoiceBean> {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int START_PAGE;

    public String recordId;
    public InvoiceAdapter mAdapter;
    public CompositePaymentRecordHeaderView headerView;

    static {
        START_PAGE = 0;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments or an id key, recordId stays null, and requestData sends that
            // null.
            recordId = bundle.getString("id");
        }

        headerView = new CompositePaymentRecordHeaderView(_mActivity);
        // Needs getAdapter to have run already, because that call is what sets mAdapter.
        mAdapter.setHeaderView(headerView);
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return "完税详情";
    }

    @Override
    public final BaseAdapter getAdapter() {
        // The assignment keeps a reference to the adapter so the header can be attached after
        // initialization.
        return mAdapter = new InvoiceAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        // The page argument is ignored, so every load asks for the whole record by recordId. The
        // subscriber receives this fragment, the activity and the code 7.
        Helpers.onMainThread(CompositePaymentRequests.getPaymentInfo(recordId))
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 7));
    }

    /**
     * The accessors all return the same activity.
     */
    public static FragmentActivity getAttachedActivity(CompositePaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getParentActivity(CompositePaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getHostActivity(CompositePaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }
}
