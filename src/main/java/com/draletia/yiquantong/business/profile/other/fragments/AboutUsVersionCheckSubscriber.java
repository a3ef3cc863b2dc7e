package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import app.update.download.UpdateVersionChecker;

import app.util.ToastUtils;

/**
 * The version check of the about page: a newer version shows the update dialog, otherwise the
 * user is told the app is current.
 */
public final class AboutUsVersionCheckSubscriber extends HttpSubscriber<UpdateEntity> {
    public final AboutUsFragment fragment;

    public AboutUsVersionCheckSubscriber(AboutUsFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UpdateEntity entity) {
        UpdateVersionChecker checker = new UpdateVersionChecker(fragment.requireContext().getApplicationContext(), entity.getVersionRecordsInfo());
        if (checker.isUpdateAvailable()) {
            checker.showUpdateDialog(fragment.getChildFragmentManager());
        } else {
            ToastUtils.showDelayedTip("当前已是最新版本！");
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
