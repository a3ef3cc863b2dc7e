/*
 * Lists composite tax payment records page by page with PaymentRecordAdapter rows. On lazy init it
 * can replace the toolbar title with one from the arguments, then starts a refresh. Each load
 * requests the page held in the base class's mPage rather than its page argument, and a
 * FragmentResponseSubscriber2 with code 8 handles the results.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite;

import app.composite.adapter.PaymentRecordAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.request.CompositePaymentRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class CompositePaymentRecordFragment extends RefreshLoadFragment<CompositePaymentRecordBean> {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int START_PAGE;

    static {
        START_PAGE = 0;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            // A missing or empty title keeps the default returned by getToolbarTitle.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return "增值税记录";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new PaymentRecordAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(CompositePaymentRequests.getPaymentList(mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 8));
    }

}
