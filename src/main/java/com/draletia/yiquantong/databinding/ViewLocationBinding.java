/*
 * Carries the label, the visit and refresh buttons, the tvRequired text and a result
 * ConstraintLayout with its time and address texts. The caller supplies all of them through the
 * constructor, and getRoot returns the outer ConstraintLayout.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_location layout: the label, the visit and refresh buttons, and the result area with time and address.
 */
public final class ViewLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTime;

  /**
   * No lookup or inflation happens here, so the caller must already have found all seven child
   * views. resultContent and rootView are separate fields, both of type ConstraintLayout.
   */
  public ViewLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh, @NonNull Button btnVisit, @NonNull TextView labelView, @NonNull ConstraintLayout resultContent, @NonNull TextView tvAddress, @NonNull TextView tvRequired, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnVisit = btnVisit;
    this.labelView = labelView;
    this.resultContent = resultContent;
    this.tvAddress = tvAddress;
    this.tvRequired = tvRequired;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
