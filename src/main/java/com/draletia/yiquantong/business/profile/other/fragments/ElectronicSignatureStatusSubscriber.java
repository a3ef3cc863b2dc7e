/*
 * Handles two HTTP results on the electronic signature screen. Type 0 reads the user's demander
 * status: status 1 goes on to requestData, and any other value shows the unauthorized layout and
 * hides the signature and bottom layouts. Other types call requestData directly. On failure, type
 * 0 shows a delayed message and other types show an error toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class ElectronicSignatureStatusSubscriber extends HttpSubscriber {

    // Selects which request this subscriber handles
    public final int type;

    public final ElectronicSignatureFragment fragment;

    public ElectronicSignatureStatusSubscriber(ElectronicSignatureFragment electronicSignatureFragment, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.fragment = electronicSignatureFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        int type = this.type;
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                ToastUtils.showError(str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        ElectronicSignatureFragment electronicSignatureFragment = this.fragment;
        switch (type) {
            case 0:
                // Type 0 expects a UserBean, because the status is read with no null check.
                int demandersStatus = ((UserBean) obj).getDemandersStatus();
                // Example: status 0 or 2 both show the unauthorized layout, and only 1 loads the
                // signature data.
                if (demandersStatus != 1) {
                    electronicSignatureFragment.binding.layoutUnauthorized.setVisibility(View.VISIBLE);
                    electronicSignatureFragment.binding.layoutSignature.setVisibility(View.GONE);
                    electronicSignatureFragment.binding.layoutBottom.setVisibility(View.GONE);
                    break;
                } else {
                    electronicSignatureFragment.requestData();
                    break;
                }
            default:
                int defaultFlag = ElectronicSignatureFragment.DEFAULT_FLAG;
                // Reloads the screen after the other request succeeds, whatever the response
                // holds.
                electronicSignatureFragment.requestData();
                break;
        }
    }
}
