/*
 * Styles a span of text in the ProtocolGuideFragment as an underlined link with a resource color.
 * A tap dismisses the guide. When the guide's callback is set, the tap also launches
 * PrivacyPolicyActivity through the SplashActivity's result launcher, so the result comes back to
 * that activity.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.PrivacyPolicyActivity;
import com.draletia.yiquantong.business.activitys.SplashActivity;

import app.bridge.ActionDispatcher;

public final class PrivacyPolicyClickableSpan extends ClickableSpan {
    public final ProtocolGuideFragment fragment;

    public PrivacyPolicyClickableSpan(ProtocolGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // The guide is dismissed before the callback is checked, so with a null callback the tap
        // only closes it.
        this.fragment.dismiss();

        ActionDispatcher callback = this.fragment.callback;
        if (callback != null) {
            // callback.target must be a SplashActivity, or the cast throws ClassCastException.
            SplashActivity activity = (SplashActivity) callback.target;
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            activity.resultLauncher.launch(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // These calls come after super, so the resource color and underline replace the defaults
        // that ClickableSpan sets.
        ds.setColor(this.fragment.getResources().getColor(R.color.color_4477ff));
        ds.setUnderlineText(true);
    }
}
