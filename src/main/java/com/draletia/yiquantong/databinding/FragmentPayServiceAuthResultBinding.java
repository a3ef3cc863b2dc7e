/*
 * Carries a NestedScrollView root, one ImageView and fourteen TextViews from a single inflated
 * layout, each set once in the constructor and final afterwards. Callers fill and read these views
 * directly. The class does no lookup, inflation or validation, and getRoot returns the scroll view
 * passed as the first argument.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in YearServiceAuthResultFragment from its content view (layout fragment_pay_service_auth_result).
 */
public final class FragmentPayServiceAuthResultBinding implements ViewBinding {
  /**
   * Public and final, so callers may use the root directly or through getRoot; both give the same
   * object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPaymentVoucher;

  @NonNull
  public final TextView labelApplyStatus;

  @NonNull
  public final TextView labelPaymentVoucher;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankId;

  @NonNull
  public final TextView tvRefundApplyTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are positional and fourteen of them share the type TextView. A swapped pair still
   * compiles and only shows up as text landing in the wrong view, so keep the call order matched
   * to the parameter names.
   */
  public FragmentPayServiceAuthResultBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPaymentVoucher, @NonNull TextView labelApplyStatus, @NonNull TextView labelPaymentVoucher, @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime, @NonNull TextView tvBank, @NonNull TextView tvBankBranch, @NonNull TextView tvBankId, @NonNull TextView tvRefundApplyTime, @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip, @NonNull TextView tvSubmit, @NonNull TextView tvTicketId, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPaymentVoucher = ivPaymentVoucher;
    this.labelApplyStatus = labelApplyStatus;
    this.labelPaymentVoucher = labelPaymentVoucher;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvBank = tvBank;
    this.tvBankBranch = tvBankBranch;
    this.tvBankId = tvBankId;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvSubmit = tvSubmit;
    this.tvTicketId = tvTicketId;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
