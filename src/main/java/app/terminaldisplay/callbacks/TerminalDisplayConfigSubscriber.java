/*
 * Handles the daily-service configuration response for the terminal display upload screen. On
 * success it takes the first entry of the returned list and stores it through
 * BaseApplication.instance.putConfigInfo under its type name. It then hands that entry to the
 * fragment's showDelayDialog. A null response or a null or empty list does nothing, and a failure
 * toasts the message.
 */
package app.terminaldisplay.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class TerminalDisplayConfigSubscriber extends HttpSubscriber {
    public final TerminalDisPlayUploadFragment fragment;

    public TerminalDisplayConfigSubscriber(TerminalDisPlayUploadFragment terminalDisPlayUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = terminalDisPlayUploadFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) obj;
        if (dailyServiceConfigInfoDTO == null) {
            return;
        }
        List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = dailyServiceConfigInfoDTO.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first entry is used, and any entries after it are ignored. The empty check
        // above guarantees that get(0) exists.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfigInfo = dailyServiceConfigInfoDTO.getList().get(0);
        // Storing by type name means a later response with the same type name is stored under the
        // same key again.
        BaseApplication.instance.putConfigInfo(dailyServiceConfigInfo.getTypeName(), dailyServiceConfigInfo);
        this.fragment.showDelayDialog(dailyServiceConfigInfo);
    }

    @Override
    public final void onFail(int code, String str) {
        ToastUtils.showInfo(str);
    }
}
