/*
 * Handles two requests for the year-service result screen, chosen by type. Type 0 reads offline
 * fee info and any other type reads pending protocol info. Both results go into the same fragment
 * field, offlineInfo, and then bindResultData renders that field. On failure both types only show
 * the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.entities.UserServiceFeeOfflineInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * 年费服务授权结果 / 待处理信息订阅者。
 *
 * <p>type=0：解析 UserServiceFeeOfflineInfoEntity；其他：解析 ServiceProtocolEntity。
 * 成功时保存信息并调用 Fragment.bindResultData() 展示；失败时 Toast 展示错误信息。</p>
 */
public final class YearServiceAuthResultSubscriber extends HttpSubscriber {

    public final YearServiceAuthResultFragment fragment;

    /**
     * Fixed by the creator and used to select both the response class to cast to and the getter to
     * read.
     */
    public final int type;

    public YearServiceAuthResultSubscriber(YearServiceAuthResultFragment fragment,
                                           FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * 请求失败回调。
     *
     * @param code    服务器返回的错误码
     * @param message 错误描述文本
     */
    @Override
    public final void onFail(int code, String message) {
        // Both branches behave the same; the split only keeps the two request kinds apart.
        switch (type) {
            case 0: // 授权结果（type=0）：Toast 展示错误信息
                ToastUtils.showDelayedMessage(message);
                break;
            default: // 待处理信息：Toast 展示错误信息
                ToastUtils.showDelayedMessage(message);
                break;
        }
    }

    /**
     * 请求成功回调。
     *
     * @param data 解析后的数据对象（UserServiceFeeOfflineInfoEntity 或 ServiceProtocolEntity）
     */
    @Override
    public final void onSuccess(Object data) {
        switch (type) {
            case 0: { // 授权结果：UserServiceFeeOfflineInfoEntity
                // The cast must match the request. If a type-0 subscriber receives a
                // ServiceProtocolEntity, this line throws ClassCastException.
                UserServiceFeeOfflineInfoEntity entity = (UserServiceFeeOfflineInfoEntity) data;
                // offlineInfo is assigned before bindResultData runs, because that method renders
                // from the field.
                fragment.offlineInfo = entity.getUserServiceFeeOfflineInfo();
                YearServiceAuthResultFragment.bindResultData(fragment);
                break;
            }
            default: { // 待处理信息：ServiceProtocolEntity
                ServiceProtocolEntity entity = (ServiceProtocolEntity) data;
                // The pending info is written to the same offlineInfo field, so the two request
                // kinds overwrite each other's result.
                fragment.offlineInfo = entity.getPendingInfo();
                YearServiceAuthResultFragment.bindResultData(fragment);
                break;
            }
        }
    }
}
