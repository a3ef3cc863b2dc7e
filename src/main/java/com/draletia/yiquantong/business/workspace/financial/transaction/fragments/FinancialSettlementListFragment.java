/*
 * Shows a paged, refreshable list of settlement bills. requestData(page) loads one page by sending
 * the financial-list request and handing the response to a FragmentHttpSubscriber, while the rows
 * are drawn by FinancialSettlementListAdapter. Lazy init applies an optional title from the
 * arguments, spaces the rows, adds a toolbar menu icon, registers with EventBus and starts a
 * refresh, and onDestroyView unregisters. A RefreshEvent resets the page counter and reloads page
 * 1. The toolbar icon opens a two-entry menu dialog whose choice goes to a ChoiceCallback.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback3.ChoiceCallback;
import app.callbacks.FragmentHttpSubscriber;
import app.financial.ui.FinancialSettlementListAdapter;
import app.util.DensityUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用模块名称：结算单-实际结算list
 */
public class FinancialSettlementListFragment extends RefreshLoadFragment<FinancialBean> {

    @Override
    public void requestData(int page) {
        // Only the page varies from call to call; the other two request arguments are always "0"
        // and null.
        Helpers.onMainThread(TransactionRequests.getFinancialListRequest(page, "0", null)).compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(FinancialSettlementListFragment.this, _mActivity, 8));
    }

    @Override
    public BaseAdapter getAdapter() {
        return new FinancialSettlementListAdapter(FinancialSettlementListFragment.this, _mActivity);
    }

    @Override
    public int getEmptyResId() {
        return R.mipmap.ic_empty_bill;
    }

    @Override
    public String getEmptyString() {
        return "没有任何账单信息";
    }

    @Override
    public String getToolbarTitle() {
        return "实际结算";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the method stops here, so no row spacing, title, menu icon, EventBus
        // registration or first refresh happens.
        if (bundle == null) return;

        // Rows are spaced by 10dp, converted to pixels with DensityUtils.dp2px for the current
        // device.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F)));

        String title = bundle.getString("title");

        // A null or empty "title" argument leaves the toolbar title unchanged.
        if(!TextUtils.isEmpty(title)){
            setToolTitle(title);
        }

        setToolRightImage(R.mipmap.ic_more);
        // Registration is paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        ArrayList<MenuItemEntity> menuList = new ArrayList<>();
        menuList.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        menuList.add(new MenuItemEntity("历史账单", R.mipmap.ic_history));


        // A fresh two-item list is built each time the icon is clicked, and the selection is
        // passed to a ChoiceCallback bound to this fragment.
        CustomerMenuDialog.newInstance(menuList).showDialog(getChildFragmentManager(), new ChoiceCallback(this, 21));

    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops later RefreshEvents from calling
        // requestData on this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Reloads the first page when a refresh event arrives
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            // The page counter is set to 1 together with the request, so the counter matches the
            // page just reloaded.
            mPage = 1;
            requestData(1);
        }
    }

    /**
     * The accessors all return the same activity.
     */
    public static FragmentActivity requireHostActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Reads the same field as requireHostActivity, with no null check.
     */
    public static FragmentActivity peekHostActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }
}
