/*
 * Shows a paged, refreshable list of survey customers, loaded through
 * AddressRequests.getCustomerList using the customer type taken from the launch arguments.
 * onLazyInitView reads the title and scheme arguments, stores survey_type_id and customer_type,
 * and then starts the first refresh. requestData is the only loading path, and both EventBus
 * handlers call it again from page 1. The fragment registers on the default EventBus in onCreate
 * and unregisters in onDestroy, so the handlers only fire between those two calls. The toolbar's
 * right button opens a menu dialog whose choices go to an ActionDispatcher.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.dispatch.SwitchClickListener;

import app.event.NamedEvent;

import app.photo.ActionDispatcher;

import app.questionnaire.QuestionnaireListAdapter;

import address.AddressRequests;

import org.greenrobot.eventbus.EventBus;

import customer.CustomerChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 调研客户列表
 */
public class QuestionnaireListFragment extends RefreshLoadFragment<CustomerBean> {
    /**
     * 调研类型ID
     */
    public String surveyTypeId;
    /**
     * 客户类型
     */
    public String customerType;
    /**
     * 客户所在列表的位置
     */
    public final int position = -1;

    @Override
    public final BaseAdapter getAdapter() {
        return new QuestionnaireListAdapter(this, _mActivity);
    }

    @Override
    public final View getEmptyView() {
        final View view = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        view.findViewById(R.id.btn_add).setOnClickListener(new SwitchClickListener(this, 25));
        // The empty view is inflated without a parent, so layout params are set here to make it
        // span the full width and wrap its height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 17 is handled, and the position check keeps a negative
        // index away from the list lookup before that entry's visit flag is set to 1.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            if (position > -1) {
                adapter.getList().get(position).setAllowVisit(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightImage(R.mipmap.ic_more);
        //之前传过来的标题
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String scheme = bundle.getString("scheme");
            // The fields are filled before autoRefresh below because requestData reads
            // customerType; a key missing from the scheme's query leaves its field null.
            HashMap<String, String> params = UrlRouter.parseQueryParams(scheme);
            surveyTypeId = params.get("survey_type_id");
            customerType = params.get("customer_type");
            // An empty or absent title leaves the toolbar title as it is.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(NamedEvent event) {
        //通知刷新数据
        if ("AddCustomerFragment".equals(event.name)) {
            // The page counter is reset before reloading, so later load-more calls continue from
            // the first page rather than from an older offset.
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final String getToolbarTitle() {
        return "客户调研";
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Both menu entries are built again on each click, and the dialog is shown in the child
        // fragment manager so it belongs to this fragment.
        ArrayList<MenuItemEntity> list = new ArrayList<>();
        list.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        list.add(new MenuItemEntity("调查记录", R.mipmap.ic_history));
        CustomerMenuDialog.newInstance(list).showDialog(getChildFragmentManager(), new ActionDispatcher(this, 4));
    }

    @Override
    public final void requestData(int page) {
        // The request for the given page is switched to the main thread and bound to the fragment
        // lifecycle, so its result is dropped once that lifecycle ends; a FragmentHttpSubscriber
        // receives the result.
        Helpers.onMainThread(AddressRequests.getCustomerList(page, -1, customerType)).compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 17));
    }

    @Subscribe
    public void onSubscribe(CustomerChangeEvent event) {
        // A customer change triggers the same first-page reload as the named-event handler above.
        if (event != null) {
            mPage = 1;
            requestData(1);
        }
    }
}
