/*
 * A customer search screen built on AbsSearchFragment. requestData sends the current keyword and
 * page number to searchCustomers, and VisitCallbackSubscriber handles the reply. Two static
 * helpers run their requests behind a loading indicator and report to PreVisitCheckSubscriber:
 * checkPreNotEndVisit fetches a PreNotEndVisitTipBean for one customer, and confirmVisit confirms
 * a visit detail id. The subscriber is built with 0 for the check and 1 for the confirm.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.PreNotEndVisitTipBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.CommonEntity;

import address.AddressRequests;
import api.VisitRequests;
import io.reactivex.Observable;

public class CustomerSearchFragment extends AbsSearchFragment<CustomerBean> {

    public static final int defaultSearchType = 0;

    @Override
    public final String getCacheKey() {
        return "search_customer_normal";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerSearchAdapter(this, _mActivity);
    }

    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_customer_normal;
    }

    @Override
    public final void requestData(int keepPage) {
        String isRed = null;
        // Each page asks for 10 results. The first argument is the string "0" and the last is
        // always null.
        com.alibaba.fastjson.asm.Helpers.onMainThread(AddressRequests.service.searchCustomers(String.valueOf(0), keepPage, 10, keyword, isRed))
                .compose(bindToLifecycle())
                .subscribe(new VisitCallbackSubscriber(this, _mActivity, 0));
    }

    // 获取上一个拜访记录
    public static void checkPreNotEndVisit(CustomerSearchFragment fragment, CustomerBean customer) {
        // The request is keyed by the customer's member id, converted to a string.
        String id = String.valueOf(customer.getMemberId());
        Observable<CommonEntity<PreNotEndVisitTipBean>> requestObservable = VisitRequests.service.getPreNotEndVisitTip(id);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PreVisitCheckSubscriber(fragment, fragment._mActivity, customer, 0));
    }

    public static void confirmVisit(CustomerSearchFragment fragment, CustomerBean customer, String visitDetailId) {
        // It reuses the same subscriber class as checkPreNotEndVisit, told apart only by the final
        // argument, 1 here.
        Observable<CommonEntity<Object>> requestObservable = VisitRequests.service.confirmVisitRecord(visitDetailId);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PreVisitCheckSubscriber(fragment, fragment._mActivity, customer, 1));
    }

}
