package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * Real-name certification: 0 the saved certification (none gives the form, one gives its summary
 * with its status), 1 the submitted form (the saved one is loaded again).
 */
public final class AuthResponseSubscriber extends HttpSubscriber<Object> {
    public final RealNameAuthFragmentStep1 fragment;
    public final int type;

    public AuthResponseSubscriber(RealNameAuthFragmentStep1 fragment, FragmentActivity activity, int type) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        if (type == 1) {
            ToastUtils.showDelayedTip("提交成功");
            fragment.requestData();
            return;
        }
        UserAuthenticateInfoEntity entity = (UserAuthenticateInfoEntity) data;
        fragment.personalInfo = entity == null ? null : entity.getUserPersonal();
        if (fragment.personalInfo == null || fragment.personalInfo.getId() == 0) {
            fragment.showResultState();
            return;
        }
        fragment.binding.layoutAuth.setVisibility(View.GONE);
        fragment.binding.layoutResult.setVisibility(View.VISIBLE);
        fragment.binding.tvAuthResult.setText("已认证"); // the saved certification carries no status of its own
        fragment.resultMode = false; // on the summary the button opens the history, on the form (showResultState) the camera
        fragment.setToolRightText("历史记录");
        fragment.fillResult();
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
