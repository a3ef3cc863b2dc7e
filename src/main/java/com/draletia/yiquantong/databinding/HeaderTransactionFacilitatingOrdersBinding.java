/*
 * Gives typed access to ten child views of the header_transaction_facilitating_orders layout and
 * to its ConstraintLayout root. The inflate methods build the layout and hand its root to bind.
 * bind finds each child by id and builds the binding only when all ten are present; otherwise it
 * throws, naming the id of the first view it did not find. Here, unlike the service header, each
 * field name follows its id.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Holds the views of the header_transaction_facilitating_orders layout: the bill's amount, contract, partner and term, the service counts, the vouchers and the order summary.
 */
public final class HeaderTransactionFacilitatingOrdersBinding implements ViewBinding {
  /**
   * bind casts the received root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBidStatus;

  @NonNull
  public final TextView labelFeeVoucher;

  @NonNull
  public final TextView labelOrderList;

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

  @NonNull
  public final RecyclerView voucherList;

  /**
   * Stores the views as given. Only bind ensures that none is null.
   */
  public HeaderTransactionFacilitatingOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBidStatus, @NonNull TextView labelFeeVoucher, @NonNull TextView labelOrderList, @NonNull RecyclerView recyclerList, @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull TextView tvDemand, @NonNull TextView tvOrderInfo, @NonNull TextView tvProtocol, @NonNull RecyclerView voucherList) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and left unattached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static HeaderTransactionFacilitatingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransactionFacilitatingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater give the root layout params that suit that container.
    // Passing false keeps the return value the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.header_transaction_facilitating_orders, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in turn; the first one missing is named in the exception. */
  @NonNull
  public static HeaderTransactionFacilitatingOrdersBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the throw after the block can name it.
    int id;
    // Any failed lookup breaks to the end of this labelled block, past the return.
    missingId: {
      // The ids are tried in alphabetical order. If both tv_amount and voucher_list are absent,
      // the message names tv_amount, which comes first.
      id = R.id.iv_bid_status;
      // Searches the root's descendants; a view with a matching id but another type throws
      // ClassCastException on assignment.
      ImageView ivBidStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBidStatus == null) {
        break missingId;
      }

      id = R.id.label_fee_voucher;
      TextView labelFeeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (labelFeeVoucher == null) {
        break missingId;
      }

      id = R.id.label_order_list;
      TextView labelOrderList = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderList == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new HeaderTransactionFacilitatingOrdersBinding((ConstraintLayout) rootView, ivBidStatus, labelFeeVoucher, labelOrderList, recyclerList, tvAmount, tvDateTime, tvDemand, tvOrderInfo, tvProtocol, voucherList);
    }
    // Turns the numeric id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
