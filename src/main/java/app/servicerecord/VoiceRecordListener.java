/*
 * Connects the voice recorder on the service record form to the fragment. It asks for audio
 * permission when the recorder needs it and turns off nested scrolling of the scroll view while
 * recording. When recording finishes it uploads the file, turns scrolling back on and refreshes
 * the submit state. As a ConfirmCallback, a positive answer requests RECORD_AUDIO through
 * PermissionHelper, and a negative answer does nothing.
 */
package app.servicerecord;

import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;

import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;

import brand.callback.DispatchingCallback;

public final class VoiceRecordListener implements RecordListener, ConfirmCallback {

    public final ServiceRecordFragment fragment;

    public VoiceRecordListener(ServiceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void needPermission() {
        ServiceRecordFragment.requestAudioPermission(fragment);
    }

    @Override
    public void startRecode() {
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void finishRecode(String path) {
        ServiceRecordFragment.uploadVoice(fragment, path);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        ServiceRecordFragment.updateSubmitState(fragment);
    }

    @Override
    public void positive() {
        PermissionHelper.with(fragment)
                .add("android.permission.RECORD_AUDIO")
                .request(new DispatchingCallback(this, 29));
    }

    @Override
    public void negative() {}
}
