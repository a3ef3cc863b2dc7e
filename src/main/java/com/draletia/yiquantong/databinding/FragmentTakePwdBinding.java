/*
 * Holds the views of the password retrieval screen: phone and code inputs, a new password with its
 * confirmation, a help text and the completion button, all in a scrollable root. The owning
 * fragment finds each view and passes it in. The class stores the references and returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Built by hand in TakePwdFragment from its content view (layout fragment_take_pwd).
 */
public final class FragmentTakePwdBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final YQTInputView inputCode;

  @NonNull
  public final YQTPasswordView inputPwd;

  @NonNull
  public final YQTPasswordView inputPwdConfirm;

  @NonNull
  public final YQTPhoneCodeView phoneCode;

  @NonNull
  public final AppCompatTextView tvHelp;

  /**
   * inputPwd and inputPwdConfirm are both YQTPasswordView, so only the caller enforces their
   * order; a swap still compiles.
   */
  public FragmentTakePwdBinding(@NonNull NestedScrollView rootView, @NonNull Button btnComplete, @NonNull YQTInputView inputCode, @NonNull YQTPasswordView inputPwd, @NonNull YQTPasswordView inputPwdConfirm, @NonNull YQTPhoneCodeView phoneCode, @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.inputCode = inputCode;
    this.inputPwd = inputPwd;
    this.inputPwdConfirm = inputPwdConfirm;
    this.phoneCode = phoneCode;
    this.tvHelp = tvHelp;
  }

  /**
   * Returns the stored scroll container as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
