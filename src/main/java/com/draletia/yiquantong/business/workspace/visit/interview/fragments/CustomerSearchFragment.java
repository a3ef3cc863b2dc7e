/*
 * Runs a customer search by keyword, asking the search service for 10 results per page and handing
 * them to FragmentHttpSubscriber with code 25.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

import app.callbacks.FragmentHttpSubscriber;
import address.AddressRequests;
import io.reactivex.Observable;

public class CustomerSearchFragment extends AbsSearchFragment<CustomerBean> {

    @Override
    public final void requestData(int requestPage) {
        String name = keyword;
        // keyword comes from AbsSearchFragment; the page size is fixed at 10, and the first
        // argument is the value 1 passed as the string "1".
        Observable observable = AddressRequests.service.searchCustomers(String.valueOf(1), requestPage, 10, name, null);
        Helpers.onMainThread(observable).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this, _mActivity, 25));
    }

    @Override
    public final String getCacheKey() {
        // A key of its own for this screen, so whatever the base class stores under it is kept
        // apart from other search screens.
        return "search_customer_normal";
    }

    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_customer_normal;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerSearchAdapter(this, _mActivity);
    }
}
