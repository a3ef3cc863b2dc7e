/*
 * Receives the daily service configuration for the upload form, caches its first entry in the
 * application under that entry's type name, and then opens the fragment's calendar dialog with it;
 * a failure becomes a toast.
 */
package app.invoice.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class ServiceConfigSubscriber extends HttpSubscriber {
    public final InvoiceUploadFragment fragment;

    public ServiceConfigSubscriber(InvoiceUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object data) {
        DailyServiceConfigInfoDTO infoDTO = (DailyServiceConfigInfoDTO) data;
        // A null reply or an empty list does nothing, so no calendar opens; only the first entry
        // is used even when the list holds several.
        if (infoDTO != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> infoList = infoDTO.getList();
            if (infoList != null && !infoList.isEmpty()) {
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = infoDTO.getList().get(0);
                BaseApplication.instance.putConfigInfo(configInfo.getTypeName(), configInfo);
                this.fragment.showCalendarDialog(configInfo);
            }
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int errCode, String errMsg) {
        ToastUtils.showDelayedMessage(errMsg);
    }
}
