/*
 * Serves the force-cancellation apply screen as both the answer to a confirm dialog and a download
 * listener. Confirming submits the application through the fragment, and cancelling does nothing.
 * A finished download is opened from its path in the fragment's host activity, a failed one shows
 * its message as a toast, and progress is ignored.
 */
package app.cancellation;

import app.callback2.ConfirmCallback;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;

import java.io.File;

public final class ForceCancelApplyCallback implements ConfirmCallback, DownloadListener2 {
    public final ForceCancellationApplyFragment fragment;

    public ForceCancelApplyCallback(ForceCancellationApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void negative() {
    }

    @Override
    public void positive() {
        ForceCancellationApplyFragment.submitApply(fragment);
    }

    @Override
    public void onDownloadSuccess(String filePath) {
        FileOpener.openFile(ForceCancellationApplyFragment.getHostActivity(fragment), new File(filePath));
    }

    @Override
    public void onDownloadFailed(String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public void onProgress() {

    }
}
