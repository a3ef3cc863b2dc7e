/*
 * Holds the views of the result page for a rate-based yearly fee payment, under a ScrollView root:
 * a balance section, a compose-pay section, an image uploader and labels for fee, rate, cycle, pay
 * way, tax and amounts. The constructor stores fifteen views as passed and does no lookups.
 * getRoot returns the ScrollView as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in YearServiceFeeRateResultFragment from its content view (layout fragment_year_service_fee_pay_rate_result).
 */
public final class FragmentYearServiceFeePayRateResultBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView labelBalanceAmount;

  @NonNull
  public final TextView labelServiceFee;

  /**
   * This is a LinearLayoutCompat group rather than a single text view, so showing or hiding it
   * affects all the balance views it contains.
   */
  @NonNull
  public final LinearLayoutCompat layoutBalanceView;

  /**
   * This group has the same type as layoutBalanceView. The constructor's argument order is the
   * only thing that tells the two apart.
   */
  @NonNull
  public final LinearLayoutCompat layoutComposePayData;

  @NonNull
  public final TextView topServiceFee;

  @NonNull
  public final TextView tvBiddingRate;

  @NonNull
  public final TextView tvBillingCycle;

  @NonNull
  public final TextView tvComposeAmount;

  @NonNull
  public final TextView tvComposeOtherPayAmount;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxPaymentDate;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * Each argument is stored in the field of the same name. With ten TextView parameters in a row,
   * keeping the order in step with the field list is what keeps the labels correct.
   */
  public FragmentYearServiceFeePayRateResultBinding(@NonNull ScrollView rootView, @NonNull TextView labelBalanceAmount, @NonNull TextView labelServiceFee, @NonNull LinearLayoutCompat layoutBalanceView, @NonNull LinearLayoutCompat layoutComposePayData, @NonNull TextView topServiceFee, @NonNull TextView tvBiddingRate, @NonNull TextView tvBillingCycle, @NonNull TextView tvComposeAmount, @NonNull TextView tvComposeOtherPayAmount, @NonNull TextView tvPayWay, @NonNull TextView tvServiceFee, @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxPaymentDate, @NonNull MultiUploadImageView uploadImg) {
    this.rootView = rootView;
    this.labelBalanceAmount = labelBalanceAmount;
    this.labelServiceFee = labelServiceFee;
    this.layoutBalanceView = layoutBalanceView;
    this.layoutComposePayData = layoutComposePayData;
    this.topServiceFee = topServiceFee;
    this.tvBiddingRate = tvBiddingRate;
    this.tvBillingCycle = tvBillingCycle;
    this.tvComposeAmount = tvComposeAmount;
    this.tvComposeOtherPayAmount = tvComposeOtherPayAmount;
    this.tvPayWay = tvPayWay;
    this.tvServiceFee = tvServiceFee;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxPaymentDate = tvTaxPaymentDate;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
