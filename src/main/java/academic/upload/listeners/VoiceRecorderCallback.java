/*
 * Connects voice recording and the permission prompt to AcademicUploadFragment. A missing
 * microphone permission goes to the fragment's permission check, and a positive answer requests
 * RECORD_AUDIO. Nested scrolling on the page's scroll view is turned off when recording starts and
 * back on when it finishes.
 */
package academic.upload.listeners;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;

import g1.m0_2;

import app.attachment.RecordListener;
import app.cancellation.ActionCallback;
import app.callback2.ConfirmCallback;
import app.visit.FragmentProvider;

public final class VoiceRecorderCallback implements RecordListener, ConfirmCallback, FragmentProvider {

    public final AcademicUploadFragment fragment;

    public VoiceRecorderCallback(AcademicUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void needPermission() {
        AcademicUploadFragment.checkRecordPermission(fragment);
    }

    @Override
    public final void startRecode() {
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void finishRecode(String audioPath) {
        // The recorded file is handed over for upload before scrolling is re-enabled and the
        // submit state refreshed.
        AcademicUploadFragment.uploadVoice(fragment,audioPath);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        AcademicUploadFragment.updateSubmitState(fragment);
    }

    /**
     * Declining the prompt does nothing, so recording stays unavailable until the permission is
     * granted.
     */
    @Override
    public final void negative() {

    }

    @Override
    public final void positive() {
        // 请求权限
        m0_2 permissions = m0_2.x(fragment);
        permissions.n(Manifest.permission.RECORD_AUDIO);
        permissions.q(new ActionCallback(this,28));
    }

    @Override
    public final Fragment relativeFragment() {
        return fragment;
    }
}
