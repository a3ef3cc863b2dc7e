/*
 * Handles the two buttons of the protocol guide dialog according to type. Type 0 stores acceptance
 * under protocol_guide_v1, initializes the SDKs and replaces the splash screen with HomeActivity.
 * Any other type ends the process. Each action runs only when the fragment's callback is set, and
 * otherwise the dialog is just dismissed.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Intent;
import android.view.View;

import com.draletia.yiquantong.business.activitys.HomeActivity;
import com.draletia.yiquantong.business.activitys.SplashActivity;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.bridge.ActionDispatcher;
import app.util.SpUtils;

public final class ProtocolGuideClickListener implements View.OnClickListener {
    public final int type;
    public final ProtocolGuideFragment fragment;

    public ProtocolGuideClickListener(ProtocolGuideFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                ActionDispatcher callback = fragment.callback;
                if (callback != null) {
                    // The acceptance flag is saved before the SDKs are initialized. The splash
                    // activity is finished after HomeActivity starts, so Back does not return to
                    // it.
                    SpUtils.putBoolean("protocol_guide_v1", true);
                    BaseApplication.instance.initSdks();
                    SplashActivity activity = (SplashActivity) callback.target;
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                }
                fragment.dismiss();
            }
            default -> {
                if (fragment.callback != null) {
                    // System.exit(0) ends the process, so the dismiss below is reached only when
                    // callback is null.
                    System.exit(0);
                }
                fragment.dismiss();
            }
        }
    }
}
