/*
 * Receives the fee area result for ChoosePayFeeFragment. A failure shows the message in the
 * fragment's error text. A success hides that text and embeds an XZYearServiceFeePayFragment in
 * the fragment's container. The new child gets the response entity as a Gson JSON string under
 * "jsonStr" and the fragment's renew flag under "isRenew".
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FeeAreaEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class ChoosePayFeeSubscriber extends HttpSubscriber<FeeAreaEntity> {
    public final ChoosePayFeeFragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        ChoosePayFeeFragment payFeeFragment = fragment;
        payFeeFragment.binding.tvError.setVisibility(View.VISIBLE);
        payFeeFragment.binding.tvError.setText(msg);
    }

    @Override
    public final void onSuccess(FeeAreaEntity data) {
        ChoosePayFeeFragment payFeeFragment = fragment;
        payFeeFragment.binding.tvError.setVisibility(View.GONE);
        // The entity reaches the child page only as this string, so the child must parse "jsonStr"
        // back with a format compatible with Gson.
        String jsonStr = new Gson().toJson(data);
        FragmentManager supportFragmentManager = payFeeFragment.getChildFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        int payFragmentId = R.id.container;
        boolean isReNew = payFeeFragment.renew;
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", jsonStr);
        bundle.putBoolean("isRenew", isReNew);
        Fragment xzFragment = new XZYearServiceFeePayFragment();
        xzFragment.setArguments(bundle);
        // commitNow runs the replace synchronously, so the child is in place when onSuccess
        // returns. Because replace drops any earlier child in R.id.container, a repeated success
        // shows only the latest result.
        beginTransaction.replace(payFragmentId, xzFragment).commitNow();
    }

    public ChoosePayFeeSubscriber(ChoosePayFeeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
