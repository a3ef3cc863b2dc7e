/*
 * Shows the user's bound bank card details. onCreateView lets the base class inflate the view,
 * checks that every required view exists in the content root and only then builds the binding.
 * onViewCreated paints the toolbar white and requests the balance, handing the response to a
 * BankInfoSubscriber built with this fragment and its activity. The public binding field is the
 * state those pieces share, and it stays null if onCreateView throws.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.reactivex.Observable;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBankInfoBinding;

import balance.BankInfoSubscriber;

/**
 * <pre>
 *     desc   : 绑定的银行卡
 * </pre>
 */
public class BankInfoFragment extends ToolBarCompatFragment {

    /**
     * Assigned only at the end of onCreateView, after every required view was found; it stays null
     * before that or when a lookup fails.
     */
    public FragmentBankInfoBinding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bank_info;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_bank);
    }

    /**
     * No setup happens here; the balance request is started in onViewCreated instead.
     */
    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarBackground(getResources().getColor(R.color.white));
        // The request is composed with bindToLifecycle() before it is passed to
        // Helpers.withLoading, and the resulting stream is subscribed by a BankInfoSubscriber that
        // receives this fragment and the activity.
        Observable observable = BusinessRequestFactory.getMyBalance()
                .compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, observable)
                .subscribe(new BankInfoSubscriber(this, _mActivity));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class does the inflating; getContent() then supplies the layout root that all
        // the lookups below search.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        //绑定布局中的控件，缺少任一控件时抛出异常
        int id = R.id.bank_number_id;
        TextView bankNumberId = (TextView) ViewBindings.findChildViewById(content, id);
        if (bankNumberId != null) {
            id = R.id.bank_private_number_id;
            TextView bankPrivateNumberId = (TextView) ViewBindings.findChildViewById(content, id);
            if (bankPrivateNumberId != null) {
                id = R.id.iv_logo;
                // iv_logo, iv_private_logo, label_account and label_private_account are only
                // checked for presence and are not passed into the binding.
                if ((ImageView) ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.iv_private_logo;
                    if ((ImageView) ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.label_account;
                        if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                            id = R.id.label_private_account;
                            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                id = R.id.layout_private;
                                ConstraintLayout layoutPrivate = (ConstraintLayout) ViewBindings.findChildViewById(content, id);
                                if (layoutPrivate != null) {
                                    id = R.id.layout_public;
                                    ConstraintLayout layoutPublic = (ConstraintLayout) ViewBindings.findChildViewById(content, id);
                                    if (layoutPublic != null) {
                                        id = R.id.tv_bank;
                                        TextView tvBank = (TextView) ViewBindings.findChildViewById(content, id);
                                        if (tvBank != null) {
                                            id = R.id.tv_private_bank;
                                            TextView tvPrivateBank = (TextView) ViewBindings.findChildViewById(content, id);
                                            if (tvPrivateBank != null) {
                                                // The content root must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                binding = new FragmentBankInfoBinding((ConstraintLayout) content, bankNumberId,
                                                        bankPrivateNumberId, layoutPrivate, layoutPublic, tvBank, tvPrivateBank);
                                                return view;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the missing one: if tv_bank is absent, id
        // is R.id.tv_bank and getResourceName yields a name of the form package:id/tv_bank for the
        // message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
