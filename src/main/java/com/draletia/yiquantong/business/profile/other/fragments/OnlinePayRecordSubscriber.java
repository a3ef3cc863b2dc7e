/*
 * Handles HTTP results for the online payment record fragment, with the action code choosing the
 * reply type. Code 0 shows a notice dialog on success and toasts the message on failure. Any other
 * code delivers the record list to loadDataFinish, or the failure message to loadDataFail.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.cancellation.ActionCallback;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class OnlinePayRecordSubscriber extends HttpSubscriber {
    public final int action;
    public final OnlinePayRecordFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        switch (this.action) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                this.fragment.loadDataFail(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                OnlinePayRecordFragment onlinePayRecordFragment = this.fragment;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.content = "\u60a8\u7684\u7ebf\u4e0a\u652f\u4ed8\u5f00\u901a\u7533\u8bf7\u5df2\u63d0\u4ea4\u6210\u529f\uff0c\u5ba1\u6838\u9884\u8ba1\u97001\u81f33\u4e2a\u5de5\u4f5c\u65e5\uff0c\u5f00\u901a\u7ed3\u679c\u656c\u8bf7\u5173\u6ce8\u3002";
                // cancelable is false and only a positive label is set; the dialog's callback is
                // an ActionCallback built with this subscriber and code 15.
                alertDialogBuilder.cancelable = false;
                alertDialogBuilder.positive = "\u597d\u7684\uff0c\u6211\u77e5\u9053\u4e86";
                alertDialogBuilder.title = "\u63d0\u793a";
                alertDialogBuilder.callback = new ActionCallback(this, 15);
                alertDialogBuilder.show(onlinePayRecordFragment.getChildFragmentManager());
                return;
            default:
                // Builds the list with the top-level bean first, followed by its nested bank cards
                // if any. Example: a bean with two cards yields three items, and a null or empty
                // card list yields one.
                UserBankInfoBean userBankInfoBean = (UserBankInfoBean) obj;
                List<UserBankInfoBean> bankcardLists = userBankInfoBean.getBankcardLists();
                ArrayList arrayList = new ArrayList();
                arrayList.add(userBankInfoBean);
                if (bankcardLists != null && !bankcardLists.isEmpty()) {
                    arrayList.addAll(bankcardLists);
                }
                OnlinePayRecordFragment onlinePayRecordFragment2 = this.fragment;
                int defaultFlag = OnlinePayRecordFragment.DEFAULT_FLAG;
                onlinePayRecordFragment2.loadDataFinish(arrayList);
                return;
        }
    }

    public OnlinePayRecordSubscriber(OnlinePayRecordFragment onlinePayRecordFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.action = i;
        this.fragment = onlinePayRecordFragment;
    }
}
