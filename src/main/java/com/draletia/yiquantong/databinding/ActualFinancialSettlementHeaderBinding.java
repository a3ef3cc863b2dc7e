/*
 * Holds the views of a settlement header layout in final fields. It has the same texts as
 * ActsFinancialSettlementHeaderBinding, plus tvDate and tvProject.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the actual_financial_settlement_header layout. actionView is the negotiate button and extraView the hint beside it; both are hidden where negotiation is not offered.
 */
public final class ActualFinancialSettlementHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBidName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Takes all ten views in field order with no lookup and no null check, so the caller must find
   * each one before building this.
   */
  public ActualFinancialSettlementHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionView, @NonNull TextView extraView, @NonNull TextView tvAmount, @NonNull TextView tvBidName, @NonNull TextView tvDate, @NonNull TextView tvDateTime, @NonNull TextView tvDemand, @NonNull TextView tvProject, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.tvAmount = tvAmount;
    this.tvBidName = tvBidName;
    // tvDate and tvDateTime are separate views. Each is set from its own argument, and this class
    // does not relate them in any way.
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvDemand = tvDemand;
    this.tvProject = tvProject;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
