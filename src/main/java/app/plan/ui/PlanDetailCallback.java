/*
 * Acts for PlanUploadDetailFragment both as a confirm-dialog callback and as a download listener.
 * Confirming deletes the plan, a finished download is opened from its local path with the
 * fragment's activity, and a failed download shows its message. Cancel and progress events are
 * ignored.
 */
package app.plan.ui;

import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;

import java.io.File;

import app.callback2.ConfirmCallback;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.ToastUtils;

public final class PlanDetailCallback implements ConfirmCallback, DownloadListener2 {
    public final PlanUploadDetailFragment fragment;

    public PlanDetailCallback(PlanUploadDetailFragment planUploadDetailFragment) {
        this.fragment = planUploadDetailFragment;
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void positive() {
        PlanUploadDetailFragment.deletePlan(this.fragment);
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void onDownloadSuccess(String str) {
        FileOpener.openFile(PlanUploadDetailFragment.activityOf(this.fragment), new File(str));
    }

    @Override
    public final void onDownloadFailed(String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
