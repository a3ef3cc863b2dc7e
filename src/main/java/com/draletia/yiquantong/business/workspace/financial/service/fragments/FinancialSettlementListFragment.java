/*
 * Shows a paged list of service settlement bills, with a custom empty icon and message.
 * onLazyInitView registers with the default EventBus and onDestroyView unregisters, and in between
 * a FacilitatingOrdersRefreshEvent reloads the list from page 1. A toolbar "more" icon is added
 * only when a non-empty "title" argument is passed, and clicking it opens a one-item "同步订单" menu
 * whose choice goes to a ChoiceCallback with code 17.
 */
package com.draletia.yiquantong.business.workspace.financial.service.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.service.request.FinancialServiceRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import com.alibaba.fastjson.asm.Helpers;

import app.callbacks.FragmentHttpSubscriber;

import app.callback3.ChoiceCallback;

import financialservice.ui.FinancialSettlementAdapter;

import event.FacilitatingOrdersRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import app.util.DensityUtils;

/**
 * des:服务结算列表
 */
public class FinancialSettlementListFragment extends RefreshLoadFragment<FinancialBean> {
    public static final int INITIAL_PAGE = 0;

    @Override
    public String getToolbarTitle() {
        return "服务结算";
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments setup stops here: no item spacing, no EventBus registration and no
        // automatic refresh.
        if (bundle == null) {
            return;
        }
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F)));

        String title = bundle.getString("title");
        //是否显示工具栏更多操作
        if (!TextUtils.isEmpty(title)) {
            setToolRightImage(R.mipmap.ic_more);
        }
        // Registration happens after setup and is undone in onDestroyView before the view is torn
        // down.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        ArrayList<MenuItemEntity> list = new ArrayList<>();
        list.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        // The child fragment manager ties the dialog to this fragment, and the callback holds this
        // fragment with code 17 to handle the choice.
        CustomerMenuDialog.newInstance(list).showDialog(getChildFragmentManager(), new ChoiceCallback(this, 17));
    }

    @Override
    public void requestData(int page) {
        Observable call = FinancialServiceRequests.getFinancialList(page);
        // Unlike the event handler, this uses the page argument it receives; results go to a
        // FragmentHttpSubscriber with code 2.
        Helpers.onMainThread(call).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this, _mActivity, 2));
    }

    /**
     * 供外部类获取宿主 Activity
     */
    public static FragmentActivity getHostActivity(FinancialSettlementListFragment fragment) {
        // Gives outside classes the host activity; getAttachedActivity below returns the same
        // field.
        return fragment._mActivity;
    }

    /**
     * 供外部类获取宿主 Activity
     */
    public static FragmentActivity getAttachedActivity(FinancialSettlementListFragment fragment) {
        return fragment._mActivity;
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
    public BaseAdapter getAdapter() {
        return new FinancialSettlementAdapter(this, _mActivity);
    }

    /**
     * 收到事件后从第一页刷新服务结算列表
     */
    @Subscribe
    public void onSubscribe(FacilitatingOrdersRefreshEvent event) {
        // A null event is ignored; otherwise mPage is reset to 1 so later paging also continues
        // from the first page.
        if (event != null) {
            mPage = 1;
            requestData(mPage);
        }
    }

}
