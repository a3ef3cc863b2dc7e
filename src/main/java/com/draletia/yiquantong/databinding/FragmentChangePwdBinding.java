/*
 * Keeps the views of a password change form: a ConstraintLayout root, a completion Button and
 * three YQTInputView rows. The caller finds all of them, so there is no lookup here and getRoot
 * simply returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.YQTInputView;

/**
 * Built by hand in ChangePwdFragment from its content view (layout fragment_change_pwd).
 */
public final class FragmentChangePwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final YQTInputView layoutOldPwd;

  @NonNull
  public final YQTInputView layoutPwd;

  @NonNull
  public final YQTInputView layoutPwdConfirm;

  /**
   * The three YQTInputView arguments come in old, new, confirm order after the button. Because
   * they share a type, a swapped pair compiles and binds the wrong row.
   */
  public FragmentChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull YQTInputView layoutOldPwd, @NonNull YQTInputView layoutPwd, @NonNull YQTInputView layoutPwdConfirm) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.layoutOldPwd = layoutOldPwd;
    this.layoutPwd = layoutPwd;
    this.layoutPwdConfirm = layoutPwdConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
