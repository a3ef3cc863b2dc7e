/*
 * Keeps a ConstraintLayout root with a refresh control and an address text, both handed in through
 * the constructor; getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the refresh button and the address text of the view_location_v2 layout.
 */
public final class ViewLocationV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnRefresh is typed TextView, so either a plain text view or a Button, which extends TextView,
   * can fill it.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvAddress;

  public ViewLocationV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRefresh, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
