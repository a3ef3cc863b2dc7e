/*
 * Holds the views of a scope result screen under a ConstraintLayout: a pay button and income
 * range, set time and years labels, plus one extra view found by id under the root during
 * construction. getRoot returns the root as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in YearServiceScopeResultFragment from its content view (layout fragment_year_service_scope_result).
 */
public final class FragmentYearServiceScopeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvIncomeRange;

  @NonNull
  public final TextView tvSetAt;

  @NonNull
  public final TextView tvYears;

  /**
   * This field is typed as plain View and is set by the lookup in the constructor, not from a
   * parameter. Only View methods apply to it without a cast.
   */
  @NonNull
  public final View layoutSetTime;

  public FragmentYearServiceScopeResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay, @NonNull TextView tvIncomeRange, @NonNull TextView tvSetAt, @NonNull TextView tvYears) {
    this.rootView = rootView;
    // The lookup reads label_date_line from the supplied root, and findViewById returns null when
    // no descendant has that id. Any view class is accepted because the field type is View.
    this.layoutSetTime = rootView.findViewById(com.draletia.yiquantong.R.id.label_date_line);
    this.btnPay = btnPay;
    this.tvIncomeRange = tvIncomeRange;
    this.tvSetAt = tvSetAt;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
