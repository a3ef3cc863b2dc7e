/*
 * Handles the response of a request for daily service configuration on behalf of a
 * PlanUploadFragment. On failure the server message is shown as a toast. On success the first
 * configuration entry is cached in the application under its type name and then passed to the
 * fragment, which opens its calendar dialog with it.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public final PlanUploadFragment fragment;

    public DailyServiceConfigSubscriber(PlanUploadFragment planUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) obj;
        if (dailyServiceConfigInfoDTO != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dailyServiceConfigInfoDTO.getList();
            // Only the first entry is used. A null response, a null list or an empty list skips
            // both the cache write and the dialog.
            if (list != null && !list.isEmpty()) {
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfigInfo = dailyServiceConfigInfoDTO.getList().get(0);
                BaseApplication.instance.putConfigInfo(dailyServiceConfigInfo.getTypeName(), dailyServiceConfigInfo);
                int handler = PlanUploadFragment.DEFAULT_TYPE;
                this.fragment.showCalendarDialog(dailyServiceConfigInfo);
            }
        }
    }
}
