/*
 * Shows an account application result: it fetches data with BusinessRequestFactory.getIcbcInfo and
 * wires the submit button. onCreateView checks that every view the layout needs is present, keeps
 * the submit button and seven value text views in a FragmentEstablishAccountResultBinding, and
 * throws naming the first missing view. onLazyInitView relies on that binding and hands the
 * response to a FragmentHttpSubscriber built with this fragment and the number 24. Nothing in this
 * class writes to the text views itself.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentEstablishAccountResultBinding;

import app.callback2.FragmentHttpSubscriber;
import app.callbacks2.ViewClickListener;
import io.reactivex.Observable;

public class EstablishAccountResultFragment extends BaseCompatFragment {

    /**
     * Set to 0 in the static block and not read within this class.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Null until onCreateView has found every required view; onLazyInitView dereferences it, so it
     * must run after onCreateView.
     */
    public FragmentEstablishAccountResultBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Left empty; all setup happens in onLazyInitView.
     */
    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request is first wrapped by Helpers.withLoading and then bound to the fragment
        // lifecycle through bindToLifecycle.
        Observable request = BusinessRequestFactory.getIcbcInfo();
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 24));
        // The listener is attached right after subscribing, without waiting for the response, so
        // the button reacts even before the data has arrived; 18 is the number passed to the
        // shared ViewClickListener class.
        binding.submitButton.setOnClickListener(new ViewClickListener(this, 18));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_establish_account_result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.btn_submit;
        // Each lookup is nested inside the check of the one before, so the first null ends the
        // chain with id still set to that view.
        Button submitButton = (Button) ViewBindings.findChildViewById(root, id);
        if (submitButton != null) {
            id = R.id.label_area;
            // The nine label views and the two ConstraintLayouts that follow are only checked for
            // presence; none of them reaches the binding.
            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.label_bank;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.label_bank_branch;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.label_basic_account;
                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.label_basic_apply_id;
                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.label_establish_account;
                                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.label_establish_account_result;
                                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.label_normal_account;
                                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.label_normal_apply_id;
                                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.layout_establish_account;
                                                // The result of findChildViewById is cast to
                                                // ConstraintLayout, so a view with this id but
                                                // another type throws ClassCastException instead of
                                                // the missing-view error.
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id)
                                                        != null) {
                                                    id = R.id.layout_establish_account_result;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id)
                                                            != null) {
                                                        // From here on each TextView found is kept in a
                                                        // local so it can be passed to the binding
                                                        // constructor.
                                                        id = R.id.tv_area;
                                                        TextView areaText = (TextView) ViewBindings
                                                                .findChildViewById(root, id);
                                                        if (areaText != null) {
                                                            id = R.id.tv_bank;
                                                            TextView bankText = (TextView) ViewBindings
                                                                    .findChildViewById(root, id);
                                                            if (bankText != null) {
                                                                id = R.id.tv_bank_branch;
                                                                TextView bankBranchText = (TextView) ViewBindings
                                                                        .findChildViewById(root, id);
                                                                if (bankBranchText != null) {
                                                                    id = R.id.tv_basic_account;
                                                                    TextView basicAccountText = (TextView) ViewBindings
                                                                            .findChildViewById(root, id);
                                                                    if (basicAccountText != null) {
                                                                        id = R.id.tv_basic_apply_id;
                                                                        TextView basicApplyIdText = (TextView) ViewBindings
                                                                                .findChildViewById(root, id);
                                                                        if (basicApplyIdText != null) {
                                                                            id = R.id.tv_normal_account;
                                                                            TextView normalAccountText = (TextView) ViewBindings
                                                                                    .findChildViewById(root, id);
                                                                            if (normalAccountText != null) {
                                                                                id = R.id.tv_normal_apply_id;
                                                                                TextView normalApplyIdText = (TextView) ViewBindings
                                                                                        .findChildViewById(root, id);
                                                                                if (normalApplyIdText != null) {
                                                                                    // The seven value views go in as area, bank, branch,
                                                                                    // basic account, basic apply id, normal account and
                                                                                    // normal apply id; all of them are TextView, so the
                                                                                    // compiler would not catch two swapped arguments,
                                                                                    // and the order must match the constructor's
                                                                                    // parameters.
                                                                                    binding = new FragmentEstablishAccountResultBinding(
                                                                                            (NestedScrollView) root,
                                                                                            submitButton, areaText, bankText,
                                                                                            bankBranchText, basicAccountText,
                                                                                            basicApplyIdText, normalAccountText,
                                                                                            normalApplyIdText);
                                                                                    // Returning root here is the only path through the
                                                                                    // method that does not throw.
                                                                                    return root;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_bank is absent, the chain stops at that check with id equal to
        // R.id.tv_bank, and getResourceName yields its full package:type/entry name for the
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
