/*
 * Binds the fee choice screen in two steps. The static bind method takes an already inflated
 * LinearLayout, looks up its five children by id and passes them to the constructor, which stores
 * them in final fields. Callers can use bind on an inflated view, or call the constructor directly
 * when they already hold the children. getRoot returns the LinearLayout typed as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the fee choice screen: the invite code with its scan and submit buttons, the error
 * label and the container the fee page goes into.
 */
public final class FragmentYearServiceFeePayContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputInviteCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final FrameLayout container;

  public FragmentYearServiceFeePayContainerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputInviteCode, @NonNull TextView tvScan, @NonNull Button btnSubmit,
      @NonNull TextView tvError, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.inputInviteCode = inputInviteCode;
    this.tvScan = tvScan;
    this.btnSubmit = btnSubmit;
    this.tvError = tvError;
    this.container = container;
  }

  /**
   * Each lookup runs once here, so later reads of the fields cost nothing.
   */
  @NonNull
  public static FragmentYearServiceFeePayContainerBinding bind(@NonNull View view) {
    // The cast to LinearLayout throws ClassCastException if the given view is any other type. Each
    // findViewById searches that view and its descendants and returns null for an id that is
    // absent. Its generic result is cast to the constructor's parameter type, so an id placed on a
    // view of the wrong class also throws ClassCastException here.
    return new FragmentYearServiceFeePayContainerBinding((LinearLayout) view,
        view.findViewById(com.draletia.yiquantong.R.id.input_invite_code),
        view.findViewById(com.draletia.yiquantong.R.id.tv_scan),
        view.findViewById(com.draletia.yiquantong.R.id.btn_submit),
        view.findViewById(com.draletia.yiquantong.R.id.tv_error),
        view.findViewById(com.draletia.yiquantong.R.id.container));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
