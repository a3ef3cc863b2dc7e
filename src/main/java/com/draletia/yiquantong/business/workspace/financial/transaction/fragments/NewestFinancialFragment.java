/*
 * Shows a paged, refreshable list of financial records and is built like the settlement list
 * fragment. requestData(page) sends the same financial-list request with fixed "0" and null
 * arguments, and the result goes through a FragmentHttpSubscriber to NewestFinancialAdapter. Lazy
 * init applies an optional title, row spacing, a menu icon, EventBus registration and a first
 * refresh. A RefreshEvent reloads page 1, and onDestroyView unregisters. The subscriber and
 * menu-callback codes differ from the settlement list.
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
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialRecordBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback3.ChoiceCallback;
import app.callbacks.FragmentHttpSubscriber;
import app.financial.ui.NewestFinancialAdapter;
import app.util.DensityUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用模块名称：账单页面
 */
public class NewestFinancialFragment extends RefreshLoadFragment<FinancialRecordBean> {

    @Override
    public void requestData(int page) {
        // The request matches the settlement list's request; only the number passed to the
        // subscriber, 9 instead of 8, differs.
        Helpers.onMainThread(TransactionRequests.getFinancialListRequest(page, "0", null)).compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(NewestFinancialFragment.this, _mActivity, 9));
    }

    @Override
    public BaseAdapter getAdapter() {
        return new NewestFinancialAdapter(this, _mActivity);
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
        return "交易结算";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing below runs: no title, spacing, menu icon, EventBus
        // registration or initial refresh.
        if (bundle == null) return;

        String title = bundle.getString("title");
        if(!TextUtils.isEmpty(title)){
            setToolTitle(title);
        }

        // Rows are spaced by 10dp, converted to pixels with DensityUtils.dp2px.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F)));
        setToolRightImage(R.mipmap.ic_more);
        // Must stay paired with the unregister in onDestroyView so events stop once the view is
        // gone.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        ArrayList<MenuItemEntity> menuList = new ArrayList<>();
        menuList.add(new MenuItemEntity("同步订单", R.mipmap.ic_add_customers));
        menuList.add(new MenuItemEntity("历史账单", R.mipmap.ic_history));


        // The choice goes to a ChoiceCallback bound to this fragment with code 22, where the
        // settlement list uses 21.
        CustomerMenuDialog.newInstance(menuList).showDialog(getChildFragmentManager(), new ChoiceCallback(this, 22));

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Reloads the first page when a refresh event arrives
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            // The counter is reset together with the explicit request for page 1, so both agree on
            // the page being loaded.
            mPage = 1;
            requestData(1);
        }
    }

    /**
     * Returns the host activity field directly, without a null check.
     */
    public static FragmentActivity requireHostActivity(NewestFinancialFragment fragment) {
        return fragment._mActivity;
    }
}
