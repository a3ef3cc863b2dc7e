package com.draletia.yiquantong.business.fragments;

import android.view.View;

import app.callback2.FragmentHttpSubscriber;

/**
 * The retry button of the home frame's error panel. Kind 0 (the server asked for a newer version)
 * checks for an update; any other kind asks for the menu again.
 */
public final class HomeRetryClickListener implements View.OnClickListener {
    public final FragmentHttpSubscriber subscriber;
    public final int kind;

    public HomeRetryClickListener(FragmentHttpSubscriber subscriber, int kind) {
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeMainFragment fragment = (HomeMainFragment) subscriber.fragment;
        switch (kind) {
            case 0:
                HomeMainFragment.loadProtocol(fragment);
                break;
            default:
                fragment.loadHomeConfig();
                break;
        }
    }
}
