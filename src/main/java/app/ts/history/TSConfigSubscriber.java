/*
 * Receives the result of a configuration request for TSFragment, caches the first configuration
 * entry in BaseApplication under its type name, then opens the fragment's calendar dialog with
 * that entry. A null result or an empty list ends silently, while a failure shows the server
 * message as a toast.
 */
package app.ts.history;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class TSConfigSubscriber extends HttpSubscriber {
    public final TSFragment fragment;

    public TSConfigSubscriber(TSFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        DailyServiceConfigInfoDTO result = (DailyServiceConfigInfoDTO) obj;
        if (result != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Only the first entry is used; any further entries in the list are ignored.
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo info = result.getList().get(0);
                BaseApplication.instance.putConfigInfo(info.getTypeName(), info);
                fragment.showCalendarDialog(info);
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }
}
