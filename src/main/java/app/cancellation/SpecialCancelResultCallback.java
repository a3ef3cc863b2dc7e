/*
 * Acts for the special cancellation result screen as both a media picker callback and a download
 * listener. Picking is not started from here: cancelling and permission requests do nothing.
 * Previewing an item is passed to the fragment's lookImage with the same position and preview
 * flag. A downloaded file is opened from its path in the fragment's host activity, a failed
 * download shows its message as a toast, and progress is ignored.
 */
package app.cancellation;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;

import app.attachment.MediaPickerCallback;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.ToastUtils;

import java.io.File;

public final class SpecialCancelResultCallback implements MediaPickerCallback, DownloadListener2 {
    public final SpecialCancellationResultFragment fragment;

    public SpecialCancelResultCallback(SpecialCancellationResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPickCancel() {
    }

    @Override
    public void requestPermissionAndPick(int mediaType) {
    }

    @Override
    public void onPreviewMedia(LocalMedia localMedia, int position, boolean preview) {
        fragment.lookImage(localMedia, position, preview);
    }

    @Override
    public void onDownloadSuccess(String filePath) {
        FileOpener.openFile(SpecialCancellationResultFragment.getHostActivity(fragment), new File(filePath));
    }

    @Override
    public void onDownloadFailed(String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public void onProgress() {

    }
}
