/*
 * Copies each service configuration from a successful daily-config response into the shared
 * BaseApplication instance, keyed by its type name. Other code can then look the configs up from
 * the application. A failed request changes nothing that is stored.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

/** 日常服务配置查询订阅者 */
public final class DailyServiceConfigSubscriber extends HttpSubscriber {
    public DailyServiceConfigSubscriber(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(Object o) {
        DailyServiceConfigInfoDTO data = (DailyServiceConfigInfoDTO) o;
        // A null response or a null list is skipped, so earlier entries stay in place.
        if (data != null) {
            List<DailyServiceConfigInfoDTO.DailyServiceConfigInfo> list = data.getList();
            if (list != null) {
                BaseApplication app = BaseApplication.instance;
                // Entries are stored in list order. If two entries share a type name, what happens
                // depends on putConfigInfo.
                for (DailyServiceConfigInfoDTO.DailyServiceConfigInfo serviceConfigInfo : list) {
                    app.putConfigInfo(serviceConfigInfo.getTypeName(), serviceConfigInfo);
                }
            }
        }
    }

    @Override
    public void onFail(int code, String message) {

    }
}
