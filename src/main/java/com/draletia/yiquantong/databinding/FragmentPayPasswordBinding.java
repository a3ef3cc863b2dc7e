/*
 * Holds a ConstraintLayout root and three of its children, a plain View and two TextViews, as
 * final public fields. Nothing here finds or inflates views: the caller passes them all to the
 * constructor, and getRoot hands back the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in PayPasswordCenterFragment from its content view (layout fragment_pay_password).
 */
public final class FragmentPayPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPayPwdForget;

  @NonNull
  public final TextView tvPayPwdSetting;

  public FragmentPayPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvPayPwdForget, @NonNull TextView tvPayPwdSetting) {
    this.rootView = rootView;
    this.line = line;
    this.tvPayPwdForget = tvPayPwdForget;
    this.tvPayPwdSetting = tvPayPwdSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
