/*
 * Gives typed access to the 25 child views of the header_service_facilitating_orders layout and to
 * its ConstraintLayout root. Either inflate method builds the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and calls the constructor only when every lookup
 * succeeds; otherwise it throws an exception that names the first id it could not find. The fields
 * are final and set once, so an instance keeps pointing at the view tree it was bound to. Many
 * field names differ from their ids, so the id used in bind is the one to search the layout for.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Holds the views of the header_service_facilitating_orders layout: the bill's amount, contract, partner and term, the project and result service fees, the vouchers, the order summary and the confirm button.
 */
public final class HeaderServiceFacilitatingOrdersBinding implements ViewBinding {
  /**
   * The layout's root. bind casts whatever view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id iv_bid_status, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView ivConfirmState;

  /**
   * Bound from tv_amount.
   */
  @NonNull
  public final TextView tvShouldServiceMoney;

  /**
   * Bound from tv_protocol.
   */
  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView labelService;

  @NonNull
  public final TextView tvService;

  /**
   * Bound from tv_date_time, while tvSettlementCycle below comes from tv_date; exchanging those
   * two ids would exchange what the two fields show.
   */
  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvSettlementCycle;

  /**
   * Bound from header_service_finish. serviceDetailContent comes from project_fee_layout and
   * tvServiceNumbersMoney from tv_project_fee_info.
   */
  @NonNull
  public final TextView serviceDetailTitle;

  @NonNull
  public final LinearLayout serviceDetailContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvServiceNumbersMoney;

  /**
   * Bound from header_service_result. serviceResultContent comes from project_fee_result_layout
   * and tvServiceResultsMoney from tv_result_fee_info.
   */
  @NonNull
  public final TextView serviceResultTitle;

  @NonNull
  public final LinearLayout serviceResultContent;

  @NonNull
  public final RecyclerView recyclerResultFeeList;

  @NonNull
  public final TextView tvServiceResultsMoney;

  /**
   * The three summary fields come from tv_service_fee, tv_service_amount and tv_total_fee_info, in
   * that order.
   */
  @NonNull
  public final TextView tvServiceNumbersSummary;

  @NonNull
  public final TextView tvServiceResultsSummary;

  @NonNull
  public final TextView tvServiceTotalSummary;

  /**
   * Bound from label_fee_voucher; voucherContent comes from label_voucher.
   */
  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final TextView voucherContent;

  @NonNull
  public final RecyclerView voucherList;

  /**
   * Bound from tv_order_info.
   */
  @NonNull
  public final TextView tvOrderSummary;

  /**
   * Bound from line_bottom. It is typed as a plain View, so a widget of any type under that id
   * binds without a cast failure.
   */
  @NonNull
  public final View confirmDivider;

  /**
   * Bound from btn_bill_confirm. The view under that id must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Stores each argument unchanged and checks nothing. Only bind guarantees that every view is
   * present, so a caller using this constructor directly must supply every view itself.
   */
  public HeaderServiceFacilitatingOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConfirmState, @NonNull TextView tvShouldServiceMoney, @NonNull TextView tvContract, @NonNull TextView tvDemand, @NonNull TextView labelService, @NonNull TextView tvService, @NonNull TextView tvEffectiveTime, @NonNull TextView tvSettlementCycle, @NonNull TextView serviceDetailTitle, @NonNull LinearLayout serviceDetailContent, @NonNull RecyclerView recyclerList, @NonNull TextView tvServiceNumbersMoney, @NonNull TextView serviceResultTitle, @NonNull LinearLayout serviceResultContent, @NonNull RecyclerView recyclerResultFeeList, @NonNull TextView tvServiceResultsMoney, @NonNull TextView tvServiceNumbersSummary, @NonNull TextView tvServiceResultsSummary, @NonNull TextView tvServiceTotalSummary, @NonNull TextView voucherTitle, @NonNull TextView voucherContent, @NonNull RecyclerView voucherList, @NonNull TextView tvOrderSummary, @NonNull View confirmDivider, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivConfirmState = ivConfirmState;
    this.tvShouldServiceMoney = tvShouldServiceMoney;
    this.tvContract = tvContract;
    this.tvDemand = tvDemand;
    this.labelService = labelService;
    this.tvService = tvService;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvSettlementCycle = tvSettlementCycle;
    this.serviceDetailTitle = serviceDetailTitle;
    this.serviceDetailContent = serviceDetailContent;
    this.recyclerList = recyclerList;
    this.tvServiceNumbersMoney = tvServiceNumbersMoney;
    this.serviceResultTitle = serviceResultTitle;
    this.serviceResultContent = serviceResultContent;
    this.recyclerResultFeeList = recyclerResultFeeList;
    this.tvServiceResultsMoney = tvServiceResultsMoney;
    this.tvServiceNumbersSummary = tvServiceNumbersSummary;
    this.tvServiceResultsSummary = tvServiceResultsSummary;
    this.tvServiceTotalSummary = tvServiceTotalSummary;
    this.voucherTitle = voucherTitle;
    this.voucherContent = voucherContent;
    this.voucherList = voucherList;
    this.tvOrderSummary = tvOrderSummary;
    this.confirmDivider = confirmDivider;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a parent and is not
   * attached; the caller must add it to a container.
   */
  @NonNull
  public static HeaderServiceFacilitatingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false. The inflater can then build
   * LayoutParams from the parent and still return the layout's own root, which bind needs.
   * Attaching happens below only on request.
   */
  @NonNull
  public static HeaderServiceFacilitatingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_service_facilitating_orders, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in turn; the first one missing is named in the exception. */
  @NonNull
  public static HeaderServiceFacilitatingOrdersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it therefore still names the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw.
    missingId: {
      // Lookup order decides which id is reported. If both tv_amount and btn_bill_confirm are
      // absent, the message names only tv_amount because it is tried first.
      id = R.id.iv_bid_status;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // descendant has the id.
      ImageView ivConfirmState = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmState == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvShouldServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.label_service;
      TextView labelService = ViewBindings.findChildViewById(rootView, id);
      if (labelService == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvSettlementCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementCycle == null) {
        break missingId;
      }

      id = R.id.header_service_finish;
      TextView serviceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailTitle == null) {
        break missingId;
      }

      id = R.id.project_fee_layout;
      LinearLayout serviceDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailContent == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_project_fee_info;
      TextView tvServiceNumbersMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumbersMoney == null) {
        break missingId;
      }

      id = R.id.header_service_result;
      TextView serviceResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceResultTitle == null) {
        break missingId;
      }

      id = R.id.project_fee_result_layout;
      LinearLayout serviceResultContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceResultContent == null) {
        break missingId;
      }

      id = R.id.recycler_result_fee_list;
      RecyclerView recyclerResultFeeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResultFeeList == null) {
        break missingId;
      }

      id = R.id.tv_result_fee_info;
      TextView tvServiceResultsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceResultsMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceNumbersSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumbersSummary == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceResultsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceResultsSummary == null) {
        break missingId;
      }

      id = R.id.tv_total_fee_info;
      TextView tvServiceTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTotalSummary == null) {
        break missingId;
      }

      id = R.id.label_fee_voucher;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.label_voucher;
      TextView voucherContent = ViewBindings.findChildViewById(rootView, id);
      if (voucherContent == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      id = R.id.btn_bill_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed, so the constructor never receives null from this
      // path.
      return new HeaderServiceFacilitatingOrdersBinding((ConstraintLayout) rootView, ivConfirmState, tvShouldServiceMoney, tvContract, tvDemand, labelService, tvService, tvEffectiveTime, tvSettlementCycle, serviceDetailTitle, serviceDetailContent, recyclerList, tvServiceNumbersMoney, serviceResultTitle, serviceResultContent, recyclerResultFeeList, tvServiceResultsMoney, tvServiceNumbersSummary, tvServiceResultsSummary, tvServiceTotalSummary, voucherTitle, voucherContent, voucherList, tvOrderSummary, confirmDivider, btnConfirm);
    }
    // getResourceName gives the full package:id/name form, which makes the message point at a
    // single resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
