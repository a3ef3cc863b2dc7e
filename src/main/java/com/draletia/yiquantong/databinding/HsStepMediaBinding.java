/*
 * Holds the ConstraintLayout root and six child views of one step row with media: the dot image,
 * the step name, the time, a RecyclerView, an extra text and the connector image. Only a
 * constructor and getRoot are defined, so the caller supplies every view.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the hs_step_media layout: a step dot, its name and time, the invoice pictures, an invoice link and the connector line.
 */
public final class HsStepMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivStepName;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Assigns the arguments as given, without null or type checks, so a wrong view shows up only
   * where it is later used.
   */
  public HsStepMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView ivStepName, @NonNull RecyclerView recyclerList, @NonNull TextView tvExtra, @NonNull TextView tvTime, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStepName = ivStepName;
    this.recyclerList = recyclerList;
    this.tvExtra = tvExtra;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
