package com.draletia.yiquantong.business.profile.other.fragments;

import app.callback2.ConfirmCallback;

/**
 * The age notice of the real-name form: acknowledging it submits the form.
 */
public final class RealNameOcrCallback implements ConfirmCallback {
    public final RealNameAuthFragmentStep1 fragment;

    public RealNameOcrCallback(RealNameAuthFragmentStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void positive() {
        fragment.submit();
    }

    @Override
    public void negative() {
    }
}
