/*
 * Handles the reply to a daily service configuration request made for the flow upload screen. On
 * success it takes the first config entry, caches it in the application under its type name, and
 * then opens the upload fragment's calendar dialog with it. A null reply or an empty list does
 * nothing. On failure the error message is shown as a toast.
 */
package app.flow;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.List;

public final class DailyServiceConfigSubscriber extends HttpSubscriber {

    public final FlowUploadFragment uploadFragment;

    public DailyServiceConfigSubscriber(FlowUploadFragment uploadFragment, FragmentActivity activity) {
        super(activity);
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void onSuccess(Object t) {
        DailyServiceConfigInfoDTO dto = (DailyServiceConfigInfoDTO) t;
        if (dto != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dto.getList();
            if (list != null && !list.isEmpty()) {
                // Only the first entry is used, and any further entries are ignored.
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = dto.getList().get(0);
                BaseApplication.instance.putConfigInfo(configInfo.getTypeName(), configInfo);
                int requestCode = FlowUploadFragment.DEFAULT_REQUEST_CODE;
                this.uploadFragment.showCalendarDialog(configInfo);
            }
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        ToastUtils.showInfo(errorMsg);
    }

}
