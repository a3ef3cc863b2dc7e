/*
 * HTTP result handler for the inventory upload screen's daily service configuration request. On
 * success it takes only the first config entry, caches it on the application keyed by its type
 * name, and opens the fragment's calendar dialog with it. A null response or an empty list does
 * nothing. Failures show the server message as a short-lived toast.
 */
package inventory.upload;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.List;

public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public final InventoryUploadFragment fragment;

    public DailyServiceConfigSubscriber(InventoryUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast expects a DailyServiceConfigInfoDTO response; any other type throws
        // ClassCastException.
        DailyServiceConfigInfoDTO dto = (DailyServiceConfigInfoDTO) response;
        if (dto != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> configList = dto.getList();
            if (configList != null && !configList.isEmpty()) {
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo day =
                        dto.getList().get(0);
                BaseApplication.instance.putConfigInfo(day.getTypeName(), day);
                fragment.showCalendarDialog(day);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        ToastUtils.showDelayedMessage(errorMessage);
    }
}
