/*
 * Holds a scope selection screen's pay button, tip label, list and current year label under a
 * NestedScrollView. The constructor stores each reference as passed, and getRoot returns the
 * scroll view as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in YearServiceFeeScopeFragment from its content view (layout fragment_year_service_scope).
 */
public final class FragmentYearServiceScopeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView labelTip2;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvCurrentYear;

  /**
   * labelTip2 and tvCurrentYear are both TextViews, so the compiler cannot catch them being passed
   * in the wrong order.
   */
  public FragmentYearServiceScopeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPay, @NonNull TextView labelTip2, @NonNull RecyclerView recyclerList, @NonNull TextView tvCurrentYear) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.labelTip2 = labelTip2;
    this.recyclerList = recyclerList;
    this.tvCurrentYear = tvCurrentYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
