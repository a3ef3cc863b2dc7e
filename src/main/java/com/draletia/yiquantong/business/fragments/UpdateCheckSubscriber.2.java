package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.update.download.UpdateVersionChecker;

/** 版本更新检查订阅者 */
public final class UpdateCheckSubscriber extends HttpSubscriber {
    public final HomeMainFragment fragment;

    public UpdateCheckSubscriber(HomeMainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        UpdateEntity data = (UpdateEntity) o;
        // The checker gets the application context, not the fragment's activity itself.
        UpdateVersionChecker checker = new UpdateVersionChecker(
                HomeMainFragment.activityOf(this.fragment).getApplicationContext(),
                data.getVersionRecordsInfo());

        if (checker.isUpdateAvailable()) {
            // The flag is set whenever an update exists, even when the dialog below is not shown.
            BaseApplication.instance.initialized = true;
            // The dialog only appears while the fragment is visible; otherwise this response shows
            // nothing.
            if (this.fragment.isSupportVisible()) {
                checker.showUpdateDialog(this.fragment.getParentFragmentManager());
            }
        }
    }

    @Override
    public void onFail(int code, String message) {

    }
}
