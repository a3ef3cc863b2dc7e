/*
 * Shows a paged list of settlement bills that can be refreshed and loaded page by page. The base
 * RefreshLoadFragment drives the paging by calling requestData with its mPage counter. Setup waits
 * for onLazyInitView: it needs fragment arguments, then adds list spacing, an optional title from
 * those arguments and a toolbar menu button, registers with EventBus and starts a refresh. Any
 * RefreshEvent posted while the fragment is registered resets the list to page 1. The toolbar menu
 * offers a single entry for order synchronization.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.actual.request.FinancialRequest;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback3.ChoiceCallback;

import app.event.RefreshEvent;

import app.callbacks.FinancialSettlementAdapter;
import app.callbacks.FragmentHttpSubscriber;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：实际结算
 */
public class FinancialSettlementListFragment extends RefreshLoadFragment<FinancialBean> {

    public static final int SETTLEMENT_TYPE = 0;

    @Override
    public final void onDestroyView() {
        // Unregisters before the base teardown, matching the register call in onLazyInitView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, setup stops here. There is then no spacing, no title, no menu icon,
        // no EventBus registration and no first load.
        if (arguments == null) {
            return;
        }

        binding.recyclerList.addItemDecoration(new
                SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10f)));

        final String title = arguments.getString("title");
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(title);
        }
        setToolRightImage(R.mipmap.ic_more);
        // Registers before autoRefresh so that refresh events can reach this fragment from the
        // first load onward.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The menu has one entry. What ChoiceCallback does with code 14 is decided in that class.
        ArrayList<MenuItemEntity> list = new ArrayList<>();
        list.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        CustomerMenuDialog.newInstance(list)
                .showDialog(getChildFragmentManager(), new ChoiceCallback(this, 14));
    }

    @Override
    public final String getToolbarTitle() {
        return "实际结算";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new FinancialSettlementAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int mPage) {
        // Asks for bills of type "0", ten per page, through FinancialRequest. The observable goes
        // through Helpers.onMainThread, then bindToLifecycle, then a FragmentHttpSubscriber with
        // code 0.
        Helpers.onMainThread(FinancialRequest.getFinancialList(mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 0));
    }

    /**
     * A static accessor to the host activity. getHostActivity below returns the same field.
     */
    public static FragmentActivity getParentActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // Any non-null event resets paging and reloads page 1, discarding the current page
        // position.
        if (event != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_bill;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何账单信息";
    }

    public static FragmentActivity getHostActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }


}
