/*
 * Wraps a name change screen, fetching its three child views from the root passed to bind.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;

/**
 * User name change: the current name, the new name input and the submit button (layout
 * fragment_username by h13-bindings).
 */
public final class FragmentUsernameBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final TextView tvOldAccount;
  @NonNull public final EditText etInput;
  @NonNull public final Button btnSubmit;

  /**
   * The lookups are not checked, so a field holds null when its id is absent from the tree.
   */
  private FragmentUsernameBinding(@NonNull View view) {
    rootView = view;
    tvOldAccount = view.findViewById(R.id.tv_old_account);
    etInput = view.findViewById(R.id.et_input);
    btnSubmit = view.findViewById(R.id.btn_submit);
  }

  /**
   * Only way to create the binding; the root is kept as a plain View, so no type check happens on
   * it.
   */
  @NonNull
  public static FragmentUsernameBinding bind(@NonNull View view) {
    return new FragmentUsernameBinding(view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
