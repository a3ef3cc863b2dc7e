/*
 * Paged customer list built on RefreshLoadFragment, where the base class calls requestData with a
 * page number and the results reach a MultiTypeSubscriber with code 19. The first load starts from
 * onLazyInitView through autoRefresh. The toolbar's right button opens a two-item menu for search
 * and add. The fragment is registered with EventBus from onCreate to onDestroy, and two NamedEvent
 * names reset the list to page 1. When the list is empty, an empty view with an add button is
 * shown.
 */
package com.draletia.yiquantong.business.workspace.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.client.ui.ClientListAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.listeners2.DispatchClickListener;

import app.callback3.ChoiceCallback;

import address.AddressRequests;

import app.event.NamedEvent;

/**
 * 工作台显示那的客户列表
 */
public class ClientListFragment extends RefreshLoadFragment<CustomerBean> {

    public static final int defaultFlag = 0;
    public String title;


    @Override
    public final View getEmptyView() {
        // Inflating with a null parent leaves no layout params, so they are set below: -1 is
        // MATCH_PARENT width and -2 is WRAP_CONTENT height.
        View emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        // The add button's click goes to DispatchClickListener with code 26.
        emptyView.findViewById(R.id.btn_add).setOnClickListener(new DispatchClickListener(this, 26));
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return emptyView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here, after super.onDestroy, keeps the registration alive for the whole
        // time between onCreate and onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightImage(R.mipmap.ic_more);
        final Bundle extras = getArguments();
        if (extras != null) {
            title = extras.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // A non-empty "title" argument overrides the default text from getToolbarTitle; an
                // empty or missing one leaves it as is.
                setToolTitle(title);
            }
        }
        // The first fetch starts here on lazy init, not in onCreate.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // Only page varies; the other two arguments are always 0 and null.
        com.alibaba.fastjson.asm.Helpers.onMainThread(AddressRequests.getCustomerList(page, 0, null))
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 19));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ClientListAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.txt_customers);
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The menu shows search first and add second, and ChoiceCallback with code 3 receives the
        // chosen item.
        ArrayList<MenuItemEntity> items = new ArrayList<>();
        items.add(new MenuItemEntity("搜索", R.mipmap.ic_search_customers));
        items.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        CustomerMenuDialog dialog = CustomerMenuDialog.newInstance(items);
        dialog.showDialog(getChildFragmentManager(), new ChoiceCallback(this, 3));
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // 刷新列表
        if ("customer_list".equals(params.name)) {
            mPage = 1;
            requestData(mPage);
        }

        // 新增了客户 需要刷新
        if ("AddCustomerFragment".equals(params.name)) {
            mPage = 1;
            requestData(mPage);
        }
    }
}
