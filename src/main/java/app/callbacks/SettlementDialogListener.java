/*
 * Answers dialog and action callbacks from the settlement detail screen. The confirm and cancel
 * buttons map to bill operations by mode, and action picks pass through to handleAction. Image
 * previews go to the picture helper, and links are URL-decoded and opened with a VIEW intent.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.workspace.steps.ActionCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class SettlementDialogListener implements ConfirmCallback, ActionCallback {
    public final int mode;
    public final ACTFinancialSettlementDetailFragment fragment;

    public SettlementDialogListener(ACTFinancialSettlementDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;

    }

    @Override
    public void onActionSelected(String title, String content, String typeId) {
        // The title, content and typeId are forwarded unchanged to the fragment's static handler.
        ACTFinancialSettlementDetailFragment.handleAction(fragment,title,content,typeId);
    }

    @Override
    public void positive() {
        // Confirm does the following: mode 0 does nothing, 1 confirms the bill, 3 cancels the
        // confirmation, and 2 or any other value refreshes the bill.
        switch (mode) {
            case 0:
                break;
            case 1:
                ACTFinancialSettlementDetailFragment.confirmBill(fragment);
                break;
            case 3:
                ACTFinancialSettlementDetailFragment.cancelBillConfirm(fragment);
                break;
            default:
                ACTFinancialSettlementDetailFragment.requestBillProgress(fragment);
                break;
        }

    }

    @Override
    public void negative() {
        // Only mode 0 confirms the bill on cancel; this mirrors its empty confirm branch.
        switch (mode) {
            case 0:
                ACTFinancialSettlementDetailFragment.confirmBill(fragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPreview(String url) {
        PictureSelectorHelper.previewImage(fragment, url);
    }

    @Override
    public void onOpen(String url) {
        try {
            // URLDecoder turns percent escapes back into characters and also turns '+' into a
            // space. For example, a%2Fb becomes a/b.
            String decoded = URLDecoder.decode(url, "UTF-8");
            // If no app can handle the intent, startActivity throws ActivityNotFoundException. The
            // catch turns that into a toast saying the link cannot be opened.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(decoded)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开链接地址");
        }
    }
}
