/*
 * Groups a scrolling root, a settlement header and a progress list into one object so a screen can
 * reach all three through a single reference. There is no bind or inflate here: whoever builds it
 * passes the three views to the constructor, and getRoot returns the scroll container.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.workspace.financial.transaction.views.TRSFinancialSettlementHeaderView;

/**
 * Holds the views of the fragment_transaction_financial_steelement_detail layout: the settlement header and the progress steps.
 */
public final class FragmentTransactionFinancialSteelementDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TRSFinancialSettlementHeaderView contentHeader;

  @NonNull
  public final RecyclerView recyclerProgress;

  public FragmentTransactionFinancialSteelementDetailBinding(@NonNull NestedScrollView rootView, @NonNull TRSFinancialSettlementHeaderView contentHeader, @NonNull RecyclerView recyclerProgress) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.recyclerProgress = recyclerProgress;
  }

  /**
   * Returns the same NestedScrollView given to the constructor, typed as such so no cast is
   * needed.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
