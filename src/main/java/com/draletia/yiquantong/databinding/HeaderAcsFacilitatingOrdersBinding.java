/*
 * Holds the header views of an order list: a bid status image, two RecyclerViews for vouchers and
 * orders, and a group of text labels, all under one ConstraintLayout. Every view comes in through
 * the constructor and is stored unchanged. getRoot gives the root back typed as ConstraintLayout.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the header_acs_facilitating_orders layout: the bill's amount, contract, partner and term, the service counts, the vouchers and the order summary.
 */
public final class HeaderAcsFacilitatingOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only ImageView among the header fields; all the other leaf views are TextViews or
   * RecyclerViews.
   */
  @NonNull
  public final ImageView ivBidStatus;

  @NonNull
  public final TextView labelFeeVoucher;

  @NonNull
  public final TextView labelOrderList;

  /**
   * This list and voucherList have the same type, so the constructor's argument order alone
   * decides which list shows which data.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvProtocol;

  /**
   * This is the last constructor parameter. Swapping it with recyclerList would compile but would
   * feed each list's adapter into the other.
   */
  @NonNull
  public final RecyclerView voucherList;

  /**
   * Six TextView parameters sit next to each other here. Any reordering compiles, so keep the
   * argument order in step with the field declarations.
   */
  public HeaderAcsFacilitatingOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBidStatus, @NonNull TextView labelFeeVoucher, @NonNull TextView labelOrderList, @NonNull RecyclerView recyclerList, @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull TextView tvDemand, @NonNull TextView tvOrderInfo, @NonNull TextView tvProtocol, @NonNull RecyclerView voucherList) {
    this.rootView = rootView;
    this.ivBidStatus = ivBidStatus;
    this.labelFeeVoucher = labelFeeVoucher;
    this.labelOrderList = labelOrderList;
    this.recyclerList = recyclerList;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDemand = tvDemand;
    this.tvOrderInfo = tvOrderInfo;
    this.tvProtocol = tvProtocol;
    this.voucherList = voucherList;
  }

  /**
   * The covariant return type hands callers a ConstraintLayout directly, so no cast is needed to
   * reach layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
