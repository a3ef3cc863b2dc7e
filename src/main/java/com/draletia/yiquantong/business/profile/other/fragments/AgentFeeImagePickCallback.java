/*
 * Bridges the agent-fee payment list and image picking. As a confirm callback, a positive answer
 * requests image-reading and camera permissions and hands the result to an ActionCallback. As a
 * picker result listener, a non-empty selection goes, with the stored tag and request code, to the
 * fragment's uploadFeeList. Cancel and negative do nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.cancellation.ActionCallback;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;

public final class AgentFeeImagePickCallback implements OnResultCallbackListener, ConfirmCallback {
    public final AgentFeePaymentListFragment fragment;
    public final String tag;
    /**
     * Carried unchanged, together with tag, into uploadFeeList for every non-empty pick.
     */
    public final int requestCode;

    public AgentFeeImagePickCallback(AgentFeePaymentListFragment agentFeePaymentListFragment, String str, int requestCode) {
        this.fragment = agentFeePaymentListFragment;
        this.tag = str;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // A null or empty pick returns early, so no upload starts for a dismissed or empty
        // selection.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        AgentFeePaymentListFragment.uploadFeeList(this.fragment, arrayList, this.tag, this.requestCode);
    }

    @Override
    public void positive() {
        Context context = this.fragment.requireContext();
        PermissionHelper permissionHelper = new PermissionHelper(context);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        // ActionCallback receives this callback and the value 8 and handles the permission
        // outcome.
        permissionHelper.request(new ActionCallback(this, 8));
    }

    @Override
    public void negative() {
    }
}
