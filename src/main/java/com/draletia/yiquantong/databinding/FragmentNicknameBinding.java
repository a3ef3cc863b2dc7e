/*
 * Pairs a ConstraintLayout root with one AppCompatEditText; instances come from the public
 * constructor, with the caller supplying both views.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nicknameInput;

  public FragmentNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nicknameInput) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout given to the constructor.
    return rootView;
  }
}
