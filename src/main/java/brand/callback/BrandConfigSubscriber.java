/*
 * Handles the reply to the brand configuration request. On success it takes the first config entry
 * from the DTO, caches it in the application under its type name and hands it to the upload
 * fragment's calendar. On failure it shows the error message as a toast.
 */
package brand.callback;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class BrandConfigSubscriber extends HttpSubscriber {
    public final BrandUploadFragment fragment;

    public BrandConfigSubscriber(BrandUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object param) {
        // A null DTO, or a null or empty list, leaves the cache and the calendar untouched and
        // shows no message.
        final DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) param;
        if (null != dailyServiceConfigInfoDTO) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dailyServiceConfigInfoDTO.getList();
            if (null != list && !list.isEmpty()) {
                // Only index 0 is used, and any further entries in the list are ignored; the cache
                // key is that entry's type name.
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo serviceConfigInfo = dailyServiceConfigInfoDTO.getList().get(0);

                BaseApplication.instance.putConfigInfo(serviceConfigInfo.getTypeName(), serviceConfigInfo);
                fragment.showCalendar(serviceConfigInfo);
            }
        }
    }

    @Override
    public final void onFail(int errCode, String errMessage) {
        ToastUtils.showDelayedMessage(errMessage);
    }
}
