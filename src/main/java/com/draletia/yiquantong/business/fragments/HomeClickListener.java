/*
 * Sends a click on the home screen to one of two actions on the HomeMainFragment held by a
 * FragmentHttpSubscriber. The type fixed at construction selects the action: 0 runs the
 * version-update check and any other value reloads the initial data.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

import app.callback2.FragmentHttpSubscriber;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentHttpSubscriber subscriber;

    public HomeClickListener(FragmentHttpSubscriber subscriber, int type) {
        this.type = type;
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(View v) {
        HomeMainFragment fragment;
        // Both branches cast subscriber.fragment to HomeMainFragment, so the subscriber must hold
        // that fragment type or the click throws ClassCastException.
        switch (type) {
            case 0 -> {
                HomeMainFragment.checkVersionUpdate(
                        (HomeMainFragment) this.subscriber.fragment
                );
            }
            default -> {
                fragment = (HomeMainFragment) this.subscriber.fragment;
                fragment.loadInitialData();
            }
        }
    }
}
