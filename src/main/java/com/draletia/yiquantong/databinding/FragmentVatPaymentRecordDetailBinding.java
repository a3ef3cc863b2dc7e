/*
 * Bundles the scrolling root of a payment record detail screen with its text fields, three lists
 * and a record view, so a screen can reach them through one object. No lookup happens here: the
 * creator passes every view to the constructor in its declared order, and getRoot returns the
 * scroll container.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.workspace.taxes.vat.view.VatPaymentRecordView;

/**
 * Holds the views of the fragment_vat_payment_record_detail layout. The fields that the detail answer fills are named after what they show.
 */
public final class FragmentVatPaymentRecordDetailBinding implements ViewBinding {
  /**
   * The NestedScrollView given to the constructor; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed as TextView, so only text APIs are reachable through this field, and the same holds for
   * invoiceImageContainer.
   */
  @NonNull
  public final TextView vatImageContainer;

  @NonNull
  public final TextView invoiceImageContainer;

  /**
   * Three separate lists. Each needs its own adapter and layout manager set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerInvoice;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTaxList;

  @NonNull
  public final VatPaymentRecordView vatPaymentRecordView;

  /**
   * Numbered titles whose meaning is not fixed by this class; they are matched to views only by
   * their position among the constructor arguments.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvTaxPaidAmount;

  @NonNull
  public final TextView tvFinishTaxTime;

  /**
   * Sixteen arguments are assigned as passed, with no check, and many share the TextView type.
   * Passing two of them in swapped order compiles fine and binds the wrong view to each field.
   */
  public FragmentVatPaymentRecordDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView vatImageContainer, @NonNull TextView invoiceImageContainer, @NonNull RecyclerView recyclerInvoice, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerTaxList, @NonNull VatPaymentRecordView vatPaymentRecordView, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView tvCreatedAt, @NonNull TextView tvApplyTime, @NonNull TextView tvTaxPaidAmount, @NonNull TextView tvFinishTaxTime) {
    this.rootView = rootView;
    this.vatImageContainer = vatImageContainer;
    this.invoiceImageContainer = invoiceImageContainer;
    this.recyclerInvoice = recyclerInvoice;
    this.recyclerList = recyclerList;
    this.recyclerTaxList = recyclerTaxList;
    this.vatPaymentRecordView = vatPaymentRecordView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.tvCreatedAt = tvCreatedAt;
    this.tvApplyTime = tvApplyTime;
    this.tvTaxPaidAmount = tvTaxPaidAmount;
    this.tvFinishTaxTime = tvFinishTaxTime;
  }

  /**
   * Returns the root with its NestedScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
