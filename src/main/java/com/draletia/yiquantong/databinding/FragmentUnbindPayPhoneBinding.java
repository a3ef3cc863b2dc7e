/*
 * Gives named access to four views of a phone unbinding screen, found under the root passed to
 * bind.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Unbinding the pay phone: the bound phone with its code button, the code input, the tip and the
 * apply button (layout fragment_unbind_pay_phone by h13-bindings).
 */
public final class FragmentUnbindPayPhoneBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final YQTPhoneCodeView phoneCode;
  @NonNull public final YQTInputView inputCode;
  @NonNull public final TextView tvTip;
  @NonNull public final Button btnApply;

  /**
   * Each child is fetched once with findViewById and stored unchecked, so a field is null if its
   * id is not under the root.
   */
  private FragmentUnbindPayPhoneBinding(@NonNull View view) {
    // Kept as a plain View, so any root type is accepted and no cast can fail.
    rootView = view;
    phoneCode = view.findViewById(R.id.phone_code);
    inputCode = view.findViewById(R.id.input_code);
    tvTip = view.findViewById(R.id.tv_tip);
    btnApply = view.findViewById(R.id.btn_apply);
  }

  /**
   * Only entry point, since the constructor is private; the view must already be inflated.
   */
  @NonNull
  public static FragmentUnbindPayPhoneBinding bind(@NonNull View view) {
    return new FragmentUnbindPayPhoneBinding(view);
  }

  /**
   * Returns the view given to bind, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
