package com.draletia.yiquantong.business.workspace.client;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

import app.client.ui.ClientSearchAdapter;

import io.reactivex.Observable;

import address.AddressRequests;

/**
 * Customer search screen on AbsSearchFragment, which supplies the keyword and page number to
 * requestData; it sends the search request with a fixed page size of 10 and sends results to a
 * MultiTypeSubscriber with code 20.
 */
public class ClientSearchFragment extends AbsSearchFragment<CustomerBean> {

    public static final int defaultFlag = 0;


    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_customer_normal;
    }

    @Override
    public final String getCacheKey() {
        // Key passed to the base class; it is unique to this search screen.
        return "search_customer_normal";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ClientSearchAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        Observable observable;
        // String.valueOf(0) sends "0" as the first argument, the page size is fixed at 10, and the
        // last argument is null.
        observable = AddressRequests.service.searchCustomers(String.valueOf(0), page, 10, keyword, null);
        com.alibaba.fastjson.asm.Helpers.onMainThread(observable).compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 20));
    }

}
