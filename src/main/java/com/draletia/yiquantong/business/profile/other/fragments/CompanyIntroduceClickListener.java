/*
 * Dispatches clicks on the company introduction edit screen by the action code given at
 * construction. Code 0 submits, 1 opens the type dialog, 2 opens the scale dialog, and any other
 * code starts logo picking, which first checks image and camera permissions.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.R;

import app.callback2.AlertDialogBuilder;
import permission.PermissionHelper;

public final class CompanyIntroduceClickListener implements View.OnClickListener {
    public final int action;
    public final CompanyIntroduceEditFragment fragment;

    public CompanyIntroduceClickListener(CompanyIntroduceEditFragment companyIntroduceEditFragment, int i) {
        this.action = i;
        this.fragment = companyIntroduceEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CompanyIntroduceEditFragment.submit(this.fragment);
                return;
            case 1:
                CompanyIntroduceEditFragment.showTypeDialog(this.fragment);
                return;
            case 2:
                CompanyIntroduceEditFragment.showScaleDialog(this.fragment);
                return;
            default:
                int logoSelectListener = CompanyIntroduceEditFragment.LOGO_SELECT_LISTENER;
                CompanyIntroduceEditFragment companyIntroduceEditFragment = this.fragment;
                // Both READ_MEDIA_IMAGES and CAMERA must be held to go straight to pickLogo. If
                // either is missing, an explanation dialog is shown instead, and its result goes
                // to a CompanyImageSelectListener built on the same fragment. READ_MEDIA_IMAGES is
                // the image-read permission Android 13 introduced.
                if (!PermissionHelper.hasPermissions(companyIntroduceEditFragment.requireContext(), "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "\u6743\u9650\u7533\u8bf7";
                    alertDialogBuilder.content = companyIntroduceEditFragment.getString(R.string.permission_desc_license);
                    alertDialogBuilder.callback = new CompanyImageSelectListener(companyIntroduceEditFragment);
                    alertDialogBuilder.show(companyIntroduceEditFragment.getChildFragmentManager());
                    return;
                }
                companyIntroduceEditFragment.pickLogo();
                return;
        }
    }
}
