/*
 * Serves ContractDetailFragment both as a download listener and as a confirm-dialog callback. A
 * finished download is opened with FileOpener in the fragment's host activity, and a failed
 * download shows its message. A positive confirmation opens the electronic signature record screen
 * on the parent. Progress updates and the negative choice do nothing.
 */
package contract.ui;

import app.network.DownloadListener2;
import app.callback2.ConfirmCallback;
import app.network.FileOpener;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import java.io.File;

public final class ContractSignatureListener implements ConfirmCallback, DownloadListener2
{
    public ContractSignatureListener(ContractDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public final ContractDetailFragment fragment;

    @Override
    public final void onDownloadSuccess(String path)
    {
        FileOpener.openFile(ContractDetailFragment.getHostActivity(fragment), new File(path));
    }

    @Override
    public final void onProgress()
    {
    }

    @Override
    public final void onDownloadFailed(String message)
    {
        ToastUtils.showDelayedMessage(message);
    }

    @Override
    public final void positive()
    {
        UrlRouter.startFragmentOnParent(fragment, ElectronicSignatureRecordFragment.newInstance("电子签章"));
    }

    @Override
    public final void negative()
    {
    }
}
