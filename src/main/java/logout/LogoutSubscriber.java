/*
 * Serves three requests of CancellationFragment with one subscriber chosen by kind, and writes its
 * results into the fragment's binding views. The check's success only chains into requestData, so
 * the business info loads after it. Any kind other than 1 and 0 is handled as the submission.
 */
package logout;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * Responses of the cancellation screen: 1 the check that unbilled business is settled (then the
 * business info is loaded), 0 the business info, 2 the submitted application (its result page
 * replaces the screen).
 */
public final class LogoutSubscriber extends HttpSubscriber<Object> {
    public final CancellationFragment fragment;
    public final int kind;

    public LogoutSubscriber(CancellationFragment fragment, FragmentActivity activity, int kind) {
        super(activity);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            // The check's data is not read; succeeding is enough to move on.
            case 1:
                fragment.requestData();
                return;
            case 0:
                // The spinner is hidden whether or not any business info came back.
                fragment.binding.progress.setVisibility(View.GONE);
                if (data != null) {
                    CancellationFragment.bindData(fragment, (LogoutBusinessInfoBean) data);
                } else {
                    fragment.binding.layoutNotBusiness.setVisibility(View.VISIBLE);
                }
                return;
            default:
                ToastUtils.showDelayedTip("提交成功");
                UserLogoutInfoDTO dto = (UserLogoutInfoDTO) data;
                // The result page opens only when both the DTO and its last info are present; an
                // id of 42 is passed as "42", and startWithPop replaces this screen.
                if (dto != null && dto.getLastUserLogoutInfo() != null) {
                    fragment.startWithPop(CancellationResultV2Fragment.newInstance(String.valueOf(dto.getLastUserLogoutInfo().getId())));
                } else {
                    // Without a result id the screen just closes.
                    fragment.pop();
                }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // A failed submission leaves the layout as it is and only toasts; the other kinds fall
        // back to the no-business layout, as with a null result.
        if (kind != 2) {
            fragment.binding.progress.setVisibility(View.GONE);
            fragment.binding.layoutNotBusiness.setVisibility(View.VISIBLE);
        }
        ToastUtils.showDelayedMessage(msg);
    }
}
