/*
 * Pairs a balance display with a progress list, both inside one NestedScrollView root, for a
 * withdraw detail screen. The constructor stores the three references as given, and getRoot
 * returns the scroll view as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.profile.balance.view.BalanceView;

/**
 * Built by hand in WithdrawDetailFragment from its content view (layout fragment_withdraw_detail).
 */
public final class FragmentWithdrawDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final RecyclerView progressList;

  /**
   * The arguments are stored without any lookup, so the caller must find both children under
   * rootView before building this object.
   */
  public FragmentWithdrawDetailBinding(@NonNull NestedScrollView rootView, @NonNull BalanceView balanceView, @NonNull RecyclerView progressList) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.progressList = progressList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
