/*
 * Shows a paged list of tax payment records on top of RefreshLoadFragment. Once the view is lazily
 * initialized, it applies any title argument and starts a refresh. Each requestData call fetches
 * the page in the inherited mPage counter and hands the response to FragmentHttpSubscriber, and
 * the rows are drawn by TaxPaymentRecordAdapter.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.business.workspace.taxes.tax.request.TaxPaymentRecordRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import io.reactivex.Observable;

import taxes.paymentrecord.detail.TaxPaymentRecordAdapter;

public class TaxPaymentRecordFragment extends RefreshLoadFragment<TaxPaymentRecordEntity> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // The refresh starts only after the base class has set up its lazy view and the title has
        // been applied.
        autoRefresh();
    }

    @Override
    public final void requestData(int index) {
        Observable observable = TaxPaymentRecordRequests.getTaxPaymentRecordList(mPage);

        Helpers.onMainThread(observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber
                        (this, _mActivity, 21));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new TaxPaymentRecordAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "完税记录";
    }
}
