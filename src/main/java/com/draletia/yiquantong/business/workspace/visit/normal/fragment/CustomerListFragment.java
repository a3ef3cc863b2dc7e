/*
 * A paged customer list that loads page by page through AddressRequests.getCustomerList, with
 * FragmentHttpSubscriber handling each reply. The toolbar's right button opens a three-item menu,
 * and the choice goes to ActionDispatcher. When the list is empty, a custom view with an add
 * button is shown instead. Two named EventBus events reset the list to page 1.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import java.util.ArrayList;

import address.AddressRequests;
import org.greenrobot.eventbus.EventBus;
import app.callbacks.FragmentHttpSubscriber;
import app.event.NamedEvent;
import app.photo.ActionDispatcher;
import app.visit.ClickDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class CustomerListFragment extends RefreshLoadFragment<CustomerBean> {

    // 页面标题
    public String title;
    public static final int defaultType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registers once per fragment instance. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightImage(R.mipmap.ic_more);

        Bundle bundle = getArguments();
        if (null != bundle) {
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // Here the argument title replaces the toolbar title as is. In the menu below, the
                // same title gets the app_list string appended.
                setToolTitle(title);
            }
        }
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.txt_customers);
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerListAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int keepPage) {
        // The second argument is always 0 and the third always null, so only the page number
        // varies between requests.
        String isRed = null;

        com.alibaba.fastjson.asm.Helpers.onMainThread(AddressRequests.getCustomerList(keepPage, 0, isRed))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 29));
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getEmptyView() {
        // Inflating with a null parent drops the root's layout parameters, which is why they are
        // set explicitly two lines below.
        View emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        // The add button's clicks go to ClickDispatcher with code 5.
        emptyView.findViewById(R.id.btn_add).setOnClickListener(new ClickDispatcher(this, 5));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyView.setLayoutParams(params);
        return emptyView;
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        ArrayList<MenuItemEntity> items = new ArrayList<>();
        items.add(new MenuItemEntity("搜索", R.mipmap.ic_search_customers));
        items.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        // The label falls back to the default toolbar title when no title was given. For example,
        // an empty title gives the txt_customers string followed by the app_list string.
        items.add(new MenuItemEntity((TextUtils.isEmpty(title) ? getToolbarTitle() : title) + getString(R.string.app_list), R.mipmap.ic_history));
        CustomerMenuDialog.newInstance(items)
            .showDialog(getChildFragmentManager(), new ActionDispatcher(this, 18));
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Only these two event names trigger a reload, and both take the same page-1 path. Events
        // with any other name are ignored.
        if ("customer_list".equals(params.name)) {
            mPage = 1;
            requestData(1);
        } else if ("AddCustomerFragment".equals(params.name)) {
            mPage = 1;
            requestData(1);
        }

    }

}
