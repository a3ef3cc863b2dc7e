/*
 * Lists VAT payment records page by page on top of RefreshLoadFragment. On lazy init it takes an
 * optional title from the arguments and then starts a refresh. Each load asks VatPaymentApi for
 * page mPage, a field of the base class, and hands the reply to FragmentResponseSubscriber2, which
 * is built with this fragment. Rows are shown through VatPaymentRecordAdapter.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordEntity;
import com.draletia.yiquantong.business.workspace.taxes.vat.request.VatPaymentApi;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.vat.adapter.VatPaymentRecordAdapter;

/**
 * 增值税页面
 */
public class VatPaymentRecordFragment extends RefreshLoadFragment<VatPaymentRecordEntity> {
    public static final int DEFAULT_VALUE = 0;
    public String title;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");

            // A missing or empty title leaves the toolbar title unchanged.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        autoRefresh();
    }

    @Override
    public void requestData(int action) {
        // The action argument is not read here; which page loads depends only on mPage as the base
        // class has set it.
        Helpers.onMainThread(VatPaymentApi.getPaymentList(mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 9));
    }

    @Override
    public BaseAdapter getAdapter() {
        // Returns a new adapter on each call, so each caller gets a separate instance.
        return new VatPaymentRecordAdapter(this, _mActivity);
    }

    @Override
    public String getToolbarTitle() {
        return "增值税记录";
    }
}
