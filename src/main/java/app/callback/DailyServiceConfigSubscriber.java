/*
 * Handles the reply to a daily-service config request made for an LUSFragment: a failure shows the
 * server message as a toast, and a success takes the first config entry, stores it on the
 * application instance under its type name, and then asks the fragment to show its calendar dialog
 * with that entry.
 */
package app.callback;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.List;

/**
 * 日常服务配置获取回调
 */
public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public final LUSFragment fragment;

    public DailyServiceConfigSubscriber(LUSFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public final void onSuccess(Object data) {
        DailyServiceConfigInfoDTO dto = (DailyServiceConfigInfoDTO) data;
        if (dto != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dto.getList();
            // A null or empty list ends here, so nothing is stored and no calendar dialog opens.
            if(list == null || list.isEmpty()){
                return;
            }
            DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfig = dto.getList().get(0);
            BaseApplication.instance.putConfigInfo(dailyServiceConfig.getTypeName(), dailyServiceConfig);
            this.fragment.showCalendarDialog(dailyServiceConfig);
        }
    }
}
