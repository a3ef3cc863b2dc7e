/*
 * Shows a paged list of settlement bills on top of RefreshLoadFragment, which calls requestData
 * with page numbers and feeds the replies through MultiTypeSubscriber with mode 12 for the menu
 * and 28 for list data. Setup happens lazily: with arguments present it adds item spacing, may
 * show a more-menu icon, registers on the default EventBus and starts a refresh. A
 * BillListRefreshEvent posted anywhere on that bus reloads the first page. The toolbar menu offers
 * a single order-sync entry handled by ChoiceCallback.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.activity.request.FinancialRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import io.reactivex.Observable;

import financial.settlement.FinancialSettlementAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.callback3.ChoiceCallback;

import app.util.DensityUtils;

import bill.BillListRefreshEvent;

public class FinancialSettlementListFragment extends RefreshLoadFragment<FinancialBean> {

    /**
     * Pages here count from PAGE_START + 1, so the first page requested after a refresh event is
     * 1.
     */
    public static final int PAGE_START = 0;

    @Override
    public final void onDestroyView() {
        // Mirrors the EventBus.getDefault().register(this) call made in onLazyInitView, and runs before
        // super.onDestroyView().
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the method returns before the decoration, the menu icon, EventBus
        // registration and the first refresh.
        if (arguments == null) return;
        // 10 dp is turned into pixels for the current screen density before it is used as the gap
        // between items.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F)));

        // The more icon, and so the menu, appears only when a non-empty "title" argument was
        // passed.
        if (!TextUtils.isEmpty(arguments.getString("title"))) {
            setToolRightImage(R.mipmap.ic_more);
        }
        // Registration is what lets onSubscribe receive BillListRefreshEvent.
        EventBus.getDefault().register(this);
        // autoRefresh starts the first load, which ends in requestData.
        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<MenuItemEntity> list = new ArrayList<>();
        list.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        // The dialog uses the child fragment manager so it belongs to this fragment;
        // ChoiceCallback gets this fragment and code 12.
        CustomerMenuDialog.newInstance(list).showDialog(getChildFragmentManager(), new ChoiceCallback(this, 12));
    }

    @Subscribe
    public void onSubscribe(BillListRefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            // Resets the base class's mPage so later loads continue from page 1.
            mPage = PAGE_START + 1;
            requestData(mPage);
        }
    }

    @Override
    public final void requestData(int page) {
        Observable<CommonEntity<PageWrapBean<FinancialBean>>> data = FinancialRequests.fetchList(page);

        // onMainThread is applied before bindToLifecycle; the subscriber receives the page under
        // mode 28.
        Helpers.onMainThread(data)
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 28));
    }

    //返回宿主 Activity
    public static FragmentActivity hostActivityOf(FinancialSettlementListFragment fragment) {
        // Returns the same activity as attachedActivityOf.
        return fragment._mActivity;
    }

    //返回宿主 Activity
    public static FragmentActivity attachedActivityOf(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final BaseAdapter<FinancialBean> getAdapter() {
        // Builds a new adapter on every call, each holding this fragment and its activity.
        return new FinancialSettlementAdapter(this, _mActivity);
    }

    @Override
    public final int getEmptyResId() {
        // Image and text for the empty state when the list has no bills.
        return R.mipmap.ic_empty_bill;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何账单信息";
    }

    @Override
    public final String getToolbarTitle() {
        return "活动结算";
    }
}
