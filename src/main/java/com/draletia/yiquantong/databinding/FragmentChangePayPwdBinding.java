/*
 * Holds the views of a pay password form: a ConstraintLayout root, a completion Button and three
 * ClearEditText fields. The caller looks every view up and passes it in, so this class does no
 * lookup or checking of its own.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.ClearEditText;

/**
 * Built by hand in ChangePayPwdFragment from its content view (layout fragment_change_pay_pwd).
 */
public final class FragmentChangePayPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ClearEditText etOldPwd;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwdConfirm;

  /**
   * The three text fields follow the button in old, new, confirm order. They share one type, so
   * swapping two of them still compiles but wires the wrong field.
   */
  public FragmentChangePayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull ClearEditText etOldPwd, @NonNull ClearEditText etPwd, @NonNull ClearEditText etPwdConfirm) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
