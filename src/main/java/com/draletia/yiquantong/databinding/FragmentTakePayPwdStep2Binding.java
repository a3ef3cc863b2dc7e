/*
 * Keeps the views of the second payment-password step: two YQTInputView fields for the password
 * and its confirmation, plus the completion button, under a ConstraintLayout root. The fragment
 * supplies every view to the constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.YQTInputView;

/**
 * Built by hand in TakePayPwdStep2Fragment from its content view (layout fragment_take_pay_pwd_step2).
 */
public final class FragmentTakePayPwdStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final YQTInputView layoutPwd;

  @NonNull
  public final YQTInputView layoutPwdConfirm;

  /**
   * layoutPwd and layoutPwdConfirm share a type, so passing them swapped compiles, and the two
   * fields would then read each other's entry.
   */
  public FragmentTakePayPwdStep2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull YQTInputView layoutPwd, @NonNull YQTInputView layoutPwdConfirm) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.layoutPwd = layoutPwd;
    this.layoutPwdConfirm = layoutPwdConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
