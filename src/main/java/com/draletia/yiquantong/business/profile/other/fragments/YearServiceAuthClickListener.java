/*
 * Handles taps on the annual service fee payment result page, reading the offline payment info the
 * page holds. Mode 0 previews the uploaded payment voucher image. Any other mode opens a follow-up
 * page chosen by the record's status. While that info is still null, taps in either mode do
 * nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.LastUserServiceFeeOfflineInfoEntity;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.util.PictureSelectorHelper;

public final class YearServiceAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final YearServiceAuthResultFragment fragment;

    public YearServiceAuthClickListener(YearServiceAuthResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                LastUserServiceFeeOfflineInfoEntity infoEntity = fragment.offlineInfo;
                if (infoEntity != null) {
                    PictureSelectorHelper.previewImage(fragment, infoEntity.getUrl_pay_voucher());
                }
                break;
            default:
                if (fragment.offlineInfo != null) {
                    // Status 3 opens the offline payment form and passes the whole record as a
                    // JSON string built by Gson. Status 2 opens the fee choice page, titled with
                    // the cached text for the service_fee key. Any other status does nothing.
                    if (fragment.offlineInfo.getStatus() == 3) {
                        UrlRouter.startFragmentOnParent(fragment, OfflinePayment.newInstance(new Gson().toJson(fragment.offlineInfo)));
                    } else if (fragment.offlineInfo.getStatus() == 2) {
                        UrlRouter.startFragmentOnParent(fragment, ChoosePayFeeFragment.newInstanceWithTitle(BaseApplication.instance.getCachedString("yiquantong://view/service_fee")));
                    }
                }
                break;
        }
    }
}
