/*
 * Handles the reply to a daily service config request. On success it takes the first config entry,
 * caches it on the application instance under its type name, and asks the upload fragment to open
 * its date dialog with that entry. On failure it shows the server message as a toast.
 */
package app.conference.publicity;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class DailyServiceConfigSubscriber extends HttpSubscriber<DailyServiceConfigInfoDTO> {

    public final ConferencePublicityUploadFragment fragment;

    public DailyServiceConfigSubscriber(ConferencePublicityUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DailyServiceConfigInfoDTO data) {
        // A null reply, a null list or an empty list does nothing: nothing is cached and no dialog
        // opens.
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = data.getList().get(0);
            BaseApplication.instance.putConfigInfo(configInfo.getTypeName(), configInfo);
            fragment.showDateDialog(configInfo);
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        ToastUtils.showDelayedMessage(message);
    }
}
