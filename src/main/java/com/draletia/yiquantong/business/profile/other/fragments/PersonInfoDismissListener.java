/*
 * Sets PersonInfoFragment.requesting back to false whenever the dialog it is attached to is
 * dismissed, whatever the reason for the dismissal.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.DialogInterface;

public final class PersonInfoDismissListener implements DialogInterface.OnDismissListener {
    public final PersonInfoFragment fragment;

    public PersonInfoDismissListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        fragment.requesting = false;
    }
}
