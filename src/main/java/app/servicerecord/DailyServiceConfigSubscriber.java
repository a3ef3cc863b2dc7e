/*
 * Handles the reply to a daily service configuration request for the service record form. On
 * success it takes the first entry of the returned list, caches it on the application under its
 * type name, and then asks the fragment to open its calendar dialog with that entry. A null reply
 * or a null or empty list changes neither the cache nor the dialog. Entries after the first are
 * ignored. On failure the server message is shown as a toast.
 */
package app.servicerecord;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.List;

public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public final ServiceRecordFragment fragment;

    public DailyServiceConfigSubscriber(ServiceRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        DailyServiceConfigInfoDTO configInfoDTO
                = (DailyServiceConfigInfoDTO) entity;
        if (configInfoDTO != null){
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> configList
                    = configInfoDTO.getList();
            if (configList != null && !configList.isEmpty()){
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo
                        = configInfoDTO.getList().get(0);
                BaseApplication.instance
                        .putConfigInfo(configInfo.getTypeName(), configInfo);

                fragment.showCalendarDialog(configInfo);
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showInfo(msg);
    }
}
