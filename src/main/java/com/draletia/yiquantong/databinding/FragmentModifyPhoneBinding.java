/*
 * Groups a ConstraintLayout root with a submit button and three input widgets, each set once
 * through the constructor and read through public final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTNumberView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Built by hand in ModifyPhoneFragment from its content view (layout fragment_modify_phone).
 */
public final class FragmentModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final YQTInputView inputCode;

  @NonNull
  public final YQTNumberView inputOldPhone;

  @NonNull
  public final YQTPhoneCodeView phoneCode;

  public FragmentModifyPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull YQTInputView inputCode, @NonNull YQTNumberView inputOldPhone, @NonNull YQTPhoneCodeView phoneCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputCode = inputCode;
    this.inputOldPhone = inputOldPhone;
    this.phoneCode = phoneCode;
  }

  /**
   * Declared to return View although rootView is a ConstraintLayout, so callers needing
   * layout-specific methods read the rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
