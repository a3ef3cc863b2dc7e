/*
 * Handles the server reply for one of two requests from the authorization statement screen, chosen
 * by action. Action 0 is the final submit: success shows a tip and closes the screen after 200 ms.
 * Any other action is a file upload: success stores the returned path in the fragment's
 * videoFileName and enables the submit button again.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class AuthorizationUploadSubscriber extends HttpSubscriber {
    /**
     * 0 marks the submit request; any other value marks the upload.
     */
    public final int action;
    public final AuthorizationStatementFragment fragment;

    public AuthorizationUploadSubscriber(AuthorizationStatementFragment fragment, FragmentActivity activity, int action) {
        super(activity);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (action) {
            case 0:
                ToastUtils.showDelayedTip("添加成功");
                fragment.popDelay(200);
                break;
            default:
                fragment.videoFileName = ((UploadingImageEntity) data).getImagePath();
                fragment.binding.btnSubmit.setEnabled(true);
                break;
        }
    }


    @Override
    public void onFail(int code, String msg) {
        switch (action) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                // The message is shown only when non-empty, but the button is enabled again on
                // every upload failure.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showDelayedMessage(msg);
                }
                fragment.binding.btnSubmit.setEnabled(true);
                break;
        }

    }

}
