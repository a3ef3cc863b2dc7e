/*
 * HTTP callback for the smart visit detail request: success fills the outer detail list and the
 * header texts from the response, and failure shows the error and closes the page.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class VisitDetailSubscriber extends HttpSubscriber {
    public final SmartVisitDetailFragment fragment;

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
        int i2 = SmartVisitDetailFragment.REQUEST_CODE;
        // The page closes after a delay of 200 passed to popDelay, which comes after the toast has
        // been queued.
        this.fragment.popDelay(200);
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object o) {
        SmartVisitDetailFragment smartVisitDetailFragment = this.fragment;
        SmartVisitDetailBean smartVisitDetailBean = (SmartVisitDetailBean) o;
        // The detail list is set even when visitInfo is missing.
        smartVisitDetailFragment.adapter.setList(smartVisitDetailBean.getDetails());
        SmartVisitDetailBean.VisitInfoBean visitInfo = smartVisitDetailBean.getVisitInfo();
        // Without visitInfo the header labels keep their earlier text; each field otherwise
        // follows its fixed Chinese label, and a null value prints as null.
        if (visitInfo != null) {
            smartVisitDetailFragment.binding.tvCreate.setText(String.format("创建人：%1$s", visitInfo.getUserRealName()));
            smartVisitDetailFragment.binding.tvCreateTime.setText(String.format("创建时间：%1$s", visitInfo.getCreatedAt()));
            smartVisitDetailFragment.binding.tvEndTime.setText(String.format("结束时间：%1$s", visitInfo.getEndVisitTime()));
            smartVisitDetailFragment.binding.tvBeginTime.setText(String.format("开始时间：%1$s", visitInfo.getBeginVisitTime()));
            smartVisitDetailFragment.binding.tvShortTimeDuration.setText(String.format("拜访时长：%1$s", visitInfo.getTimeInterval()));
        }
    }

    public VisitDetailSubscriber(SmartVisitDetailFragment smartVisitDetailFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = smartVisitDetailFragment;
    }
}
