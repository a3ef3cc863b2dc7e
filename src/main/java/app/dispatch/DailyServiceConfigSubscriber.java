/*
 * Handles the server reply for the daily-service configuration. On success it takes the first
 * entry of the returned list, caches it in the application under its type name, and hands it to
 * the upload fragment to open its calendar dialog. On failure it only shows the server message as
 * a toast.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public final DailyWorkUploadFragment fragment;

    public DailyServiceConfigSubscriber(DailyWorkUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        DailyServiceConfigInfoDTO info = (DailyServiceConfigInfoDTO) result;
        if (info != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = info.getList();
            // A null result or an empty list does nothing, so no entry is cached and the calendar
            // dialog does not open.
            if (list != null && !list.isEmpty()) {
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = info.getList().get(0);
                BaseApplication.instance.putConfigInfo(configInfo.getTypeName(), configInfo);
                fragment.showCalendarDialog(configInfo);
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
