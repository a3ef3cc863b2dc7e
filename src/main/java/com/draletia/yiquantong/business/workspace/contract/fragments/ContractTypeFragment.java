/*
 * Shows one type of contract as a paged, refreshable list. newInstance stores the type and title
 * as arguments, and onViewCreated reads them back into fields, using "0" when the type is empty.
 * onLazyInitView adds spacing below each row and starts autoRefresh. requestData relies on
 * contractType having been read already: it turns the type into the query sent to ContractApi and
 * hands the results to a MultiTypeSubscriber bound to the fragment's lifecycle.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import api.ContractApi;
import helper.BundleUtil;
import contract.ui.ContractTypeAdapter;
import app.util.DensityUtils;

public class ContractTypeFragment extends RefreshLoadFragment<ContractBean> {
    public static final int DEFAULT_VALUE = 0;
    public String contractType;
    public String title;

    /**
     * The keys "type" and "title" must match the keys read back in onViewCreated, or the fragment
     * falls back to type "0" and a null title.
     */
    public static ContractTypeFragment newInstance(String type, String title) {
        Bundle bundle = BundleUtil.bundleOf(
                "type", type,
                "title", title);
        ContractTypeFragment fragment = new ContractTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets code outside this class reach the fragment's host activity through the inherited
     * _mActivity field.
     */
    public static FragmentActivity activityOf(ContractTypeFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Puts a 10dp gap below each item, converted to pixels for the current screen density.
        binding.recyclerList.addItemDecoration(
                new SpaceItemDecoration(
                        DensityUtils.dp2px(_mActivity, 10.0F),
                        SpaceItemDecoration.Location.BOTTOM));
        autoRefresh();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            contractType = arguments.getString("type");
            title = arguments.getString("title");
        }
        // Covers missing arguments, an absent "type" key and an empty string alike, so requestData
        // never sends a null or empty type unless the type is "7".
        if (TextUtils.isEmpty(contractType)) {
            contractType = "0";
        }
    }

    @Override
    public final void requestData(int pageNo) {
        // Type "7" queries by status and not by type, so "7" gives getContractList(pageNo, null,
        // "1") while "3" gives getContractList(pageNo, "3", "0").
        boolean disableStatus = "7".equals(contractType);
        String realType = disableStatus ? null : contractType;
        String status = disableStatus ? "1" : "0";
        // compose(bindToLifecycle()) disposes the request when the fragment's lifecycle ends, so a
        // late response is not delivered to a destroyed view.
        Helpers.onMainThread(ContractApi.service.getContractList(pageNo, realType, status))
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 23));
    }

    @Override
    public final BaseAdapter getAdapter() {
        // A new adapter is built on each call, with access to both the fragment and its activity.
        return new ContractTypeAdapter(ContractTypeFragment.this, _mActivity);
    }

}
