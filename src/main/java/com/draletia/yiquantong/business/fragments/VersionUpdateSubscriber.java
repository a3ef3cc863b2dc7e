/*
 * On a successful update response, builds an UpdateVersionChecker from the version records. It
 * shows the checker's dialog only when an update is available and the HomeMainFragment is visible.
 * Failed requests are ignored.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.update.download.UpdateVersionChecker;

/** 版本更新检查订阅者 */
public final class VersionUpdateSubscriber extends HttpSubscriber {
    public final HomeMainFragment fragment;

    public VersionUpdateSubscriber(HomeMainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        UpdateEntity data = (UpdateEntity) o;
        UpdateVersionChecker checker = new UpdateVersionChecker(
                HomeMainFragment.activityOf(this.fragment).getApplicationContext(),
                data.getVersionRecordsInfo()
        );

        if (checker.isUpdateAvailable()) {
            // If the fragment is not visible when the reply arrives, the prompt is dropped for
            // this check rather than deferred.
            if (this.fragment.isSupportVisible()) {
                checker.showUpdateDialog(this.fragment.getParentFragmentManager());
            }
        }
    }

    @Override
    public void onFail(int code, String message) {

    }
}
