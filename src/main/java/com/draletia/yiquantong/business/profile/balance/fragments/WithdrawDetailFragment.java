/*
 * Shows the details of one withdrawal, identified by the uid argument. onCreate reads uid, and
 * onCreateView checks the required views and builds the binding. initUI attaches a WithdrawAdapter
 * with a vertical LinearLayoutManager to progressList, then requests the detail for that uid and
 * hands the response to FragmentHttpSubscriber with code 12.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.reactivex.Observable;
import app.callback2.FragmentHttpSubscriber;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.adapter.WithdrawAdapter;
import com.draletia.yiquantong.business.profile.balance.view.BalanceView;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentWithdrawDetailBinding;

/**
 * <pre>
 *     desc   : 提现详情
 * </pre>
 */
public class WithdrawDetailFragment extends ToolBarCompatFragment {
    public FragmentWithdrawDetailBinding binding;

    public WithdrawAdapter adapter;
    /**
     * Set from the arguments in onCreate; it is 0 if the key "uid" is missing, because
     * Bundle.getInt defaults to 0.
     */
    public int uid;
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_withdraw_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "提现详情";
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        // The adapter receives this fragment as well as the activity.
        adapter = new WithdrawAdapter(_mActivity, this);

        binding.progressList.setAdapter(adapter);
        binding.progressList.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Reads uid, so it depends on onCreate having stored it first.
        Observable observable = BusinessRequestFactory.getWithdrawDetail(uid);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 12));

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be non-null here, or this line throws NullPointerException.
        uid = getArguments().getInt("uid");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        //绑定布局中的控件，缺少任一控件时抛出异常
        int id = R.id.balance_view;
        BalanceView balanceView = (BalanceView) ViewBindings.findChildViewById(content, id);
        if (balanceView != null) {
            id = R.id.label;
            // label is only checked for presence; the binding keeps just balanceView and
            // progressList.
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.progress_list;
                RecyclerView progressList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                if (progressList != null) {
                    // Unlike the other balance screens, the root here must be a NestedScrollView
                    // for this cast.
                    binding = new FragmentWithdrawDetailBinding((NestedScrollView) content, balanceView, progressList);
                    return view;
                }
            }
        }
        // id names the first missing view; if the list is absent, for example, it is
        // R.id.progress_list.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
