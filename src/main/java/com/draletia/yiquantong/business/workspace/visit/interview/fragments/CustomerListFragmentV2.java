/*
 * Lists customers page by page and offers a toolbar menu for search, adding a customer and a
 * history list. Registration on the default EventBus spans onCreate to onDestroy. NamedEvent
 * messages whose name matches this class or "AddCustomerFragment" reload from page 1.
 * selectedPosition holds the row index that a later fragment result applies to: when request 17
 * returns RESULT_OK, that row is marked as allowed to visit and the list is redrawn.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;
import app.event.NamedEvent;
import app.photo.ActionDispatcher;
import app.visit.ClickDispatcher;
import address.AddressRequests;
import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class CustomerListFragmentV2 extends RefreshLoadFragment<CustomerBean> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.txt_customers2);
    }

    public String title;

    /**
     * -1 means no row is selected; onFragmentResult ignores results until this holds an index of
     * zero or more.
     */
    public int selectedPosition = -1;

    @Override
    public final View getEmptyView() {
        // Inflated without a parent, so the root's layout params are not applied; they are set
        // below to full width and wrapped height.
        View emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        View addButton = emptyView.findViewById(R.id.btn_add);
        addButton.setOnClickListener(new ClickDispatcher(this, 1));
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return emptyView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching call is in onDestroy, so events reach onSubscribe for as long as the
        // fragment is between those two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            if (resultCode == Activity.RESULT_OK && selectedPosition > -1) {
                // setAllowVisit(1) changes the entity in place, and notifyDataSetChanged then
                // redraws every row, not just this one.
                adapter.getList().get(selectedPosition).setAllowVisit(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightImage(R.mipmap.ic_more);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            // A missing or empty title leaves the toolbar title unchanged, but the field keeps the
            // value, even when null, for the menu label.
            if (!TextUtils.isEmpty(title)) setToolTitle(title);
        }
        autoRefresh();
    }

    @Override
    public final void requestData(int requestPage) {
        Observable observable = AddressRequests.getCustomerList(requestPage, 1, null);
        Helpers.onMainThread(observable).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this, _mActivity, 24));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerListAdapter(this, _mActivity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        ArrayList<MenuItemEntity> actionList = new ArrayList<>();
        MenuItemEntity entity = new MenuItemEntity("搜索", R.mipmap.ic_search_customers);
        MenuItemEntity entity2 = new MenuItemEntity("新增客户", R.mipmap.ic_add_customers);
        // A null title gives a label of just the app_list string; otherwise the title comes first,
        // e.g. title "A" yields "A" followed by that string.
        MenuItemEntity entity3 = new MenuItemEntity((title == null ? "" : title) + getString(R.string.app_list), R.mipmap.ic_history);
        actionList.add(entity);
        actionList.add(entity2);
        actionList.add(entity3);
        // The menu lists search, add customer and history in that order and hands the choice to
        // ActionDispatcher with code 14.
        CustomerMenuDialog.newInstance(actionList).showDialog(getChildFragmentManager(), new ActionDispatcher(this, 14));

    }

    @Subscribe
    public void onSubscribe(NamedEvent entity) {
        // Both matching names do the same thing, resetting mPage and fetching page 1; any other
        // event name is ignored.
        if (CustomerListFragmentV2.class.getName().equals(entity.name)) {
            mPage = 1;
            requestData(1);
        } else if ("AddCustomerFragment".equals(entity.name)) {
            mPage = 1;
            requestData(1);
        }
    }
}
