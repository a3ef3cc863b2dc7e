/*
 * Holds the ConstraintLayout root of the home frame and four views: the bottom tab bar, the error
 * panel, its message text and its retry button. Values come in only through the constructor, which
 * stores them unchecked, and getRoot returns the root with its own type.
 */
package com.draletia.yiquantong.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The home frame: the tab bar at the bottom and the error panel with its retry button.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final Button btnRetry;

  /**
   * The error panel is a container; tvErrorMessage and btnRetry are exposed separately so callers
   * can set the text and click handler without searching inside it.
   */
  @NonNull
  public final LinearLayoutCompat layoutError;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Assigns each argument as given; the two LinearLayoutCompat arguments share a type, so swapping
   * bottomView and layoutError would still compile.
   */
  public FragmentMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat bottomView, @NonNull Button btnRetry,
      @NonNull LinearLayoutCompat layoutError, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnRetry = btnRetry;
    this.layoutError = layoutError;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
