/*
 * Connects the voice recorder and the permission confirm dialog to the upload fragment. Recording
 * start turns off nested scrolling of the form's scroll view. Recording finish turns it back on,
 * uploads the recorded file and rechecks whether submit can be enabled. When the recorder needs
 * permission, the fragment is asked to request it. Confirming the dialog requests RECORD_AUDIO,
 * and the outcome goes to a DispatchingCallback that wraps this listener.
 */
package app.dispatch;

import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;

import permission.PermissionHelper;

import app.attachment.RecordListener;

import app.callback2.ConfirmCallback;

import brand.callback.DispatchingCallback;

public final class DailyWorkRecordListener implements RecordListener, ConfirmCallback {
    public final DailyWorkUploadFragment fragment;

    public DailyWorkRecordListener(DailyWorkUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finishRecode(String filePath) {
        DailyWorkUploadFragment.uploadFile(fragment, filePath);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        DailyWorkUploadFragment.checkSubmitEnabled(fragment);
    }

    @Override
    public void needPermission() {
        DailyWorkUploadFragment.requestRecordPermission(fragment);
    }

    @Override
    public void startRecode() {
        // Scrolling stays disabled until finishRecode turns it back on.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void positive() {
        PermissionHelper permissionHelper = PermissionHelper.with(fragment);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        permissionHelper.request(new DispatchingCallback(this, 7));
    }

    @Override
    public void negative() {
        // empty
    }
}
