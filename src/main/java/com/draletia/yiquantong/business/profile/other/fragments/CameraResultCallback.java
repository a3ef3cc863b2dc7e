/*
 * Receives the camera activity result. When it is OK and carries a "path" extra, the path is
 * wrapped in a LocalMedia and set on the front upload view of the real-name form.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The ID card photo taken with CameraActivity becomes the front side upload of the real-name form.
 */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final RealNameAuthFragmentStep1 fragment;

    public CameraResultCallback(RealNameAuthFragmentStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, a missing intent or a missing path all return early and leave the
        // current front image unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getStringExtra("path") == null) {
            return;
        }
        // Only the path is set on the new LocalMedia, and its other fields keep their defaults.
        LocalMedia media = new LocalMedia();
        media.setPath(data.getStringExtra("path"));
        fragment.binding.uploadFront.setLocalMedia(media);
    }
}
