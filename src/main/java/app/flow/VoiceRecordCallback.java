/*
 * Connects voice recording, file upload and a permission prompt to the flow upload fragment.
 * Starting a recording disables nested scrolling on the scroll view. Finishing passes the recorded
 * path to uploadVoice, re-enables scrolling and updates the submit state. An upload result goes to
 * submitFlow. needPermission asks the fragment to request permission, and confirming the prompt
 * requests RECORD_AUDIO through a DispatchingCallback with code 24.
 */
package app.flow;

import app.attachment.RecordListener;
import app.attachment.UploadCallback;
import app.callback2.ConfirmCallback;

import brand.callback.DispatchingCallback;

import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;

import permission.PermissionHelper;

public final class VoiceRecordCallback implements RecordListener, UploadCallback, ConfirmCallback {

    public final FlowUploadFragment uploadFragment;

    public VoiceRecordCallback(FlowUploadFragment uploadFragment) {
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void needPermission() {
        FlowUploadFragment.requestRecordPermission(uploadFragment);
    }

    @Override
    public void startRecode() {
        uploadFragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void finishRecode(String pathUrl) {
        FlowUploadFragment uploadFragment = this.uploadFragment;
        FlowUploadFragment.uploadVoice(uploadFragment, pathUrl);
        uploadFragment.binding.scrollView.setNestedScrollingEnabled(true);
        FlowUploadFragment.updateSubmitState(uploadFragment);
    }

    @Override
    public void onUploaded(String content, boolean isSuccess) {
        FlowUploadFragment.submitFlow(this.uploadFragment, isSuccess, content);
    }

    @Override
    public void error(Exception e) {
    }

    @Override
    public void positive() {
        PermissionHelper permissionHelper = PermissionHelper.with(uploadFragment);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        permissionHelper.request(new DispatchingCallback(this, 24));
    }

    @Override
    public void negative() {
    }
}
