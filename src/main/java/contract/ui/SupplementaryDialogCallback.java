/*
 * Acts both as the confirm callback for SupplementaryHttpSubscriber's dialogs and as a download
 * listener that opens the downloaded file. In positive, actionType 0 is the single-button notice
 * and does nothing. Every other value submits the agreement through submitAgreement with true.
 * negative and onProgress are empty.
 */
package contract.ui;

import app.callback2.ConfirmCallback;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;

import java.io.File;

public final class SupplementaryDialogCallback implements ConfirmCallback, DownloadListener2 {
    public final int actionType;
    public final SupplementaryAgreementFragment fragment;

    public SupplementaryDialogCallback(SupplementaryAgreementFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void negative() {
    }

    @Override
    public void positive() {
        switch (actionType) {
            case 0: {
                // Notice only, nothing to do on confirm
                break;
            }
            default: {
                SupplementaryAgreementFragment.submitAgreement(fragment, true);
                break;
            }
        }
    }

    @Override
    public void onDownloadSuccess(String path) {
        // The downloader's path is wrapped in a File and opened with the fragment's attached
        // activity.
        FileOpener.open(SupplementaryAgreementFragment.getAttachedActivity(fragment), new File(path));
    }

    @Override
    public void onDownloadFailed(String message) {
        ToastUtils.showDelayedMessage(message);
    }

    @Override
    public void onProgress() {
    }
}
