/*
 * Holds the ConstraintLayout root and five child views of one step row: the dot image, the step
 * name, the time, a RecyclerView for the step's actions and the connector image. Only a
 * constructor and getRoot are defined, so the caller finds each view and passes it in.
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
 * Holds the views of the hs_step_action layout: a step dot, its name and time, its action list and the connector line.
 */
public final class HsStepActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivStepName;

  @NonNull
  public final RecyclerView recyclerActions;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Stores the views unchanged and checks nothing, so a null argument shows up only later, when
   * that field is used.
   */
  public HsStepActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView ivStepName, @NonNull RecyclerView recyclerActions, @NonNull TextView tvTime, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStepName = ivStepName;
    this.recyclerActions = recyclerActions;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
