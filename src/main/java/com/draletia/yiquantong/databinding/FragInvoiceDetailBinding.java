/*
 * Keeps the NestedScrollView root and nine children of the frag_invoice_detail layout as final
 * fields: one RecyclerView and eight TextViews. There is no inflate or bind, so the caller finds
 * each view and hands it to the public constructor, which stores the views without any check.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the frag_invoice_detail layout: one invoice's applicant and time, its bill's period and amount, its type, amount, date and remark, and its images.
 */
public final class FragInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvSettlementCycle;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShouldServiceMoney;

  @NonNull
  public final TextView tvInvoiceOperation;

  @NonNull
  public final TextView tvApplicationTime;

  /**
   * Eight of the ten parameters are TextViews, so passing them in the wrong order still compiles
   * and only shows as text in the wrong place. The order here is the field order.
   */
  public FragInvoiceDetailBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerList, @NonNull TextView tvSettlementCycle, @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceType, @NonNull TextView tvRemark, @NonNull TextView tvShouldServiceMoney, @NonNull TextView tvInvoiceOperation, @NonNull TextView tvApplicationTime) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.tvSettlementCycle = tvSettlementCycle;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceType = tvInvoiceType;
    this.tvRemark = tvRemark;
    this.tvShouldServiceMoney = tvShouldServiceMoney;
    this.tvInvoiceOperation = tvInvoiceOperation;
    this.tvApplicationTime = tvApplicationTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, so callers can use its scrolling methods without
    // a cast.
    return rootView;
  }
}
