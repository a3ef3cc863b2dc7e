/*
 * Shared callback for PersonInfoFragment's pickers and permission request, where mode picks the
 * handler. Index selection goes to sex for mode 0 and to agent for any other mode. Timestamps
 * always set the birthday. A granted permission opens the gallery for mode 3 and the camera
 * otherwise.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import permission.PermissionCallback2;
import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;

public final class PersonInfoCallback implements OnIndexSelectedListener, TimestampCallback, PermissionCallback2 {
    public final int mode;
    public final PersonInfoFragment fragment;

    public PersonInfoCallback(PersonInfoFragment personInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = personInfoFragment;
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (this.mode) {
            case 0:
                PersonInfoFragment.selectSex(this.fragment, index);
                return;
            default:
                PersonInfoFragment.selectAgent(this.fragment, index);
                return;
        }
    }

    @Override
    public final void onTimestamp(long time) {
        PersonInfoFragment.applyBirthday(this.fragment, time);
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
        switch (this.mode) {
            case 3: {
                this.fragment.openGallery();
                return;
            }
            default: {
                this.fragment.openCamera2();
                return;
            }
        }
    }
}
