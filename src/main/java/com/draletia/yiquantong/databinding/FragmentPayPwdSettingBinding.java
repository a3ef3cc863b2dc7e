/*
 * Groups a ConstraintLayout root with a Button, two TextViews and a NumberCodeView so a caller
 * reaches all of them through one object. No view is found or inflated here: the caller supplies
 * all five through the constructor, and getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.NumberCodeView;

/**
 * Built by hand in PayPwdSettingFragment from its content view (layout fragment_pay_pwd_setting).
 */
public final class FragmentPayPwdSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView hintPwd;

  @NonNull
  public final TextView label;

  @NonNull
  public final NumberCodeView numberCodeView;

  /**
   * No lookup happens here, so each argument must already be the matching view from one inflated
   * tree.
   */
  public FragmentPayPwdSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull TextView hintPwd, @NonNull TextView label, @NonNull NumberCodeView numberCodeView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.hintPwd = hintPwd;
    this.label = label;
    this.numberCodeView = numberCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
