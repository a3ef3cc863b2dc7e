/*
 * Maps a click on the register screen to a static action on RegisterFragment, chosen by type: 0
 * runs loadSiteData, 1 runs callService, 2 runs onAgentClick, and any other value runs doRegister.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RegisterFragment fragment = this.fragment;
        // Every value outside 0 to 2 falls through to doRegister, so an unexpected type submits
        // the registration instead of doing nothing.
        switch (type) {
            case 0 -> {
                RegisterFragment.loadSiteData(fragment);
            }
            case 1 -> {
                RegisterFragment.callService(fragment);
            }
            case 2 -> {
                RegisterFragment.onAgentClick(fragment);
            }
            default -> {
                RegisterFragment.doRegister(fragment);
            }
        }
    }
}
