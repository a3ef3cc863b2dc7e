/*
 * Holds the first step of the payment-password screen: a phone field with its code control, a
 * verification-code input and a completion button, inside a ConstraintLayout root. The fragment
 * resolves the views and passes them in.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Built by hand in TakePayPwdStep1Fragment from its content view (layout fragment_take_pay_pwd_step1).
 */
public final class FragmentTakePayPwdStep1Binding implements ViewBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YQTInputView layoutVerifyCode;

  @NonNull
  public final YQTPhoneCodeView layoutPhone;

  /**
   * Parameters start with the button, not with the root as in the neighbouring bindings, so
   * callers must follow this parameter list exactly.
   */
  public FragmentTakePayPwdStep1Binding(@NonNull Button btnComplete, @NonNull ConstraintLayout rootView, @NonNull YQTInputView layoutVerifyCode, @NonNull YQTPhoneCodeView layoutPhone) {
    this.btnComplete = btnComplete;
    this.rootView = rootView;
    this.layoutVerifyCode = layoutVerifyCode;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
