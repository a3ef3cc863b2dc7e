/*
 * Passes the contract list returned by the server straight to
 * ServiceContractRecordFragment.loadDataFinish, or shows the failure message in a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

/**
 * 服务合同列表订阅者。
 *
 * <p>成功时调用 Fragment.loadDataFinish(list) 刷新列表；失败时 Toast 展示错误信息。</p>
 */
public final class ServiceContractRecordSubscriber extends HttpSubscriber {

    public final ServiceContractRecordFragment fragment;

    public ServiceContractRecordSubscriber(ServiceContractRecordFragment fragment,
                                           FragmentActivity activity) {
        super(activity);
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
        // The error code is ignored; only the text reaches the user.
        ToastUtils.showDelayedMessage(message);
    }

    /**
     * 请求成功回调，将列表交给 Fragment 刷新。
     */
    @Override
    public final void onSuccess(Object object) {
        // The response body is expected to be the list itself. It is handed on unchanged, and null
        // is not replaced with an empty list here.
        List lists = (List) object; // 响应即列表数据
        int defaultValue = ServiceContractRecordFragment.DEFAULT_ID;
        fragment.loadDataFinish(lists); // 回调 Fragment 刷新列表
    }
}
