/*
 * Receives callbacks from the settlement detail screen: action choices, link opening, image
 * preview and the confirm dialog's buttons. Action choices are forwarded to the fragment's
 * handleAction. positive() runs one of the fragment's requests, chosen by the mode given at
 * construction.
 */
package financial.settlement;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.workspace.steps.ActionCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class FinancialDetailActionListener implements ConfirmCallback, ActionCallback {

    public final int mode;
    public final ATYFinancialSettlementDetailFragment fragment;

    public FinancialDetailActionListener(ATYFinancialSettlementDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActionSelected(String label, String type, String downloadUrl) {
        ATYFinancialSettlementDetailFragment.handleAction(this.fragment, label, type, downloadUrl);
    }

    @Override
    public final void onOpen(String url) {
        Fragment fragment = this.fragment;
        try {
            // The URL is decoded as UTF-8 before parsing. A malformed encoding, or no app able to
            // view the link, is caught, logged and reported with a toast instead of crashing.
            String url2 = URLDecoder.decode(url, "UTF-8");
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开链接地址");
        }
    }

    @Override
    public final void onPreview(String url) {
        // Preview is delegated to PictureSelectorHelper, with the fragment as host.
        PictureSelectorHelper.previewImage(this.fragment, url);
    }

    /**
     * Declining the confirm dialog does nothing.
     */
    @Override
    public final void negative() {
    }

    /**
     * Mode 0 (确认账单) confirms the bill, mode 2 (撤销确认账单) revokes the confirmation, and any
     * other value (3, 刷新账单) refreshes the bill.
     */
    @Override
    public final void positive() {
        int type = this.mode;
        ATYFinancialSettlementDetailFragment fragment = this.fragment;
        switch (type) {
            case 0:
            ATYFinancialSettlementDetailFragment.requestBillConfirm(fragment);
            return;
            // Mode 2 goes through requestOrderDetail. Mode 1 and any other unmatched value fall to
            // requestBillRefresh.
            case 2:
            ATYFinancialSettlementDetailFragment.requestOrderDetail(fragment);
            return;
            default:
            ATYFinancialSettlementDetailFragment.requestBillRefresh(fragment);
            return;
        }
    }
}
