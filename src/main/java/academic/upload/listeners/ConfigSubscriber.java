/*
 * Receives the daily service configuration response, caches only its first entry in the
 * application under that entry's type name, then applies it to the upload fragment. A null result,
 * null list or empty list changes nothing, and a failure only shows the server's error message.
 */
package academic.upload.listeners;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class ConfigSubscriber extends HttpSubscriber {
    private final AcademicUploadFragment fragment;

    public ConfigSubscriber(AcademicUploadFragment fragment,FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        DailyServiceConfigInfoDTO result = (DailyServiceConfigInfoDTO) o;
        if (result != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Only element 0 is used; any further entries in the list are ignored.
                DailyServiceConfigInfoDTO.DailyServiceConfigInfo
                        info = result.getList().get(0);
                BaseApplication.instance.putConfigInfo(info.getTypeName(), info);
                // 应用配置
                fragment.applyConfigInfo(info);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
