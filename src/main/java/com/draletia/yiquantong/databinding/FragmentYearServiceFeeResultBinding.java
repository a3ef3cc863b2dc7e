/*
 * Gathers the views of a yearly fee result page under a ConstraintLayout: pay and reimburse
 * buttons, protocol and renew labels, and amount, date, invoice and pay time text. Twelve views
 * come in through the constructor. Two more, a renew notice text and its surrounding view, are
 * found by id under the root as the constructor runs. getRoot returns the root as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in YearServiceFeeResultFragment from its content view (layout fragment_year_service_fee_result).
 */
public final class FragmentYearServiceFeeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnReimburse;

  @NonNull
  public final TextView labelProtocol;

  @NonNull
  public final TextView labelRenewTip;

  @NonNull
  public final TextView labelRenewNotice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateLine;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRenewTip;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvProtocol;

  /**
   * This field is typed as plain View, so only View methods such as setVisibility can be called on
   * it without a cast. Its value comes from the lookup in the constructor, not from an argument.
   */
  @NonNull
  public final View layoutRenewNotice;

  /**
   * Like layoutRenewNotice, this field is filled by a lookup from the root rather than passed in.
   */
  @NonNull
  public final TextView tvRenewNotice;

  /**
   * Both lookups run before the other fields are assigned, but they read only rootView. Reordering
   * these assignments does not change any field's value.
   */
  public FragmentYearServiceFeeResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay, @NonNull Button btnReimburse, @NonNull TextView labelProtocol, @NonNull TextView labelRenewTip, @NonNull TextView labelRenewNotice, @NonNull TextView tvAmount, @NonNull TextView tvDateLine, @NonNull TextView tvInvoice, @NonNull TextView tvRenewTip, @NonNull TextView tvPayTime, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    // The id searched for is tv_describe, even though the field is tvRenewNotice. findViewById
    // returns null when the root holds no view with that id. If the id is on a view that is not a
    // TextView, the generic cast throws ClassCastException.
    this.tvRenewNotice = rootView.findViewById(com.draletia.yiquantong.R.id.tv_describe);
    // The id searched for is tv_line3. Because the field is typed View, any view class with that
    // id is accepted without a cast error, and null is stored if the id is absent.
    this.layoutRenewNotice = rootView.findViewById(com.draletia.yiquantong.R.id.tv_line3);
    this.btnPay = btnPay;
    this.btnReimburse = btnReimburse;
    this.labelProtocol = labelProtocol;
    this.labelRenewTip = labelRenewTip;
    this.labelRenewNotice = labelRenewNotice;
    this.tvAmount = tvAmount;
    this.tvDateLine = tvDateLine;
    this.tvInvoice = tvInvoice;
    this.tvRenewTip = tvRenewTip;
    this.tvPayTime = tvPayTime;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
