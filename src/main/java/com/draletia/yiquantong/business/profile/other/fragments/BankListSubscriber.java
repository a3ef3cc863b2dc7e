/*
 * Delivers a page of bank entries from a BankEntity response to one of five fragments, chosen by
 * kind: 0 AccountPrivateFragment, 1 AccountPublicFragment, 2 OfflinePayment, 3
 * ReimburseApplyFragment, and any other value YearServiceFeePayFragment. Each success appends the
 * page to that fragment's backing list, clearing the list first when reset is set. It then either
 * creates a single-choice dialog with load-more over the list, or passes the page to the dialog
 * already held by the fragment. The fragment passed in must be the class that kind names, because
 * every branch casts it. A failure only shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankEntity;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class BankListSubscriber extends HttpSubscriber {
    /**
     * Must match the runtime class of fragment, or the first cast in fillBankList throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseCompatFragment fragment;
    /**
     * When true, the fragment's list is cleared before the page is added, and the open dialog is
     * told to replace its data rather than append.
     */
    public final boolean reset;
    /**
     * A value below zero means a new dialog is built, and zero or above means the page goes to the
     * existing dialog.
     */
    public final int position;

    public BankListSubscriber(BaseCompatFragment fragment, FragmentActivity activity, boolean reset, int position, int kind) {
        super(activity);
        this.kind = kind;
        this.fragment = fragment;
        this.reset = reset;
        this.position = position;
    }

    // a negative position opens a new paged dialog, otherwise the open dialog gets the next page
    public final void fillBankList(BankEntity info) {
        // Example: with reset true and position -1, items is cleared, page one is added and a new
        // dialog is built from items. With reset false and position 0, page two is appended to
        // items and only page two is passed to dialog.setData.
        switch (kind) {
            case 0: {
                if (reset) {
                    ((AccountPrivateFragment) fragment).items.clear();
                }
                AccountPrivateFragment privateFragment = (AccountPrivateFragment) fragment;
                // The whole page from info.getData() is appended, and a null info throws
                // NullPointerException here.
                privateFragment.items.addAll(info.getData());
                if (position < 0) {
                    // The dialog is built from the fragment's accumulated list with no
                    // preselection (-1), and its load-more flag is on.
                    privateFragment.chooseDialog = SingleChooseDialog.newInstance(privateFragment.items, -1, true, true, false);
                    // showWithLoadMore gets two separate instances of the same listener class, one
                    // for each callback slot.
                    privateFragment.chooseDialog.showWithLoadMore(privateFragment.getChildFragmentManager(), new AccountPrivateBankListener(privateFragment), new AccountPrivateBankListener(privateFragment));
                } else {
                    SingleChooseDialog dialog = privateFragment.chooseDialog;
                    // If the fragment holds no dialog, the page still lands in the list but
                    // nothing on screen changes.
                    if (dialog != null) {
                        dialog.setData(info.getData(), reset);
                    }
                }
                return;
            }
            case 1: {
                if (reset) {
                    ((AccountPublicFragment) fragment).imageList.clear();
                }
                AccountPublicFragment publicFragment = (AccountPublicFragment) fragment;
                publicFragment.imageList.addAll(info.getData());
                if (position < 0) {
                    publicFragment.chooseDialog = SingleChooseDialog.newInstance(publicFragment.imageList, -1, true, true, false);
                    publicFragment.chooseDialog.showWithLoadMore(publicFragment.getChildFragmentManager(), new AccountPublicCallbacks(publicFragment), new AccountPublicCallbacks(publicFragment));
                } else {
                    SingleChooseDialog dialog = publicFragment.chooseDialog;
                    if (dialog != null) {
                        dialog.setData(info.getData(), reset);
                    }
                }
                return;
            }
            case 2: {
                if (reset) {
                    ((OfflinePayment) fragment).imageList.clear();
                }
                OfflinePayment payment = (OfflinePayment) fragment;
                payment.imageList.addAll(info.getData());
                if (position < 0) {
                    payment.singleChooseDialog = SingleChooseDialog.newInstance(payment.imageList, -1, true, true, false);
                    payment.singleChooseDialog.showWithLoadMore(payment.getChildFragmentManager(), new OfflinePaymentBankListener(payment), new OfflinePaymentBankListener(payment));
                } else {
                    SingleChooseDialog dialog = payment.singleChooseDialog;
                    if (dialog != null) {
                        dialog.setData(info.getData(), reset);
                    }
                }
                return;
            }
            case 3: {
                if (reset) {
                    ((ReimburseApplyFragment) fragment).bankList.clear();
                }
                ReimburseApplyFragment reimburseFragment = (ReimburseApplyFragment) fragment;
                reimburseFragment.bankList.addAll(info.getData());
                if (position < 0) {
                    reimburseFragment.chooseDialog = SingleChooseDialog.newInstance(reimburseFragment.bankList, -1, true, true, false);
                    // Unlike the other kinds, the reimburse fragment's two callbacks are told
                    // apart by the 1 and 2 arguments.
                    reimburseFragment.chooseDialog.showWithLoadMore(reimburseFragment.getChildFragmentManager(), new ReimburseApplyCallback(reimburseFragment, 1), new ReimburseApplyCallback(reimburseFragment, 2));
                } else {
                    SingleChooseDialog dialog = reimburseFragment.chooseDialog;
                    if (dialog != null) {
                        dialog.setData(info.getData(), reset);
                    }
                }
                return;
            }
            default: {
                if (reset) {
                    ((YearServiceFeePayFragment) fragment).bankList.clear();
                }
                YearServiceFeePayFragment feeFragment = (YearServiceFeePayFragment) fragment;
                feeFragment.bankList.addAll(info.getData());
                if (position < 0) {
                    feeFragment.singleChooseDialog = SingleChooseDialog.newInstance(feeFragment.bankList, -1, true, true, false);
                    feeFragment.singleChooseDialog.showWithLoadMore(feeFragment.getChildFragmentManager(), new PayFragmentCallbacks(feeFragment), new PayFragmentCallbacks(feeFragment));
                } else {
                    SingleChooseDialog dialog = feeFragment.singleChooseDialog;
                    if (dialog != null) {
                        dialog.setData(info.getData(), reset);
                    }
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (kind) {
            case 0: {
                fillBankList((BankEntity) data);
                return;
            }
            case 1: {
                fillBankList((BankEntity) data);
                return;
            }
            case 2: {
                fillBankList((BankEntity) data);
                return;
            }
            case 3: {
                fillBankList((BankEntity) data);
                return;
            }
            default: {
                fillBankList((BankEntity) data);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String message) {
        switch (kind) {
            case 0: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 1: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 2: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 3: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            default: {
                ToastUtils.showDelayedMessage(message);
            }
        }
    }
}
