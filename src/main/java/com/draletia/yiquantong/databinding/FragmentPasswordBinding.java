/*
 * Pairs a ConstraintLayout root with two text views, set once through the constructor and exposed
 * as public final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in PasswordFragment from its content view (layout fragment_password).
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPwdChange;

  @NonNull
  public final TextView tvPwdForget;

  /**
   * Both children are TextView, so swapping tvPwdChange and tvPwdForget at the call site compiles
   * and wires each to the other view.
   */
  public FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPwdChange, @NonNull TextView tvPwdForget) {
    this.rootView = rootView;
    this.tvPwdChange = tvPwdChange;
    this.tvPwdForget = tvPwdForget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
