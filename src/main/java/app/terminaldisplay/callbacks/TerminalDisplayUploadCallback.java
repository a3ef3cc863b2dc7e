/*
 * Connects the terminal display upload fragment to voice recording, media picking and a confirm
 * dialog. Starting a recording disables nested scrolling on the scroll view. Finishing uploads the
 * file, re-enables scrolling and re-evaluates the submit button. Pick requests and the confirm's
 * positive action both go back through DispatchingCallback, with codes 8 and 9.
 */
package app.terminaldisplay.callbacks;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import app.attachment.MediaPickerCallback;
import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.visit.FragmentProvider;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import brand.callback.DispatchingCallback;

import g1.m0_2;

public final class TerminalDisplayUploadCallback implements FragmentProvider, RecordListener, MediaPickerCallback, ConfirmCallback {

    public final TerminalDisPlayUploadFragment fragment;

    public TerminalDisplayUploadCallback(TerminalDisPlayUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment relativeFragment() {
        return fragment;
    }

    @Override
    public void startRecode() {
        // Nested scrolling stays off until finishRecode runs, so it remains off if a recording
        // never finishes.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void finishRecode(String filePath) {
        // The upload is started before submit is re-evaluated, so the submit check runs after
        // uploadVoice has returned.
        TerminalDisPlayUploadFragment.uploadVoice(fragment, filePath);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        TerminalDisPlayUploadFragment.updateSubmitState(fragment);
    }

    @Override
    public void needPermission() {
        TerminalDisPlayUploadFragment.requestRecordPermission(fragment);
    }

    @Override
    public void requestPermissionAndPick(int flag) {
        // The flag is passed through unchanged, with a dispatcher tagged 8 that points back at
        // this callback.
        fragment.checkPermission(flag, new DispatchingCallback(this, 8));
    }

    @Override
    public void onPreviewMedia(LocalMedia media, int index, boolean isVideo) {
        // Like the detail screen, the preview ignores media and isVideo and indexes into
        // uploadLogo's list.
        PictureSelectorHelper.previewMedia(fragment, fragment.binding.uploadLogo.getDataBeans(), index);
    }

    @Override
    public void onPickCancel() {
    }

    @Override
    public void positive() {
        // Builds the helper from the fragment, adds the platform RECORD_AUDIO permission name, and
        // gives it a dispatcher tagged 9 that points back at this callback.
        m0_2 permissions = m0_2.x(fragment);
        permissions.n("android.permission.RECORD_AUDIO");
        permissions.q(new DispatchingCallback(this, 9));
    }

    @Override
    public void negative() {

    }
}
