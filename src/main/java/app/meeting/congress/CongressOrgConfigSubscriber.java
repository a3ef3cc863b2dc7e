/*
 * Handles the response to the upload fragment's daily-service configuration request. The first
 * config entry is cached on the application instance under its type name, and then the fragment's
 * calendar dialog is opened with it. A failed request only shows the error text as a toast.
 */
package app.meeting.congress;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class CongressOrgConfigSubscriber extends HttpSubscriber {
    public final CongressOrgUploadFragment fragment;

    public CongressOrgConfigSubscriber(CongressOrgUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        DailyServiceConfigInfoDTO configInfoDTO = (DailyServiceConfigInfoDTO) data;
        if (configInfoDTO != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = configInfoDTO.getList();
            // A null DTO, a null list or an empty list ends here with no message: nothing is
            // cached and no dialog opens. Entries after the first are ignored.
            if (list != null && !list.isEmpty()) {
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = configInfoDTO.getList().get(0);
                BaseApplication.instance.putConfigInfo(configInfo.getTypeName(), configInfo);
                this.fragment.showCalendarDialog(configInfo);
            }
        }
    }

    @Override
    public void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
