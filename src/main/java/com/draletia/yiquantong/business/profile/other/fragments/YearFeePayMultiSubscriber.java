/*
 * Handles three HTTP results on the yearly service fee page, chosen by type. Type 0 pops the
 * current page. Type 1 builds the page from a ServiceProtocolEntity: it collects up to two fee
 * packages for the adapter, takes the amount, package type and payment methods from the first,
 * locks name and ID card on renewal, fills agreement fields, stores payment permission and start
 * time, and shows a blocking dialog when payment is not allowed. Other types open a single-choice
 * dialog over the returned list, or show an empty-bank toast. Failures only show the server
 * message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.OtherInfoEntity;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.callback2.AlertDialogBuilder;
import me.yokeyword.fragmentation.PermissionHelper;
import app.util.ToastUtils;

public final class YearFeePayMultiSubscriber extends HttpSubscriber {

    // Selects which request this subscriber handles
    public final int type;

    public final YearServiceFeePayFragment fragment;

    public YearFeePayMultiSubscriber(YearServiceFeePayFragment yearServiceFeePayFragment, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.fragment = yearServiceFeePayFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        int type = this.type;
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            case 1:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                ToastUtils.showDelayedMessage(str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        YearServiceFeePayFragment yearServiceFeePayFragment = this.fragment;
        switch (type) {
            case 0: {
                // Pops the current page through the parent fragment's support delegate
                Fragment parentFragment = yearServiceFeePayFragment.getParentFragment();
                // When the parent is not of this type, nothing is popped.
                if (parentFragment instanceof me.yokeyword.fragmentation.f) {
                    me.yokeyword.fragmentation.k_2 supportDelegate = ((me.yokeyword.fragmentation.f) parentFragment)
                            .getSupportDelegate();
                    PermissionHelper helper = supportDelegate.m;
                    FragmentManager fragmentManager = supportDelegate.r.getFragmentManager();
                    helper.execute(fragmentManager, new me.yokeyword.fragmentation.p_2(helper, fragmentManager, fragmentManager));
                }
                break;
            }
            case 1: {
                ServiceProtocolEntity serviceProtocolEntity = (ServiceProtocolEntity) obj;
                int defaultValue = YearServiceFeePayFragment.DEFAULT_VALUE;
                ServiceProtocolEntity.UserServiceFeeArrBean userServiceFeeArr = serviceProtocolEntity.getUserServiceFeeArr();
                // A null fee array skips all of the rest of this branch, including the adapter,
                // the forms and the can't-pay dialog.
                if (userServiceFeeArr != null) {
                    ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean userServiceFeeOneInfo = userServiceFeeArr.getUserServiceFeeOneInfo();
                    ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean userServiceFeeTwoInfo = userServiceFeeArr.getUserServiceFeeTwoInfo();
                    // Package one is added before package two and null packages are skipped, so
                    // the list holds zero, one or two entries.
                    ArrayList arrayList = new ArrayList();
                    if (userServiceFeeOneInfo != null) {
                        arrayList.add(userServiceFeeOneInfo);
                    }
                    if (userServiceFeeTwoInfo != null) {
                        arrayList.add(userServiceFeeTwoInfo);
                    }
                    // Example: if only package two is present, it sits at index 0, and its amount,
                    // package type and payment methods become the page's defaults.
                    if (!arrayList.isEmpty()) {
                        ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean userServiceFeeOneInfoBean = (ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean) arrayList.get(0);
                        yearServiceFeePayFragment.serviceFeeAmount = userServiceFeeOneInfoBean.getAmount();
                        yearServiceFeePayFragment.packageType = userServiceFeeOneInfoBean.getPackage_type();
                        List<ServiceProtocolEntity.PaymentMethodEntity> paymentMethodList = userServiceFeeOneInfoBean.getPaymentMethodList();
                        // Payment methods come only from the package at index 0. The false flag is
                        // passed as given.
                        yearServiceFeePayFragment.binding.formPayType.populateOptions(paymentMethodList, false);
                    }
                    // Set even when the list is empty, which clears rows left from an earlier
                    // load.
                    yearServiceFeePayFragment.serviceFeeAdapter.setList(arrayList);
                    ServiceProtocolEntity.ReNewInfoBean reNewInfo = serviceProtocolEntity.getReNewInfo();
                    if (reNewInfo != null) {
                        int is_renew = reNewInfo.getIs_renew();
                        // is_renew 1 disables editing of name and ID card, and any other value
                        // enables it. Without renew info, both fields keep their current state.
                        yearServiceFeePayFragment.binding.formName.setEnabled(is_renew != 1);
                        yearServiceFeePayFragment.binding.formIdCard.setEnabled(is_renew != 1);
                    }
                    // Runs after serviceFeeAmount and packageType are set, so the totals follow the
                    // first package.
                    yearServiceFeePayFragment.updateAmountViews();
                    ServiceProtocolEntity.UserServiceAgreementValidInfoBean userServiceAgreementValidInfo = serviceProtocolEntity.getUserServiceAgreementValidInfo();
                    if (userServiceAgreementValidInfo != null) {
                        yearServiceFeePayFragment.binding.formName.setText(userServiceAgreementValidInfo.getPersonalName());
                        yearServiceFeePayFragment.binding.formIdCard.setText(userServiceAgreementValidInfo.getIdCardNo());
                        yearServiceFeePayFragment.binding.tipIdCard.setText(userServiceAgreementValidInfo.getIdCardNoInputTip());
                        yearServiceFeePayFragment.binding.formEnterprise.setText(userServiceAgreementValidInfo.getEnterpriseName());
                        // The enterprise field is locked only when agreement info is present.
                        // Otherwise it is not touched here.
                        yearServiceFeePayFragment.binding.formEnterprise.setEnabled(false);
                    }
                    // The package list is hidden when neither package is present.
                    yearServiceFeePayFragment.binding.recyclerList.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                    OtherInfoEntity otherInfo = serviceProtocolEntity.getOtherInfo();
                    if (otherInfo != null) {
                        // Kept on the fragment, so the tip below and later steps read these
                        // values.
                        yearServiceFeePayFragment.paymentAllowed = otherInfo.isAllowPaymentServiceFee();
                        yearServiceFeePayFragment.notAllowPayTip = otherInfo.getNotAllowPaymentServiceFeeTip();
                        yearServiceFeePayFragment.userStartTime = otherInfo.getUser_start_time();
                        // Only a show flag of 1 reveals the start time. The time itself is stored
                        // on the fragment either way.
                        if (otherInfo.getUser_start_time_is_show() == 1) {
                            yearServiceFeePayFragment.binding.tvStartTime.setVisibility(View.VISIBLE);
                            yearServiceFeePayFragment.binding.tvStartTime.setText(yearServiceFeePayFragment.userStartTime);
                            yearServiceFeePayFragment.binding.tvStartTime.setVisibility(View.VISIBLE);
                        } else {
                            yearServiceFeePayFragment.binding.tvStartTime.setVisibility(View.GONE);
                            yearServiceFeePayFragment.binding.tvStartTime.setVisibility(View.GONE);
                        }
                    }
                    // Also reached when otherInfo is null, and then paymentAllowed keeps its
                    // earlier value. The dialog's only button closes the page through callback
                    // type 1.
                    if (!yearServiceFeePayFragment.paymentAllowed) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                        alertDialogBuilder.content = yearServiceFeePayFragment.notAllowPayTip;
                        alertDialogBuilder.title = "提示";
                        alertDialogBuilder.positive = "我知道了";
                        alertDialogBuilder.needNegative = false;
                        alertDialogBuilder.callback = new YearFeePayDialogCallback2(yearServiceFeePayFragment, 1);
                        // Shown on the child fragment manager, so the dialog is owned by this
                        // page.
                        alertDialogBuilder.show(yearServiceFeePayFragment.getChildFragmentManager());
                    }
                }
                break;
            }
            default: {
                ArrayList arrayList2 = (ArrayList) obj;
                int defaultValue = YearServiceFeePayFragment.DEFAULT_VALUE;
                // A null or empty list shows the empty-bank toast instead of a dialog.
                if (arrayList2 != null && arrayList2.size() > 0) {
                    // bankAreaIndex is passed in with the list, and the created dialog is kept on
                    // the fragment.
                    yearServiceFeePayFragment.singleChooseDialog = SingleChooseDialog.newInstance(arrayList2, yearServiceFeePayFragment.bankAreaIndex, true, false, false);
                    yearServiceFeePayFragment.singleChooseDialog.showWithListener(yearServiceFeePayFragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(17, yearServiceFeePayFragment, arrayList2));
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_bank_empty);
                }
                break;
            }
        }
    }
}
