/*
 * Adapter that answers four callback interfaces for the inventory upload fragment and forwards
 * each event to it. Recording start turns off the scroll view's nested scrolling, and recording
 * end uploads the file and turns it back on. An upload result goes to submitInventory. Confirming
 * the dialog requests RECORD_AUDIO, with the result handed to a DispatchingCallback holding this
 * object. Recording errors and the dialog's negative choice are ignored.
 */
package inventory.upload;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;

import app.attachment.RecordListener;
import app.attachment.UploadCallback;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;
import app.visit.FragmentProvider;
import brand.callback.DispatchingCallback;

public final class VoiceRecordCallback implements FragmentProvider, RecordListener, UploadCallback, ConfirmCallback {
    public final InventoryUploadFragment fragment;

    public VoiceRecordCallback(InventoryUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment relativeFragment() {
        return fragment;
    }

    @Override
    public final void needPermission() {
        InventoryUploadFragment.requestRecordPermission(fragment);
    }

    @Override
    public final void startRecode() {
        // Nested scrolling stays off until finishRecode runs.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void finishRecode(String data) {
        InventoryUploadFragment fragment = this.fragment;
        // The upload is started first; updateSubmitButton then runs without waiting for its
        // result.
        InventoryUploadFragment.uploadVoice(fragment, data);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        InventoryUploadFragment.updateSubmitButton(fragment);
    }

    @Override
    public final void error(Exception e) {}

    @Override
    public final void onUploaded(String path, boolean success) {
        // The flag and path go through unchanged, including when success is false.
        InventoryUploadFragment.submitInventory(fragment, success, path);
    }

    @Override
    public final void positive() {
        PermissionHelper helper = PermissionHelper.with(fragment);
        helper.permission(Manifest.permission.RECORD_AUDIO);
        helper.request(new DispatchingCallback(this, 26));
    }

    @Override
    public final void negative() {}
}
