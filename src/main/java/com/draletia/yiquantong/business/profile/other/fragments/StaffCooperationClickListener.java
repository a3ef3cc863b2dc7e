/*
 * Handles taps on the staff cooperation detail screen. Mode 0 previews the image at the group
 * view's stored path, and any other mode opens the edit screen for the same employee and user.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

import app.util.PictureSelectorHelper;

public final class StaffCooperationClickListener implements View.OnClickListener {
    public final int mode;
    public final StaffCooperationDetailFragment fragment;

    public StaffCooperationClickListener(StaffCooperationDetailFragment staffCooperationDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = staffCooperationDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PictureSelectorHelper.previewImage(this.fragment, this.fragment.binding.imgGroup.getImgAbsolutePath());
                return;
            default: {
                // The ids are read from the fragment at tap time, so the edit screen gets whatever
                // values the detail fragment holds then. Both are passed as strings under
                // "employee_id" and "user_id".
                String employeeId = this.fragment.employeeId;
                String userId = this.fragment.userId;
                StaffCooperationEditFragment editFragment = new StaffCooperationEditFragment();
                Bundle bundle = new Bundle();
                bundle.putString("employee_id", employeeId);
                bundle.putString("user_id", userId);
                editFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(this.fragment, editFragment);
                return;
            }
        }
    }
}
