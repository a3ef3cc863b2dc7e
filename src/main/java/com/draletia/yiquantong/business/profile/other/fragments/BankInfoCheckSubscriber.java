/*
 * Handles the server reply about the user's bank information and picks which page goes into the
 * content area of the account-opening screen. A non-null reply with a non-empty bank name shows
 * the result page. Otherwise the account-opening form is shown. Both branches use the center
 * fragment's shared transaction, and failure only shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ICBCInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class BankInfoCheckSubscriber extends HttpSubscriber {
    public final EstablishAccountCenterFragment centerFragment;

    public BankInfoCheckSubscriber(EstablishAccountCenterFragment centerFragment, FragmentActivity activity) {
        super(activity);
        this.centerFragment = centerFragment;
    }

    @Override
    public void onSuccess(Object data) {
        ICBCInfoEntity info = (ICBCInfoEntity) data;

        // A null reply or an empty bank name both count as no bank account yet.
        if (info != null && !TextUtils.isEmpty(info.getBank_name())) {
            Bundle bundle = new Bundle();
            Fragment fragment = new EstablishAccountResultFragment();
            // The bundle is empty, so the new page gets arguments but no values in them.
            fragment.setArguments(bundle);
            centerFragment.transaction.replace(R.id.content_layout, fragment);
        } else {
            Bundle bundle = new Bundle();
            Fragment fragment = new EstablishAccountFragment();
            fragment.setArguments(bundle);
            centerFragment.transaction.replace(R.id.content_layout, fragment);
        }
        // commitAllowingStateLoss commits even after the activity's state has been saved, at the
        // cost of losing this change if that state is restored.
        centerFragment.transaction.commitAllowingStateLoss();
    }


    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

}
