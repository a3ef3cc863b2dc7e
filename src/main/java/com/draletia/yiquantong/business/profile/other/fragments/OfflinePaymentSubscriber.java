/*
 * Handles three kinds of response for the OfflinePayment fragment, chosen by mode. Mode 0 loads
 * the last offline service-fee record into the fragment and refills its form. Mode 1 opens a
 * single-choice dialog over a returned list. Any other value stores today's formatted date under a
 * SharedPreferences key, then runs a follow-up task 200 ms later. Failures show the server message
 * in every mode except 0, where they are ignored and the form keeps its current contents.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.LastUserServiceFeeOfflineInfoWrapEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;

import app.util.DateUtils2;
import app.util.SpUtils;
import app.util.ToastUtils;

public final class OfflinePaymentSubscriber extends HttpSubscriber {
    public final int mode;
    public final OfflinePayment payment;

    public OfflinePaymentSubscriber(OfflinePayment payment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                OfflinePaymentRefresh(data);
                return;
            }
            case 1: {
                ArrayList list = (ArrayList) data;
                // A null or empty list shows the empty-bank toast instead of an empty dialog, and
                // the dialog preselects payment.selectedPosition.
                if (list != null && list.size() > 0) {
                    payment.singleChooseDialog = SingleChooseDialog.newInstance(list, payment.selectedPosition, true, false, false);
                    payment.singleChooseDialog.showWithListener(payment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(15, payment, list));
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_bank_empty);
                }
                return;
            }
            default: {
                // remember when the renewal hint was last shown
                SpUtils.putString("lastShowNeedReNew", DateUtils2.formatDate(System.currentTimeMillis()));
                // new Handler() binds to the calling thread's Looper, so this path must run on a
                // thread that has one, and the task runs on that Looper after 200 ms.
                new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 8), 200L);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String message) {
        switch (mode) {
            case 0: {
                // A failure in load mode is silent: no toast appears and the form is left
                // unchanged.
                return;
            }
            case 1: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            default: {
                ToastUtils.showDelayedMessage(message);
            }
        }
    }

    private void OfflinePaymentRefresh(Object data) {
        // Whatever the nested record holds, null included, becomes offlineInfo, and fillForm
        // always runs afterwards.
        payment.offlineInfo = ((LastUserServiceFeeOfflineInfoWrapEntity) data).getLast_user_service_fee_offline_info();
        payment.fillForm();
    }
}
