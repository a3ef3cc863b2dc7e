/*
 * Handles the responses of three requests made by the force-cancellation apply screen, with one
 * subscriber per request. The kind value tells onSuccess how to cast and use the payload. Kind 0
 * receives a PDF bean, kind 1 an application info bean passed to bindData, and any other kind
 * marks a completed submission. Failures show the server message as a toast whatever the kind.
 */
package app.cancellation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.cancellation.beans.DownUserLogoutEnforcePdfBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class ForceCancelApplyHttpSubscriber extends HttpSubscriber {
    /**
     * Must match the payload type of the request this subscriber is attached to, since onSuccess
     * casts data by kind without checking.
     */
    public final int kind;
    public final ForceCancellationApplyFragment fragment;

    public ForceCancelApplyHttpSubscriber(ForceCancellationApplyFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            case 0:
                DownUserLogoutEnforcePdfBean bean = (DownUserLogoutEnforcePdfBean) data;
                // The application URL is stored as the tag of btnSubmit before openContract
                // is called.
                fragment.binding.btnSubmit.setTag(bean.getLogoutApplicationUrl());
                fragment.openContract();
                break;
            case 1:
                UserLogoutApplicationInfoBean infoBean = (UserLogoutApplicationInfoBean) data;
                fragment.bindData(infoBean);
                break;
            default:
                UserLogoutInfoDTO dto = (UserLogoutInfoDTO) data;
                // The screen is popped and RESULT_OK with no extra data is handed back as its
                // fragment result, so the caller learns that the submission succeeded.
                fragment.pop();
                fragment.setFragmentResult(Activity.RESULT_OK, null);
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (kind) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            case 1:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                ToastUtils.showDelayedMessage(message);
                break;
        }
    }
}
