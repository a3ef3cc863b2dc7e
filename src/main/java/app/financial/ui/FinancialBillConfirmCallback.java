/*
 * One object serves as the confirm dialog callback, the header listener and the download listener
 * for the bill confirmation screen, with mode choosing what the positive button does. Mode 2
 * confirms the bill, mode 5 rejects it, and any other mode reloads the order detail. The negative
 * button and progress updates do nothing.
 */
package app.financial.ui;

import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillConfirmFragment;

import java.io.File;

import app.callback2.ConfirmCallback;
import workspace.financial.adapters.ConfirmHeaderListener;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.ToastUtils;

public final class FinancialBillConfirmCallback implements ConfirmHeaderListener, ConfirmCallback, DownloadListener2 {
    public final FinancialBillConfirmFragment fragment;
    public final int mode;

    public FinancialBillConfirmCallback(FinancialBillConfirmFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void positive() {
        switch (mode) {
            case 2 -> FinancialBillConfirmFragment.confirmBill(fragment);
            case 5 -> FinancialBillConfirmFragment.rejectBill(fragment);
            default -> fragment.loadOrderDetail();
        }
    }

    @Override
    public void negative() {
    }

    @Override
    public void onProgress() {

    }


    @Override
    public void onDownloadSuccess(String path) {
        // A finished download is opened from its path through the fragment's activity; a failed
        // one only shows its message.
        FileOpener.openFile(FinancialBillConfirmFragment.activityOf(fragment), new File(path));
    }

    @Override
    public void onDownloadFailed(String message) {
        ToastUtils.showInfo(message);
    }
}
