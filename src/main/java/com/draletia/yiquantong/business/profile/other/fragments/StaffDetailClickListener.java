/*
 * Routes clicks on the staff detail screen by type. Type 0 opens StaffEditFragmentMultiFragment on
 * the parent, with the employee and user IDs as arguments. Types 1 and 2 preview the hand-held and
 * reverse ID images. Any other type previews the front ID image. Each preview uses the image
 * view's absolute path.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

import helper.BundleUtil;
import app.util.PictureSelectorHelper;

public final class StaffDetailClickListener implements View.OnClickListener {

    // Selects which view this listener handles
    public final int type;

    public final StaffDetailFragment fragment;

    public StaffDetailClickListener(StaffDetailFragment staffDetailFragment, int type) {
        this.type = type;
        this.fragment = staffDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        StaffDetailFragment staffDetailFragment = this.fragment;
        switch (type) {
            case 0:
                String str = staffDetailFragment.employeeId;
                String str2 = staffDetailFragment.userId;
                int initialFlag = StaffEditFragmentMultiFragment.INITIAL_FLAG;
                // The IDs are read from the fragment at click time, so values set after the
                // listener was made are the ones passed on.
                Bundle bundle = BundleUtil.bundleOf("employee_id", str, "user_id", str2);
                StaffEditFragmentMultiFragment staffEditFragmentMultiFragment = new StaffEditFragmentMultiFragment();
                staffEditFragmentMultiFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(staffDetailFragment, staffEditFragmentMultiFragment);
                return;
            case 1:
                // The path comes from the image view as it is now, so it reflects whatever image
                // StaffDetailInfoSubscriber last loaded there.
                PictureSelectorHelper.previewImage(staffDetailFragment, staffDetailFragment.binding.imgIdHand.getImgAbsolutePath());
                return;
            case 2:
                PictureSelectorHelper.previewImage(staffDetailFragment, staffDetailFragment.binding.imgIdNegative.getImgAbsolutePath());
                return;
            default:
                // The default branch covers the front image, so every type other than 0, 1 and 2
                // ends up here.
                PictureSelectorHelper.previewImage(staffDetailFragment, staffDetailFragment.binding.imgIdPositive.getImgAbsolutePath());
                return;
        }
    }
}
