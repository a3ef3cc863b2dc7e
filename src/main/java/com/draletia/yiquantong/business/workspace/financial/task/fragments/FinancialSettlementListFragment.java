/*
 * Shows the paged settlement list and reloads it from the first page in two cases: a fragment
 * result with request code 1 and RESULT_OK, or a NegotiateChangedEvent on the EventBus. The setup
 * in onLazyInitView runs only when arguments are present, and that includes the EventBus
 * registration that onDestroyView undoes. The toolbar's right button opens a one-item menu, and
 * the choice goes to ChoiceCallback.
 */
package com.draletia.yiquantong.business.workspace.financial.task.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.task.request.FinancialTaskRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.listeners.FinancialSettlementAdapter;

import app.util.DensityUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.callback3.ChoiceCallback;

import event.NegotiateChangedEvent;

public class FinancialSettlementListFragment extends RefreshLoadFragment<FinancialBean> {

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onDestroyView() {
        // Pairs with EventBus.getDefault().register(this) in onLazyInitView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list as it is; mPage is reset
        // to 1 first so the refresh starts again from the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPage = 1;
            autoRefresh();
        }
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A missing bundle returns before the spacing, the menu icon, the registration and the
        // first refresh, so the list stays unloaded; a bundle with an empty title only skips
        // setToolTitle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String stringExtra = bundle.getString("title");
            if (!TextUtils.isEmpty(stringExtra)) {
                setToolTitle(stringExtra);
            }
        }
        else {
            return;
        }
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F)));

        setToolRightImage(R.mipmap.ic_more);

        EventBus.getDefault().register(this);

        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        ArrayList<MenuItemEntity> list = new ArrayList<>();
        list.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        CustomerMenuDialog.newInstance(list).showDialog(getChildFragmentManager(), new ChoiceCallback(this, 19));
    }

    /**
     * Both static accessors return the same _mActivity field, and neither adds a null check.
     */
    public static FragmentActivity getHostActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getAttachedActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return "任务结算";
    }

    @Override
    public final String getEmptyString() {
        return "没有任何账单信息";
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_bill;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Builds a new adapter on each call and keeps no reference to it here.
        return new FinancialSettlementAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int mPage) {

        // Only the page number is sent, with no filter key; after a result or an event reset,
        // mPage is 1.
        Helpers.onMainThread(FinancialTaskRequests.getList(mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 4));
    }

    /**
     * @param data 收到变更事件后刷新列表
     */
    @Subscribe
    public void onSubscribe(NegotiateChangedEvent data) {
        // Calls requestData directly instead of autoRefresh, so page 1 is fetched without going
        // through the base class refresh path; a null event changes nothing.
        if (data != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

}
