package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;
import app.update.download.UpdateVersionChecker;

/**
 * Handles the version check reply: it shows the update dialog when a newer version exists,
 * otherwise it tells the user the app is current.
 */
public final class UpdateCheckSubscriber extends HttpSubscriber {

    public final EmptyFragment emptyFragment;

    public UpdateCheckSubscriber(EmptyFragment emptyFragment, FragmentActivity activity) {
        super(activity);
        this.emptyFragment=emptyFragment;
    }

    @Override
    public final void onSuccess(Object o) {
        UpdateEntity entity = (UpdateEntity) o;
        // The checker is given the application context rather than the host activity.
        UpdateVersionChecker updateVersionChecker = new UpdateVersionChecker(EmptyFragment.getHostActivity(emptyFragment).getApplicationContext(), entity.getVersionRecordsInfo());
        if (updateVersionChecker.isUpdateAvailable()){
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            updateVersionChecker.showUpdateDialog(emptyFragment.getChildFragmentManager());
        }else {
            ToastUtils.showDelayedTip("当前已是最新版本！");
        }
    }

    @Override
    public final void onFail(int errCode, String errMsg) {

    }
}
