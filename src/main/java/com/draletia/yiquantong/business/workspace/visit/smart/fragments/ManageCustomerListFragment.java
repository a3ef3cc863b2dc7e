/*
 * Shows a paged customer list built on RefreshLoadFragment. requestData fetches a page from
 * SmartVisitRequest.listCustomerVisits using the current keyword and mineOnly values and passes
 * the result to SmartVisitCallback. The search header and the toolbar menu both report through
 * CustomerListChoiceListener, and the empty view's add button goes through ClickDispatcher. The
 * fragment is registered on the default EventBus from onCreate to onDestroy, and each
 * VisitDeleteEvent reloads the list from page 1.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.business.workspace.visit.smart.view.VisitSearchHeaderVew;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.visit.holders.VisitDeleteEvent;
import app.visit.ClickDispatcher;

public class ManageCustomerListFragment extends RefreshLoadFragment<CustomerBean> {
    public static final int DEFAULT_FLAG = 0;

    public static final int initialCode = 0;
    public String title;
    /**
     * Starts true and is read on every requestData call, so a change takes effect from the next
     * page requested.
     */
    public boolean mineOnly = true;
    /**
     * Null until set, and passed unchanged to listCustomerVisits.
     */
    public String keyword;

    @Override
    public View getEmptyView() {
        // Inflated with a null parent, so layout params from the XML root are dropped; the
        // LayoutParams set below replace them with full width and wrap-content height.
        View customerView = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        customerView.findViewById(R.id.btn_add).setOnClickListener(new ClickDispatcher(this, 9));
        customerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return customerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy; without this pair, the
        // default bus would keep delivering events to the destroyed fragment.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.txt_customers);
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightImage(R.mipmap.ic_more);
        VisitSearchHeaderVew searchHeaderVew;
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }

        searchHeaderVew = new VisitSearchHeaderVew(_mActivity);
        searchHeaderVew.setCallback(new CustomerListChoiceListener(this));
        addHeaderView(searchHeaderVew);

        autoRefresh();
    }


    /**
     * No threadMode is given, so EventBus's default posting mode runs this on the thread that
     * posted the event, and requestData is called from that thread.
     */
    @Subscribe
    public void onSubscribe(VisitDeleteEvent event) {
        // Resets the page counter before reloading, so the list restarts from the first page
        // instead of the last page loaded.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<MenuItemEntity> menuItemEntities = new ArrayList<>();
        menuItemEntities.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        CustomerMenuDialog menuDialog = CustomerMenuDialog.newInstance(menuItemEntities);
        // Reuses the listener type given to the search header, creating a new instance on each
        // click.
        menuDialog.showDialog(getChildFragmentManager(), new CustomerListChoiceListener(this));
    }

    @Override
    public void requestData(int mPage) {

        // initialCode (0) is the only code this class passes to SmartVisitCallback.
        com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.listCustomerVisits(keyword, mPage, mineOnly)).compose(bindToLifecycle())
                .subscribe(new SmartVisitCallback(this, _mActivity, initialCode));
    }

    @Override
    public BaseAdapter getAdapter() {
        // Returns a new adapter on each call.
        return new ManageCustomerAdapter(this, _mActivity);
    }


}
