/*
 * Connects the voice recorder and a confirm dialog to ConclusionFragment. Nested scrolling of the
 * scroll view is turned off while recording and turned back on once the finished file has been
 * handed to uploadVoice. Confirming the dialog requests the RECORD_AUDIO permission, and a
 * recorder that needs permission defers to the fragment.
 */
package app.conclusion;

import brand.callback.DispatchingCallback;

import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;

import permission.PermissionHelper;

import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;

public final class VoiceRecordCallback implements RecordListener, ConfirmCallback {
    public final ConclusionFragment fragment;

    @Override
    public final void finishRecode(String attachmentPath) {
        ConclusionFragment conclusionFragment = this.fragment;
        ConclusionFragment.uploadVoice(conclusionFragment, attachmentPath);
        conclusionFragment.binding.scrollView.setNestedScrollingEnabled(true);
        ConclusionFragment.updateSubmitEnabled(conclusionFragment);
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        PermissionHelper permissionHelper = PermissionHelper.with(this.fragment);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        // The permission result goes to a DispatchingCallback built with this callback and code 2.
        permissionHelper.request(new DispatchingCallback(this, 2));
    }

    @Override
    public final void startRecode() {
        this.fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    public VoiceRecordCallback(ConclusionFragment conclusionFragment) {
        this.fragment = conclusionFragment;
    }

    @Override
    public final void needPermission() {
        ConclusionFragment.requestRecordPermission(this.fragment);
    }
}
