package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.entity.LocalMedia;

import app.callback2.TimestampCallback;
import app.util.DateUtils2;
import callbacks.CityPickListener;

/**
 * Pickers of the company certification form, by kind: 0 the licence photo taken with
 * CameraActivity (it becomes the licence upload), 1 the registration date, 2 the licence validity,
 * 4 the ID validity, 3 the province and city (read back by the picker's click handler from step).
 */
public final class CompanyLicenseOcrCallback implements ActivityResultCallback<ActivityResult>, TimestampCallback, CityPickListener {
    public final CompanyAuthFragmentStep1 step;
    public final int kind;

    public CompanyLicenseOcrCallback(CompanyAuthFragmentStep1 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getStringExtra("path") == null) {
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(data.getStringExtra("path"));
        step.binding.uploadLicense.setLocalMedia(media);
    }

    /**
     * The date shows as yyyy-MM-dd and is kept in the tag, which the submit sends.
     */
    @Override
    public void onTimestamp(long timestamp) {
        String date = DateUtils2.formatDate(timestamp);
        switch (kind) {
            case 1:
                step.startTime = timestamp;
                step.binding.formLicenseRegisterDate.setText(date);
                return;
            case 2:
                step.binding.formLicenseValidDate.currentSelectTimeMill = timestamp;
                step.binding.formLicenseValidDate.setText(date);
                step.binding.formLicenseValidDate.setTag(date);
                return;
            default:
                step.binding.formIdValidDate.currentSelectTimeMill = timestamp;
                step.binding.formIdValidDate.setText(date);
                step.binding.formIdValidDate.setTag(date);
        }
    }
}
