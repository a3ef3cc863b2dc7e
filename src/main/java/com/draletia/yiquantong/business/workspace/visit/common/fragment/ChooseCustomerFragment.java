/*
 * Registers with EventBus in onCreate and unregisters in onDestroy, so reload events are handled
 * for the whole fragment lifetime. onLazyInitView reads the type id from the arguments, adds the
 * header and the add-customer toolbar icon, then starts the first refresh. requestData sends the
 * page index, a page size of 10, the type id and the current keyword, and hands the response to a
 * FragmentHttpSubscriber. The empty view and the toolbar icon both lead to adding a customer.
 */
package com.draletia.yiquantong.business.workspace.visit.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.ChooseCustomerHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import helper.BundleUtil;

import address.AddressRequests;

import app.customer.visit.CustomerChooseAdapter;

import app.photo.ActionDispatcher;

import app.event.NamedEvent;

import app.callbacks.FragmentHttpSubscriber;

import app.dispatch.SwitchClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged customer list filtered by type id and search keyword. It reloads from page 1 when a
 * NamedEvent named "customer_list" or "AddCustomerFragment" arrives.
 */
public class ChooseCustomerFragment extends RefreshLoadFragment<CustomerBean> {
    public static final int TYPE_DEFAULT = 0;
    public final static int INITIAL_PAGE = 0;

    public String customerTypeId;
    public String keyword;

    /**
     * Use this factory: onLazyInitView calls requireArguments(), which throws if no arguments were
     * set.
     */
    public static ChooseCustomerFragment newInstance(String typeId) {
        Bundle bundle = BundleUtil.createBundle("customerTypeId", typeId);
        ChooseCustomerFragment fragment = new ChooseCustomerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerChooseAdapter(this, _mActivity);
    }

    @Override
    public final View getEmptyView() {
        // Inflated with no parent, so layout params are set explicitly below.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        TextView emptyView = view.findViewById(R.id.empty_view);
        // A null or empty keyword shows the no-customers message; any keyword shows the
        // no-search-results message.
        if (TextUtils.isEmpty(this.keyword)) {
            emptyView.setText("您当前还没有客户可以拜访");
        } else {
            emptyView.setText("搜索不到相关客户");
        }
        view.findViewById(R.id.btn_add).setOnClickListener(new SwitchClickListener(this, 28));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final String getToolbarTitle() {
        return "客户列表";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // A null memberId opens AddCustomerFragment in add mode.
        UrlRouter.startFragmentOnParent(
                this,
                AddCustomerFragment.newInstanceWithMemberId(null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Both event names trigger the same reset to page 1 and reload; any other name is ignored.
        if ("customer_list".equals(params.name)) {
            mPage = 1;
            requestData(1);
        } else if ("AddCustomerFragment".equals(params.name)) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        final Bundle arguments = requireArguments();
        customerTypeId = arguments.getString("customerTypeId");
        ChooseCustomerHeaderView headerView = new ChooseCustomerHeaderView(_mActivity);
        headerView.setCallback(new ActionDispatcher(this, 8));
        setToolRightImage(R.mipmap.ic_add_customers);
        addHeaderView(headerView);
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // The keyword is sent as is, which may be null when no search has been made, along with 10
        // items per page.
        Helpers.onMainThread(AddressRequests.service
                .customerList(pageIndex, 10, this.customerTypeId, this.keyword))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 22));
    }
}
