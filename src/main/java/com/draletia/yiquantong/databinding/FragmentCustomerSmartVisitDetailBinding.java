/*
 * Holds references to a NestedScrollView root, a RecyclerView and five TextViews as final fields;
 * the class does no lookup of its own, the constructor stores whatever it is handed and getRoot
 * returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_customer_smart_visit_detail layout.
 */
public final class FragmentCustomerSmartVisitDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerVisit;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShortTimeDuration;

  public FragmentCustomerSmartVisitDetailBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerVisit, @NonNull TextView tvBeginTime, @NonNull TextView tvCreate, @NonNull TextView tvCreateTime, @NonNull TextView tvEndTime, @NonNull TextView tvShortTimeDuration) {
    this.rootView = rootView;
    this.recyclerVisit = recyclerVisit;
    this.tvBeginTime = tvBeginTime;
    this.tvCreate = tvCreate;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvShortTimeDuration = tvShortTimeDuration;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
