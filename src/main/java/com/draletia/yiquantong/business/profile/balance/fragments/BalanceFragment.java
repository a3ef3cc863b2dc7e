/*
 * Shows the user's balance screen and wires its buttons. initUI starts the balance request, whose
 * result goes to a BalanceSubscriber given this fragment. It also registers with the default
 * EventBus and attaches click listeners to the bank, withdraw, public and private views. While
 * registered, a WithdrawSuccessEvent reloads the balance, and onDestroy unregisters. The toolbar's
 * right text opens BalanceRecordFragment on the parent.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragBalanceBinding;

import io.reactivex.Observable;

import balance.BalanceClickListener;
import balance.BalanceSubscriber;
import balance.WithdrawTypeClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.event.WithdrawSuccessEvent;

public class BalanceFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in onCreateView; initUI reads it, so initUI relies on the view having been created
     * first.
     */
    public FragBalanceBinding binding;

    /**
     * Fetches the balance and passes the response to a BalanceSubscriber. It runs at start-up and
     * again on each WithdrawSuccessEvent, sending a new request through Helpers.withLoading each
     * time.
     */
    public final void loadBalance() {
        Observable request = BusinessRequestFactory.getMyBalance();
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new BalanceSubscriber(this, _mActivity));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        loadBalance();
        // Paired with the unregister in onDestroy; without this registration onSubscribe never
        // receives WithdrawSuccessEvent.
        EventBus.getDefault().register(this);
        // The bank button and the public and private layouts share BalanceClickListener, told
        // apart by the values 0, 1 and 2.
        binding.tvFunctionBank.setOnClickListener(new BalanceClickListener(BalanceFragment.this, 0));
        // Both flags read the layouts' visibility once, at this moment; later visibility changes
        // do not update the boolean handed to the withdraw listener.
        boolean visiblePrivate = binding.layoutPrivate.getVisibility() == View.VISIBLE;
        boolean simpleType = binding.layoutPublic.getVisibility() == View.VISIBLE;

        // simpleType ends false only when the public layout is not visible and the private one is.
        // A VISIBLE public layout gives true, and a GONE or INVISIBLE private layout gives true
        // whatever the public layout shows.
        if (simpleType || !visiblePrivate) {
            simpleType = true;
        }

        binding.tvFunctionWithdraw.setOnClickListener(
                new WithdrawTypeClickListener(BalanceFragment.this, simpleType)
        );

        binding.layoutPublic.setOnClickListener(new BalanceClickListener(BalanceFragment.this, 1));
        binding.layoutPrivate.setOnClickListener(new BalanceClickListener(BalanceFragment.this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the layout's views; the first missing one is reported by its id
        int id;
        missing:
        {
            // The labels, lines and space are only checked for presence and are not kept in the
            // binding.
            id = R.id.label_private;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.label_private_receiver_amount;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.label_public;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.label_receiver_amount;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.label_title;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.layout_private;
            ConstraintLayout layoutPrivate = ViewBindings.findChildViewById(content, id);
            if (layoutPrivate == null) break missing;
            id = R.id.layout_public;
            ConstraintLayout layoutPublic = ViewBindings.findChildViewById(content, id);
            if (layoutPublic == null) break missing;
            id = R.id.line_horizontal;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.line_horizontal1;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.line_private_vertical;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.line_vertical;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.space;
            if (ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.tv_function_bank;
            TextView tvFunctionBank = ViewBindings.findChildViewById(content, id);
            if (tvFunctionBank == null) break missing;
            id = R.id.tv_function_withdraw;
            TextView tvFunctionWithdraw = ViewBindings.findChildViewById(content, id);
            if (tvFunctionWithdraw == null) break missing;
            id = R.id.tv_private_receiver_amount;
            TextView tvPrivateReceiverAmount = ViewBindings.findChildViewById(content, id);
            if (tvPrivateReceiverAmount == null) break missing;
            id = R.id.tv_private_wait_amount;
            TextView tvPrivateWaitAmount = ViewBindings.findChildViewById(content, id);
            if (tvPrivateWaitAmount == null) break missing;
            id = R.id.tv_receiver_amount;
            TextView tvReceiverAmount = ViewBindings.findChildViewById(content, id);
            if (tvReceiverAmount == null) break missing;
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(content, id);
            if (tvTotalAmount == null) break missing;
            id = R.id.tv_wait_amount;
            TextView tvWaitAmount = ViewBindings.findChildViewById(content, id);
            if (tvWaitAmount == null) break missing;
            // The root is cast to ConstraintLayout, so the layout's top view must be of that type;
            // only the views passed here are reachable through binding.
            binding = new FragBalanceBinding((ConstraintLayout) content, layoutPrivate, layoutPublic,
                    tvFunctionBank, tvFunctionWithdraw, tvPrivateReceiverAmount, tvPrivateWaitAmount,
                    tvReceiverAmount, tvTotalAmount, tvWaitAmount);
            return view;
        }
        // Reached only through break missing, with id holding the first view that failed, in the
        // order checked above.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Unregisters before the superclass teardown, matching the register in initUI.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // BalanceRecordFragment is started with no arguments, so it keeps its default toolbar
        // title.
        UrlRouter.startFragmentOnParent(this, new BalanceRecordFragment());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the toolbar's title colour, back icon, right text and its colour, and background
        // after the superclass has built the view; the right text set here is what
        // onToolbarRightClick responds to.
        setToolTitleColor(getResources().getColor(R.color.ffffff));
        setToolBackImage(R.mipmap.ic_fanhui_bai);
        setToolRightText("账单");
        setToolRightTextColor(getResources().getColor(R.color.white));
        setToolbarBackground(getResources().getColor(R.color.color_4477ff));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.frag_balance;
    }

    @Override
    public final String getToolbarTitle() {
        return "我的余额";
    }

    @Subscribe
    public void onSubscribe(WithdrawSuccessEvent event) {
        if (event != null) {
            loadBalance();
        }
    }
}
