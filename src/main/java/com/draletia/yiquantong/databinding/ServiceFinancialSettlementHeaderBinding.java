/*
 * Gives typed access to ten TextViews of the service_financial_settlement_header layout and to its
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first id it could not find. Several field names differ from their ids, so
 * bind holds the mapping.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Holds the views of the service_financial_settlement_header layout: the bill's amount, contract, partner, period and term, and the negotiate button with its hint.
 */
public final class ServiceFinancialSettlementHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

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
   * Bound from tv_date, while tvDateTime below comes from tv_date_time.
   */
  @NonNull
  public final TextView tvCycleTime;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Bound from tv_bid_name.
   */
  @NonNull
  public final TextView tvBidName;

  /**
   * Bound from line_bottom and typed as TextView, so the view with that id in this layout must be
   * a TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView consultLabel;

  /**
   * Bound from button_negotiate. It is typed as TextView, which also matches a Button, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView buttonNegotiate;

  /**
   * Stores the views unchanged. Only bind checks that each one is present.
   */
  public ServiceFinancialSettlementHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvContract, @NonNull TextView tvDemand, @NonNull TextView labelService, @NonNull TextView tvService, @NonNull TextView tvCycleTime, @NonNull TextView tvDateTime, @NonNull TextView tvBidName, @NonNull TextView consultLabel, @NonNull TextView buttonNegotiate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvContract = tvContract;
    this.tvDemand = tvDemand;
    this.labelService = labelService;
    this.tvService = tvService;
    this.tvCycleTime = tvCycleTime;
    this.tvDateTime = tvDateTime;
    this.tvBidName = tvBidName;
    this.consultLabel = consultLabel;
    this.buttonNegotiate = buttonNegotiate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFinancialSettlementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFinancialSettlementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build suitable layout params. Attaching is done
    // below, and only on request.
    View root = inflater.inflate(R.layout.service_financial_settlement_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in turn; the first one missing is named in the exception. */
  @NonNull
  public static ServiceFinancialSettlementHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id currently being looked up so that the throw can name it after a failed
    // lookup.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw.
    missingId: {
      // Lookups run in this fixed order. If both tv_amount and button_negotiate are absent, the
      // message names only tv_amount.
      id = R.id.tv_amount;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // descendant has the id.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_date;
      TextView tvCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_bid_name;
      TextView tvBidName = ViewBindings.findChildViewById(rootView, id);
      if (tvBidName == null) {
        break missingId;
      }

      // The field name and the id differ here; the id line_bottom decides which view fills
      // consultLabel.
      id = R.id.line_bottom;
      TextView consultLabel = ViewBindings.findChildViewById(rootView, id);
      if (consultLabel == null) {
        break missingId;
      }

      id = R.id.button_negotiate;
      TextView buttonNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegotiate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ServiceFinancialSettlementHeaderBinding((ConstraintLayout) rootView, tvAmount, tvContract, tvDemand, labelService, tvService, tvCycleTime, tvDateTime, tvBidName, consultLabel, buttonNegotiate);
    }
    // getResourceName gives the package:id/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a caller never holds a binding
    // with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
