/*
 * Connects the voice recorder to the brand upload form. It supplies the fragment and turns off
 * nested scrolling of the form's scroll view while recording; on finish it uploads the audio,
 * restores scrolling and refreshes the submit state. When the recorder needs permission it asks
 * the fragment to request it, and a positive confirmation requests RECORD_AUDIO through
 * PermissionHelper.
 */
package brand.callback;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;

import permission.PermissionHelper;

import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;
import app.visit.FragmentProvider;

public final class VoiceRecordCallback implements FragmentProvider, RecordListener, ConfirmCallback {
    public final BrandUploadFragment fragment;

    public VoiceRecordCallback(BrandUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment relativeFragment() {
        return fragment;
    }

    @Override
    public final void startRecode() {
        // Nested scrolling stays disabled until finishRecode re-enables it.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void finishRecode(String filePath) {
        BrandUploadFragment.uploadAudio(fragment, filePath);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        BrandUploadFragment.refreshSubmitState(fragment);
    }

    @Override
    public final void needPermission() {
        BrandUploadFragment.requestRecordPermission(fragment);
    }

    @Override
    public final void positive() {
        PermissionHelper permissionHelper = PermissionHelper.with(fragment);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        // The request result goes to a DispatchingCallback built from this callback with code 0.
        permissionHelper.request(new DispatchingCallback(this, 0));
    }

    @Override
    public final void negative() {
    }
}
