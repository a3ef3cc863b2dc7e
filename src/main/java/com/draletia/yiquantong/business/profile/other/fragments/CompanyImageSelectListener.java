/*
 * Serves the company introduction edit page both as the picture picker's result listener and as a
 * confirm dialog's callback. Confirming requests image-read and camera permissions. A picked image
 * becomes the logo and enables the submit button.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.Manifest;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.callback2.ConfirmCallback;
import app.cancellation.ActionCallback;
import permission.PermissionHelper;

public final class CompanyImageSelectListener implements OnResultCallbackListener, ConfirmCallback {
    public final CompanyIntroduceEditFragment fragment;

    public CompanyImageSelectListener(CompanyIntroduceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // A null or empty result, like cancel, leaves the logo and the submit button unchanged;
        // when several items come back, only the first is used.
        if (arrayList != null && !arrayList.isEmpty()) {
            LocalMedia media = (LocalMedia) arrayList.get(0);
            fragment.binding.uploadLogo.setLocalMedia(media);
            fragment.binding.btnSubmit.setEnabled(true);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void positive() {
        PermissionHelper permissionHelper = new PermissionHelper(fragment.requireContext());
        permissionHelper.permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The outcome of the permission request is handed to ActionCallback together with this
        // listener.
        permissionHelper.request(new ActionCallback(this, 10));
    }

    @Override
    public void negative() {

    }
}
