/*
 * Connects the upload fragment's media picker, voice recorder and record-permission confirm
 * dialog. A pick asks the fragment for permission, and a preview opens the fragment's upload
 * picture list. The recorder reports a missing permission, the start and the finish of a
 * recording. Starting turns off nested scrolling on the form's scroll view. Finishing hands the
 * audio to the upload, turns scrolling back on and refreshes the submit button state. A positive
 * answer in the confirm dialog requests RECORD_AUDIO.
 */
package app.conference.publicity;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;

import brand.callback.DispatchingCallback;
import app.attachment.MediaPickerCallback;
import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;
import app.util.PictureSelectorHelper;

public final class RecordPermissionCallback implements MediaPickerCallback, RecordListener
        , ConfirmCallback {

    public final ConferencePublicityUploadFragment fragment;

    public RecordPermissionCallback(ConferencePublicityUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestPermissionAndPick(int requestCode) {
        fragment.checkPermission(requestCode, new DispatchingCallback(this, 4));
    }

    @Override
    public void onPickCancel() {

    }

    @Override
    public void onPreviewMedia(LocalMedia media, int position, boolean showShare) {
        PictureSelectorHelper.previewMedia(fragment, fragment.binding.uploadPics.getDataBeans(), position);
    }

    @Override
    public void needPermission() {
        ConferencePublicityUploadFragment.requestRecordPermission(fragment);
    }

    @Override
    public void startRecode() {
        // In this class nested scrolling is turned back on only in finishRecode, so it stays off
        // for as long as a recording runs.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void finishRecode(String audio) {
        // 服务录音编辑
        ConferencePublicityUploadFragment.uploadVoice(fragment, audio);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        // 设置提交按钮状态
        ConferencePublicityUploadFragment.updateSubmitEnabled(fragment);
    }

    @Override
    public void positive() {
        PermissionHelper permissionHelper = PermissionHelper.with(fragment);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        permissionHelper.request(new DispatchingCallback(this, 5));
    }

    @Override
    public void negative() {

    }
}
