/*
 * Fills the annual service fee result page from a ServiceProtocolEntity response and shows the
 * message as a toast on failure. On success, each optional part of the response is checked for
 * null on its own. The agreement info sets recordId and whether the pay button and renewal tips
 * are visible. The invoice info sets the invoice view's text and enabled state. The renewal info
 * sets the renewal notice views, and only when it is present does the other info set the refund
 * button and feeId.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.OtherInfoEntity;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class YearServiceFeeResultSubscriber extends HttpSubscriber<ServiceProtocolEntity> {
    public final YearServiceFeeResultFragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public final void onSuccess(ServiceProtocolEntity data) {
        if (data != null) {
            ServiceProtocolEntity.UserServiceAgreementInfoBean infoBean = data.getUserServiceAgreementInfo();
            if (infoBean != null) {
                fragment.recordId = infoBean.getId();
                // A renew status of 3 or 4 hides the pay button and both renewal tips. Any other
                // status, for example 1, shows them.
                boolean canRenew = infoBean.getRenew_status() == 4 || infoBean.getRenew_status() == 3;
                if (canRenew) {
                    fragment.binding.btnPay.setVisibility(View.GONE);
                    fragment.binding.tvRenewTip.setVisibility(View.GONE);
                    fragment.binding.labelRenewTip.setVisibility(View.GONE);
                } else {
                    fragment.binding.btnPay.setVisibility(View.VISIBLE);
                    fragment.binding.tvRenewTip.setVisibility(View.VISIBLE);
                    fragment.binding.labelRenewTip.setVisibility(View.VISIBLE);
                }
            }
            // Without invoice info the view shows the in-progress text and is disabled. With it,
            // the view is enabled, shows the view-invoice text and gets a trailing arrow icon.
            if (data.getUserServiceFeeInvoiceInfo() == null) {
                fragment.binding.tvInvoice.setText("开票中");
                fragment.binding.tvInvoice.setEnabled(false);
            } else {
                fragment.binding.tvInvoice.setEnabled(true);
                fragment.binding.tvInvoice.setText("查看发票");
                fragment.binding.tvInvoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_next, 0);
            }
            ServiceProtocolEntity.ReNewInfoBean reNewInfoBean = data.getReNewInfo();
            if (reNewInfoBean != null) {
                // is_renew equal to 1 shows all three notice views; any other value hides them.
                boolean showNotice = reNewInfoBean.getIs_renew() == 1;
                fragment.binding.layoutRenewNotice.setVisibility(showNotice ? View.VISIBLE : View.GONE);
                fragment.binding.labelRenewNotice.setVisibility(showNotice ? View.VISIBLE : View.GONE);
                fragment.binding.tvRenewNotice.setVisibility(showNotice ? View.VISIBLE : View.GONE);
                // Other info is read only inside the renewal check. A response that has other info
                // but no renewal info therefore leaves btnReimburse and feeId as they were.
                OtherInfoEntity infoEntity = data.getOtherInfo();
                if (infoEntity != null) {
                    infoEntity.isAllowPaymentServiceFee();
                    infoEntity.getNotAllowPaymentServiceFeeTip();
                    // is_refund equal to 1 shows the refund button; any other value hides it.
                    fragment.binding.btnReimburse.setVisibility(infoEntity.getIs_refund() == 1 ? View.VISIBLE : View.GONE);
                    fragment.feeId = infoEntity.getUser_service_fee_records_id();
                }
            }
        }
    }

    public YearServiceFeeResultSubscriber(YearServiceFeeResultFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
