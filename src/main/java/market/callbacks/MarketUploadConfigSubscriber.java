/*
 * Handles the market access configuration request for MarketUploadFragment, and failures are shown
 * as a toast. On success only the first config entry is used: it is cached in BaseApplication
 * under its type name and then passed to showDelayCalendar. A null body or an empty list ends
 * quietly without opening the calendar.
 */
package market.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class MarketUploadConfigSubscriber extends HttpSubscriber {
    public final MarketUploadFragment fragment;

    public MarketUploadConfigSubscriber(MarketUploadFragment marketUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = marketUploadFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i3, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) obj;
        if (dailyServiceConfigInfoDTO != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dailyServiceConfigInfoDTO.getList();
            if (list == null || list.isEmpty()) {
                return;
            }
            // Entries after the first are ignored. Caching happens before showDelayCalendar, so
            // the config is already stored app-wide when the calendar opens.
            DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfigInfo = dailyServiceConfigInfoDTO.getList().get(0);
            BaseApplication.instance.putConfigInfo(dailyServiceConfigInfo.getTypeName(), dailyServiceConfigInfo);
            MarketUploadFragment marketUploadFragment = this.fragment;
            int i3 = MarketUploadFragment.DEFAULT_INDEX;
            marketUploadFragment.showDelayCalendar(dailyServiceConfigInfo);
        }
    }
}
