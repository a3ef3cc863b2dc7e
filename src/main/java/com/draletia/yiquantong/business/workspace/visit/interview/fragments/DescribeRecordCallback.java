/*
 * Bridges the voice recorder and the permission prompt back to the describe fragment. A missing
 * permission asks the fragment to request it, the prompt's confirm button requests RECORD_AUDIO,
 * and a finished recording is handed to uploadVoice before the fragment rechecks whether it can
 * submit.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.Manifest;

import app.attachment.RecordListener;
import app.callback.DialogCallbackRouter;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;

public final class DescribeRecordCallback implements RecordListener, ConfirmCallback {

    public final CustomerVisitDescribeFragmentV2 fragment;

    public DescribeRecordCallback(CustomerVisitDescribeFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void needPermission() {
        CustomerVisitDescribeFragmentV2.requestRecordPermission(fragment);
    }

    @Override
    public void startRecode() {

    }

    @Override
    public void finishRecode(String audioPath) {
        CustomerVisitDescribeFragmentV2.uploadVoice(fragment, audioPath);
        fragment.checkSubmit();
    }

    @Override
    public void negative() {

    }

    @Override
    public void positive() {// 弹窗请求录音权限
        PermissionHelper permissionHelper = PermissionHelper.from(fragment);
        permissionHelper.addPermission(Manifest.permission.RECORD_AUDIO);
        // The permission result goes through a DialogCallbackRouter built with this callback and
        // code 17.
        permissionHelper.request(new DialogCallbackRouter(this, 17));
    }
}
