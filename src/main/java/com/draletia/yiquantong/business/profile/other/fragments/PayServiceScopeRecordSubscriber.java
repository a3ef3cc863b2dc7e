package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeListEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

/**
 * 年收入范围历史列表订阅者。
 *
 * <p>成功时：调用 loadDataFinish(list) 刷新列表；list 为 null 时传入空列表避免 NPE</p>
 * <p>失败时：Toast 展示错误信息</p>
 */
public final class PayServiceScopeRecordSubscriber extends HttpSubscriber {

    public final PayServiceScopeRecordFragment fragment;

    public PayServiceScopeRecordSubscriber(PayServiceScopeRecordFragment fragment,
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
        // Failure only shows a toast, and loadDataFinish is not called.
        ToastUtils.showDelayedMessage(message);
    }

    /**
     * 请求成功回调。
     *
     * <p>返回数据非空时将 list 传给 loadDataFinish() 方法；
     * 为空时传入空列表（new ArrayList&lt;&gt;()）避免 NPE。</p>
     */
    @Override
    public final void onSuccess(Object object) {
        UserAnnualIncomeRangeListEntity entity = (UserAnnualIncomeRangeListEntity) object; // 将响应转换为年收入范围列表实体类
        PayServiceScopeRecordFragment fragment = this.fragment; // 引用外部 Fragment 实例
        // A null entity and a null list both fall through to the empty-list call. loadDataFinish
        // therefore runs exactly once per success, always with a non-null list.
        if (entity != null) { // 列表非空时调用 loadDataFinish 刷新列表
            List<UserAnnualIncomeRangeListEntity.ListBean> list = entity.getList(); // 获取记录列表
            if (list != null) {
                int defaultValue = PayServiceScopeRecordFragment.DEFAULT_TYPE;
                fragment.loadDataFinish(list);
                // The return stops the empty-list fallback below from running a second time.
                return;
            }
        }
        // 为空时传入空列表，避免 NPE
        ArrayList list = new ArrayList<>();
        int defaultValue = PayServiceScopeRecordFragment.DEFAULT_TYPE;
        fragment.loadDataFinish(list);
    }
}
