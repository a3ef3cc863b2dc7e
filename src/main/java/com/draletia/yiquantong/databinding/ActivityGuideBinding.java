/*
 * Holds the guide screen's root, pager and button as final fields, for callers that have already
 * found the views themselves.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The guide pages with the button that closes them.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ViewPager viewPager;

  /**
   * There is no inflate or bind here, unlike the inflating bindings. The public constructor stores
   * whatever it is given and checks nothing.
   */
  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
