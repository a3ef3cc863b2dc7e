/*
 * Holds the views of a fee list screen: a ConstraintLayout root, an XTabLayout, a ViewPager and
 * three TextViews. The caller finds every view and passes it in, and getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;

/**
 * Built by hand in ComprehensiveFeeListFragment from its content view (layout fragment_comprehensive_fee_list).
 */
public final class FragmentComprehensiveFeeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvWaitAudit;

  @NonNull
  public final TextView tvResidualPayment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three TextViews sit between the tab layout and the pager in tvUserBalance, tvWaitAudit,
   * tvResidualPayment order. Because they share a type, swapped arguments compile and bind the
   * wrong text.
   */
  public FragmentComprehensiveFeeListBinding(@NonNull ConstraintLayout rootView, @NonNull XTabLayout tabLayout, @NonNull TextView tvUserBalance, @NonNull TextView tvWaitAudit, @NonNull TextView tvResidualPayment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvUserBalance = tvUserBalance;
    this.tvWaitAudit = tvWaitAudit;
    this.tvResidualPayment = tvResidualPayment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
