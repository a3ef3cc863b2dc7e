/*
 * Holds the ConstraintLayout root and four child views of a plain step row: the dot image, the
 * step name, the time and the connector image. Only a constructor and getRoot are defined.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the hs_step_normal layout: a step dot, its name and time and the connector line.
 */
public final class HsStepNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivStepName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Stores the four views and the root unchanged. The caller must have found each of them already.
   */
  public HsStepNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView ivStepName, @NonNull TextView tvTime, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStepName = ivStepName;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
