/*
 * HTTP callback for the daily service configuration request made from the photo-taking fragment.
 * On success it takes the first configuration entry and registers it with BaseApplication.instance
 * under the entry's type name. It then asks the fragment to open its calendar dialog for that
 * entry. A null response or an empty list does nothing. A failure only shows the returned message
 * through ToastUtils.
 */
package app.photo;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class DailyServiceConfigCallback extends HttpSubscriber {
    public final PhotoTakingFragment fragment;

    @Override
    public void onFail(int customErrorCode, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public void onSuccess(Object result) {
        DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) result;
        if (dailyServiceConfigInfoDTO != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dailyServiceConfigInfoDTO.getList();
            if (list != null && !list.isEmpty()) {
                // Only the first entry is used, and any further entries in the list are ignored.
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfigInfo = (DailyServiceConfigInfoDTO.DailyServiceConfigInfo) dailyServiceConfigInfoDTO.getList().get(0);
                // Registration happens before the dialog call, so the entry is already stored by
                // the time showCalendarDialog runs.
                BaseApplication.instance.putConfigInfo(dailyServiceConfigInfo.getTypeName(), dailyServiceConfigInfo);
                fragment.showCalendarDialog(dailyServiceConfigInfo);
            }
        }
    }

    public DailyServiceConfigCallback(PhotoTakingFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
