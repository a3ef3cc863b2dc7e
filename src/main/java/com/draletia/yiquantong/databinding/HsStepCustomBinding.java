package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the hs_step_custom layout: a step dot, its name and time, a container for the step's own view and the connector line.
 */
public final class HsStepCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivStepName;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView verticalLine;

  public HsStepCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView ivStepName, @NonNull FrameLayout layoutContent, @NonNull TextView tvTime, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStepName = ivStepName;
    this.layoutContent = layoutContent;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
