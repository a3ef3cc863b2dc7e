/*
 * Lets the user pick a bank, an area and a bank branch and send them to the server. onCreateView
 * builds the view binding, and onLazyInitView then attaches one shared text watcher and four click
 * listeners and starts loading the bank list. The static loadBankBranches and submitAccount take
 * the fragment as an argument and read its binding, bank and area. Every request is wrapped by
 * Helpers.withLoading, bound to the fragment lifecycle and answered by an
 * EstablishAccountSubscriber whose last argument, 0, 1 or 2, tells the three requests apart.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentEstablishAccountBinding;

import app.callback2.FormTextWatcher;
import io.reactivex.Observable;
import app.util.ToastUtils;

import java.util.ArrayList;

public class EstablishAccountFragment extends BaseCompatFragment {
    public static final int DEFAULT_VALUE;
    public FragmentEstablishAccountBinding binding;
    /**
     * submitAccount reads the names of bank and area, and a null area is what counts as no area
     * picked.
     */
    public SelectNameItem bank;
    public SelectNameItem area;
    /**
     * Both indexes start at -1, outside any list index.
     */
    public int bankIndex = -1;
    public int areaIndex = -1;
    public final ArrayList items = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    public static void loadBankBranches(EstablishAccountFragment fragment) {
        // The tag stored on the branch view, not its shown text, is sent; the subscriber gets mode
        // 1.
        Observable request = BusinessRequestFactory.addIcbcBank((String) fragment.binding.bankBranchView.getTag());
        Helpers.withLoading(fragment._mActivity, request)
                .compose(fragment.bindToLifecycle())
                .subscribe(new EstablishAccountSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Checks stop at the first failure: empty bank text shows the choose-bank toast, otherwise a
     * null area shows the area toast, and only when both pass is the request built from the bank
     * and area names plus the bank view text, with mode 2.
     */
    public static void submitAccount(EstablishAccountFragment fragment) {
        if (TextUtils.isEmpty(fragment.binding.bankView.getText())) {
            ToastUtils.showErrorResDelayed(R.string.toast_choose_bank);
        } else if (fragment.area == null) {
            ToastUtils.showErrorResDelayed(R.string.toast_bank_area);
        } else {
            Observable request = BusinessRequestFactory
                    .getIcbcSubBankList(
                            fragment.bank.getName(),
                            fragment.area.getName(),
                            fragment.binding.bankView.getText());
            Helpers.withLoading(fragment._mActivity, request)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new EstablishAccountSubscriber(fragment, fragment._mActivity, 2));
        }
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // One watcher with mode 3 serves the branch, bank and area views, so a change in any of
        // them reaches the same handler.
        FormTextWatcher changeListener = new FormTextWatcher(this, 3);
        binding.bankBranchView.addTextWatcher(changeListener);
        binding.bankView.addTextWatcher(changeListener);
        binding.areaView.addTextWatcher(changeListener);
        // The numbers 0 to 3 tell the four click targets apart to the shared listener class.
        binding.submitButton.setOnClickListener(new EstablishAccountClickListener(this, 0));
        binding.areaView.setOnClickListener(new EstablishAccountClickListener(this, 1));
        binding.bankView.setOnClickListener(new EstablishAccountClickListener(this, 2));
        binding.bankBranchView.setOnClickListener(new EstablishAccountClickListener(this, 3));
        Observable request = BusinessRequestFactory.getIcbcBankList();
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new EstablishAccountSubscriber(this, _mActivity, 0));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_establish_account;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.btn_submit;
        Button submitButton = (Button) ViewBindings.findChildViewById(root, id);
        if (submitButton != null) {
            id = R.id.form_area;
            FormListView areaView = (FormListView) ViewBindings.findChildViewById(root, id);
            if (areaView != null) {
                id = R.id.form_bank;
                FormListView bankView = (FormListView) ViewBindings.findChildViewById(root, id);
                if (bankView != null) {
                    id = R.id.form_bank_branch;
                    FormListView bankBranchView = (FormListView) ViewBindings.findChildViewById(root, id);
                    if (bankBranchView != null) {
                        id = R.id.label;
                        // The label is only checked for presence and is not kept in the binding.
                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                            // The root is cast to NestedScrollView, so a layout with another root
                            // type fails here with a ClassCastException.
                            binding = new FragmentEstablishAccountBinding((NestedScrollView) root, submitButton,
                                    areaView, bankView, bankBranchView);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still naming that view, so a layout
        // without form_bank fails with a message naming form_bank.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
