/*
 * Relays dialog and step-list events back to TRFinancialSettlementDetailFragment. positive() picks
 * one of three fragment requests by mode, and negative() does nothing. Step actions are forwarded
 * unchanged. onOpen decodes a URL and opens it in another app, and onPreview shows an image
 * preview.
 */
package app.financial.ui;

import android.content.Intent;
import android.net.Uri;

import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.workspace.steps.ActionCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class SettlementDetailDialogCallback implements ConfirmCallback, ActionCallback {

    public final int mode;
    public final TRFinancialSettlementDetailFragment fragment;

    public SettlementDetailDialogCallback(TRFinancialSettlementDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void positive() {
        // Mode 0 requests the bill record and mode 2 the progress. Any other mode, including 1,
        // requests the bill info.
        switch (mode) {
            case 0:
                TRFinancialSettlementDetailFragment.requestBillRecord(fragment);
                break;
            case 2:
                TRFinancialSettlementDetailFragment.requestProgress(fragment);
                break;
            default:
                TRFinancialSettlementDetailFragment.requestBillInfo(fragment);
                break;
        }
    }

    @Override
    public void negative() {

    }

    @Override
    public void onActionSelected(String arg1, String arg2, String arg3) {
        // All three strings pass straight to handleAction in the same order.
        TRFinancialSettlementDetailFragment.handleAction(fragment, arg1, arg2, arg3);
    }

    @Override
    public void onOpen(String url) {
        int type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
        // Decoding and starting the activity share one try. A malformed escape and a URI no app
        // can open both end in the same toast.
        try {
            // 1. 解码完整URL
            String decodeURL = URLDecoder.decode(url, "UTF-8");
            // 2. 打开链接
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodeURL));
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开链接地址");
        }
    }

    @Override
    public void onPreview(String url) {
        // The URL is handed to the previewer as given, without decoding.
        PictureSelectorHelper.previewImage(fragment, url);
    }
}
