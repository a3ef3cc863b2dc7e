/*
 * Keeps a constraint root, an apply button, a YQTInputView code input and a YQTPhoneCodeView as
 * final fields passed in by the caller. getRoot returns the root as a View.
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
 * Built by hand in BindPayPhoneFragment from its content view (layout fragment_bind_pay_phone).
 */
public final class FragmentBindPayPhoneBinding implements ViewBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YQTInputView inputCode;

  @NonNull
  public final YQTPhoneCodeView phoneCode;

  /**
   * The button is the first parameter and the root the second. Their types differ, so a call that
   * swaps them fails to compile.
   */
  public FragmentBindPayPhoneBinding(@NonNull Button btnApply, @NonNull ConstraintLayout rootView, @NonNull YQTInputView inputCode, @NonNull YQTPhoneCodeView phoneCode) {
    this.btnApply = btnApply;
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
