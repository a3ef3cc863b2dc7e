/*
 * Collects the views of a bill detail screen under a scroll root: a BalanceView, a status icon, a
 * cashier section, a withdraw section, a RecyclerView and five text labels. The caller supplies
 * all eleven views. The fields are final, so the binding always points at the same views, though
 * their contents can change. getRoot returns the scroll root as a plain View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.profile.balance.view.BalanceView;

/**
 * Built by hand in BalanceDetailFragment from its content view (layout fragment_bill_detail).
 */
public final class FragmentBillDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat layoutCashier;

  @NonNull
  public final ConstraintLayout layoutWithdraw;

  /**
   * The binding attaches no adapter or layout manager, and a RecyclerView shows no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView progressList;

  /**
   * The five TextView parameters from tvAmount to tvPayFrom share a type, so the compiler does not
   * check their order in the constructor call.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCashierDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayFrom;

  public FragmentBillDetailBinding(@NonNull NestedScrollView rootView, @NonNull BalanceView balanceView, @NonNull ImageView ivStatus, @NonNull LinearLayoutCompat layoutCashier, @NonNull ConstraintLayout layoutWithdraw, @NonNull RecyclerView progressList, @NonNull TextView tvAmount, @NonNull TextView tvCashierDate, @NonNull TextView tvDate, @NonNull TextView tvPayDate, @NonNull TextView tvPayFrom) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.ivStatus = ivStatus;
    this.layoutCashier = layoutCashier;
    this.layoutWithdraw = layoutWithdraw;
    this.progressList = progressList;
    this.tvAmount = tvAmount;
    this.tvCashierDate = tvCashierDate;
    this.tvDate = tvDate;
    this.tvPayDate = tvPayDate;
    this.tvPayFrom = tvPayFrom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
