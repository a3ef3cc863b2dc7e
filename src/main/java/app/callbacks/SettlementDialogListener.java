package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.callback.ActionCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

/**
 * One class serves several dialogs, and mode decides what each button does. The same mode must be
 * passed for both confirm and cancel behaviour.
 */
public final class SettlementDialogListener implements ConfirmCallback, ActionCallback {
    public final int mode;
    public final ACTFinancialSettlementDetailFragment fragment;

    public SettlementDialogListener(ACTFinancialSettlementDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;

    }

    @Override
    public void showConfirmDialog(String title, String content, String typeId) {
        ACTFinancialSettlementDetailFragment.handleAction(fragment,title,content,typeId);
    }

    @Override
    public void positive() {
        // Confirm does the following: mode 0 does nothing, 1 refreshes, 3 requests bill progress,
        // and 2 or any other value cancels the application.
        switch (mode) {
            case 0:
                break;
            case 1:
                ACTFinancialSettlementDetailFragment.requestRefresh(fragment);
                break;
            case 3:
                ACTFinancialSettlementDetailFragment.requestBillProgress(fragment);
                break;
            default:
                ACTFinancialSettlementDetailFragment.requestCancelApply(fragment);
                break;
        }

    }

    @Override
    public void negative() {
        // Only mode 0 refreshes on cancel; this mirrors its empty confirm branch.
        switch (mode) {
            case 0:
                ACTFinancialSettlementDetailFragment.requestRefresh(fragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String url) {
        PictureSelectorHelper.previewImage(fragment, url);
    }

    @Override
    public void openLink(String url) {
        try {
            // The link arrives percent-encoded, so it is decoded before parsing. Any failure,
            // including no activity able to handle VIEW, ends in a toast instead of a crash.
            String decoded = URLDecoder.decode(url, "UTF-8");
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(decoded)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开链接地址");
        }
    }
}
