/*
 * Shows the details of one balance entry, as a collection when the type argument is 2 and as a
 * withdrawal otherwise. onCreate reads the uid and type arguments, and onCreateView binds the
 * layout's views into binding. initUI then uses both to pick the adapter and the visible section
 * and to send the detail request for that uid. The response is handed to a FragmentHttpSubscriber
 * given this fragment and the value 10.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.adapter.BalanceAdapter;
import com.draletia.yiquantong.business.profile.balance.adapter.BalanceCashAdapter;
import com.draletia.yiquantong.business.profile.balance.view.BalanceView;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBillDetailBinding;

import io.reactivex.Observable;

import app.callback2.FragmentHttpSubscriber;

public class BalanceDetailFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Set only in onCreateView; initUI reads it, so initUI must run after the view has been
     * created.
     */
    public FragmentBillDetailBinding binding;
    public int userId;
    public int type;
    public BaseAdapter adapter;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Type 2 shows the cashier section with BalanceCashAdapter. Any other value, including the
        // 0 that getInt returns when type is missing, shows the withdraw section with
        // BalanceAdapter.
        if (type == 2) {
            adapter = new BalanceCashAdapter(_mActivity, this);
            binding.layoutCashier.setVisibility(View.VISIBLE);
            binding.layoutWithdraw.setVisibility(View.GONE);
        } else {
            binding.layoutWithdraw.setVisibility(View.VISIBLE);
            binding.layoutCashier.setVisibility(View.GONE);
            adapter = new BalanceAdapter(_mActivity, this);
        }

        binding.progressList.setAdapter(adapter);
        binding.progressList.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Requests the detail for the uid read in onCreate; with no uid argument this is 0.
        Observable request = BusinessRequestFactory.getBalanceFinanceDetail(userId);
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before the fragment is created; the keys uid and type are read
        // once here and kept in fields for initUI and getToolbarTitle.
        Bundle bundle = getArguments();
        userId = bundle.getInt("uid");
        type = bundle.getInt("type");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the layout's views; the first missing one is reported by its id
        int id;
        missing:
        {
            id = R.id.balance_view;
            BalanceView balanceView = ViewBindings.findChildViewById(content, id);
            if (balanceView == null) break missing;
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(content, id);
            if (ivStatus == null) break missing;
            id = R.id.layout_cashier;
            LinearLayoutCompat layoutCashier = ViewBindings.findChildViewById(content, id);
            if (layoutCashier == null) break missing;
            id = R.id.layout_withdraw;
            ConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(content, id);
            if (layoutWithdraw == null) break missing;
            id = R.id.line;
            // The line view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.progress_list;
            RecyclerView progressList = ViewBindings.findChildViewById(content, id);
            if (progressList == null) break missing;
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(content, id);
            if (tvAmount == null) break missing;
            id = R.id.tv_cashier_date;
            TextView tvCashierDate = ViewBindings.findChildViewById(content, id);
            if (tvCashierDate == null) break missing;
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(content, id);
            if (tvDate == null) break missing;
            id = R.id.tv_pay_date;
            TextView tvPayDate = ViewBindings.findChildViewById(content, id);
            if (tvPayDate == null) break missing;
            id = R.id.tv_pay_from;
            TextView tvPayFrom = ViewBindings.findChildViewById(content, id);
            if (tvPayFrom == null) break missing;
            // The root is cast to NestedScrollView, so the layout's top view must be of that type.
            binding = new FragmentBillDetailBinding((NestedScrollView) content, balanceView, ivStatus,
                    layoutCashier, layoutWithdraw, progressList, tvAmount, tvCashierDate, tvDate, tvPayDate,
                    tvPayFrom);
            return view;
        }
        // Reached only through break missing, with id holding the first view that failed; if both
        // iv_status and tv_date are missing, iv_status is the one reported.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bill_detail;
    }

    @Override
    public final String getToolbarTitle() {
        // Uses the type read in onCreate: type 2 gets the collection-details title and every other
        // value the withdrawal-details title.
        return type == 2 ? "收款详情" : "提现详情";
    }
}
