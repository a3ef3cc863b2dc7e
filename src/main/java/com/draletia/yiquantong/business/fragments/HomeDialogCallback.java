/*
 * A confirm-dialog callback for HomeFragment. On positive, mode 0 attaches a ChoosePayFeeFragment
 * titled with a cached service-fee string, and any other mode attaches an electronic-signature
 * record fragment. Negative does nothing.
 */
package com.draletia.yiquantong.business.fragments;

import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.callback2.ConfirmCallback;

public final class HomeDialogCallback implements ConfirmCallback {

    public final int mode;
    public final HomeFragment fragment;

    public HomeDialogCallback(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void positive() {
        switch (mode) {
            // The title is read from BaseApplication's cached string at click time, not when the
            // callback is built.
            case 0 -> { HomeFragment.attachFragment(fragment, ChoosePayFeeFragment.newInstanceWithTitle(BaseApplication.instance.getCachedString("yiquantong://view/service_fee"))); }
            default -> { HomeFragment.attachFragment(fragment, ElectronicSignatureRecordFragment.newInstance("电子签章")); }
        }
    }

    /**
     * No action is taken on negative in any mode.
     */
    @Override
    public void negative() {

    }
}
