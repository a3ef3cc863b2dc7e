/*
 * Holds the settlement detail view: a header view and a RecyclerView of progress entries inside a
 * NestedScrollView root. The constructor stores the three views it receives and getRoot returns
 * the root typed as NestedScrollView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.workspace.financial.service.view.ServiceFinancialSettlementHeaderView;

/**
 * Holds the views of the fragment_service_financial_steelement_detail layout: the settlement header and the progress steps.
 */
public final class FragmentServiceFinancialSteelementDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ServiceFinancialSettlementHeaderView contentHeader;

  @NonNull
  public final RecyclerView recyclerProgress;

  public FragmentServiceFinancialSteelementDetailBinding(@NonNull NestedScrollView rootView, @NonNull ServiceFinancialSettlementHeaderView contentHeader, @NonNull RecyclerView recyclerProgress) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.recyclerProgress = recyclerProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
