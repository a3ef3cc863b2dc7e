/*
 * Handles the server replies for EstablishAccountFragment, with the mode fixed at construction
 * deciding what a reply means. Mode 0 loads a bank list into fragment.items and selects the first
 * bank. Mode 1 marks a submission as done and swaps in the result screen, and any other mode shows
 * the returned list in a single-choice dialog. Errors in every mode are shown as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.EstablishAccountBankEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public final class EstablishAccountSubscriber extends HttpSubscriber {

    /**
     * 0 is the bank list, 1 is the submission, and anything else is the list offered for choice.
     */
    public final int mode;
    public final EstablishAccountFragment fragment;

    public EstablishAccountSubscriber(EstablishAccountFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Reached from onSuccess(Object) for every mode except 1, after casting the body to a List.
     */
    public final void onSuccess(List body) {
        final int mode = this.mode;
        final EstablishAccountFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                // The fragment's list is replaced rather than added to, so repeated loads leave no
                // old entries behind.
                fragment.items.clear();
                fragment.items.addAll(body);

                // An empty list still clears items but leaves the previous selection and text as
                // they were.
                if (!body.isEmpty()) {
                    fragment.bankIndex = 0;
                    EstablishAccountBankEntity entity = (EstablishAccountBankEntity) body.get(0);
                    fragment.binding.bankView.setText(entity.getBank_name());
                    // 清空情况
                    fragment.binding.bankBranchView.setText(null);
                    // A new bank makes any earlier branch or area choice stale, so the area index
                    // goes back to -1 (no preselection), bank and area are set to null, and the
                    // area text and tag are blanked.
                    fragment.areaIndex = -1;
                    fragment.bank = null;
                    fragment.area = null;
                    fragment.binding.areaView.setText("");
                    fragment.binding.areaView.setTag("");
                }
                break;
            default:
                ArrayList items = (ArrayList) body;
                if (items != null && items.size() > 0) {
                    // The dialog opens with the current areaIndex as its selection, so after a
                    // bank change it opens with nothing chosen.
                    SingleChooseDialog.newInstance(items, fragment.areaIndex, true, false, false)
                            .showWithListener(fragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(14, fragment, items));
                } else {
                    ToastUtils.showErrorRes(R.string.toast_bank_empty);
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        final int mode = this.mode;
        final EstablishAccountFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                onSuccess((List) o);
                break;
            case 1:
                ToastUtils.showDelayedTip("提交成功！请尽快到您预约的网点办理对应的业务。");
                Fragment parentFragment = fragment.getParentFragment();
                // The result screen replaces the parent's content_layout only when the parent is
                // an EstablishAccountCenterFragment; otherwise only the toast appears.
                if (parentFragment instanceof EstablishAccountCenterFragment) {
                    EstablishAccountCenterFragment centerFragment = (EstablishAccountCenterFragment) parentFragment;
                    int defType = EstablishAccountResultFragment.DEFAULT_VALUE;
                    Bundle bundle = new Bundle();
                    EstablishAccountResultFragment resultFragment = new EstablishAccountResultFragment();
                    resultFragment.setArguments(bundle);

                    FragmentTransaction transaction = centerFragment.getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_layout, resultFragment);
                    // commitAllowingStateLoss lets the swap go ahead even when the reply arrives
                    // after the parent's state has been saved, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();
                }
                break;
            default:
                onSuccess((List) o);
                break;
        }
    }

    @Override
    public final void onFail(int code, String msg) {



        final int mode = this.mode;

        switch (mode) {
            case 0:
            case 1:
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }
}
