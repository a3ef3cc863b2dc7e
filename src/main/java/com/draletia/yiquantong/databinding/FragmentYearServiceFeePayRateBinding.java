/*
 * Stores the views of a rate-based yearly fee payment form inside a ScrollView: an account
 * section, a partial payment group, an amount input, a pay type choice, an image uploader, a
 * submit button and a set of fee, tax, cycle and balance labels. Every view is handed in by the
 * constructor and kept in a final field. Nothing is looked up here, so the caller must resolve all
 * seventeen views, the root included, first. getRoot returns the ScrollView as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in YearServiceFeeRatePayFragment from its content view (layout fragment_year_service_fee_pay_rate).
 */
public final class FragmentYearServiceFeePayRateBinding implements ViewBinding {
  /**
   * This root is an android.widget.ScrollView, not the NestedScrollView used by several other
   * bindings, so nested scrolling behaviour differs.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This field and groupPartPay share the type LinearLayoutCompat. Only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final LinearLayoutCompat accountLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FormSingleChooseView formPayType;

  /**
   * This is a container rather than a single widget, so changing its visibility affects every
   * child view it holds.
   */
  @NonNull
  public final LinearLayoutCompat groupPartPay;

  @NonNull
  public final TextView labelServiceFee;

  @NonNull
  public final TextView topServiceFee;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBiddingRate;

  @NonNull
  public final TextView tvBillingCycle;

  @NonNull
  public final TextView tvExtraPayTip;

  @NonNull
  public final TextView tvPayedAmount;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxPaymentDate;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * Eleven of the parameters are TextViews that sit next to each other. A mistake in their order
   * compiles cleanly and shows up only as text landing in the wrong label, so additions should
   * keep the field order.
   */
  public FragmentYearServiceFeePayRateBinding(@NonNull ScrollView rootView, @NonNull LinearLayoutCompat accountLayout, @NonNull Button btnSubmit, @NonNull EditText etAmount, @NonNull FormSingleChooseView formPayType, @NonNull LinearLayoutCompat groupPartPay, @NonNull TextView labelServiceFee, @NonNull TextView topServiceFee, @NonNull TextView tvBalanceAmount, @NonNull TextView tvBiddingRate, @NonNull TextView tvBillingCycle, @NonNull TextView tvExtraPayTip, @NonNull TextView tvPayedAmount, @NonNull TextView tvServiceFee, @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxPaymentDate, @NonNull MultiUploadImageView uploadImg) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.formPayType = formPayType;
    this.groupPartPay = groupPartPay;
    this.labelServiceFee = labelServiceFee;
    this.topServiceFee = topServiceFee;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBiddingRate = tvBiddingRate;
    this.tvBillingCycle = tvBillingCycle;
    this.tvExtraPayTip = tvExtraPayTip;
    this.tvPayedAmount = tvPayedAmount;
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
