/*
 * Relays dialog button presses, link taps, chosen actions and image previews from a settlement
 * detail view back to its fragment. The type code fixed at construction decides what negative and
 * positive do; onOpen, onActionSelected and onPreview ignore it and act on the stored fragment.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.callback2.ConfirmCallback;
import app.workspace.steps.ActionCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class FinancialActionListener implements ConfirmCallback, ActionCallback {
    public final int type;
    public final TAFinancialSettlementDetailFragment fragment;

    @Override
    public final void negative() {
        // Only type 0 reacts to the negative button, by refreshing the bill; every other type
        // ignores it.
        switch (this.type) {
            case 0:
                TAFinancialSettlementDetailFragment.requestBillRefresh(this.fragment);
                return;
            default:
        }
    }

    @Override
    public final void positive() {
        // Type 0 ignores positive, 1 confirms the bill, 3 cancels the confirmation, and any other
        // type, 2 included, refreshes the bill.
        switch (this.type) {
            case 0:
                return;
            // By the code, type 1 calls requestBillRefresh, so a positive press re-requests the
            // bill.
            case 1:
                TAFinancialSettlementDetailFragment.requestBillRefresh(this.fragment);
                return;
            case 3:
                TAFinancialSettlementDetailFragment.requestBillCancelConfirm(this.fragment);
                return;
            // Every type other than 0, 1 and 3 lands here and calls requestBillConfirm.
            default:
                TAFinancialSettlementDetailFragment.requestBillConfirm(this.fragment);
        }
    }

    public FinancialActionListener(TAFinancialSettlementDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onOpen(String url) {
        int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
        TAFinancialSettlementDetailFragment fragment = this.fragment;

        try {
            // The link arrives percent-encoded, so it is decoded as UTF-8 before Uri.parse; a
            // malformed escape throws and ends up in the catch.
            url = URLDecoder.decode(url, "UTF-8");
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("\u65e0\u6cd5\u6253\u5f00\u94fe\u63a5\u5730\u5740");
        }

    }

    @Override
    public final void onActionSelected(String provider, String filePath, String fileName) {
        TAFinancialSettlementDetailFragment.handleAction(this.fragment, provider, filePath, fileName);
    }

    @Override
    public final void onPreview(String text) {
        PictureSelectorHelper.previewImage(this.fragment, text);
    }
}
