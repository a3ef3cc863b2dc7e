/*
 * Handles an app-version check response for one of two screens: whichever of EmptyFragment or
 * HomeMainFragment the constructor received is set, and the other stays null. The home screen
 * checks quietly, only marking the app and showing a dialog when an update exists. The empty
 * screen also tells the user when no update is found. Failures produce no feedback.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;
import app.update.download.UpdateVersionChecker;

public final class UpdateCheckSubscriber extends HttpSubscriber {

    public final EmptyFragment emptyFragment;
    public final HomeMainFragment fragment;

    public UpdateCheckSubscriber(EmptyFragment emptyFragment, FragmentActivity activity) {
        super(activity);
        this.emptyFragment=emptyFragment;
        this.fragment = null;
    }

    public UpdateCheckSubscriber(HomeMainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.emptyFragment = null;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // A non-null fragment means the home-screen constructor was used; that path returns before
        // the EmptyFragment path.
        if (this.fragment != null) {
            UpdateEntity data = (UpdateEntity) o;
            UpdateVersionChecker checker = new UpdateVersionChecker(
                    HomeMainFragment.activityOf(this.fragment).getApplicationContext(),
                    data.getVersionRecordsInfo());

            if (checker.isUpdateAvailable()) {
                // The flag is set whenever an update exists, even when the dialog is skipped
                // because the home screen is not visible.
                BaseApplication.instance.initialized = true;
                if (this.fragment.isSupportVisible()) {
                    checker.showUpdateDialog(this.fragment.getParentFragmentManager());
                }
            }
            return;
        }
        UpdateEntity entity = (UpdateEntity) o;
        UpdateVersionChecker updateVersionChecker = new UpdateVersionChecker(EmptyFragment.getHostActivity(emptyFragment).getApplicationContext(), entity.getVersionRecordsInfo());
        if (updateVersionChecker.isUpdateAvailable()){
            // Here the dialog is hosted by the child fragment manager, unlike the home path, which
            // uses the parent's.
            updateVersionChecker.showUpdateDialog(emptyFragment.getChildFragmentManager());
        }else {
            ToastUtils.showDelayedTip("当前已是最新版本！");
        }
    }

    @Override
    public final void onFail(int errCode, String errMsg) {

    }
}
