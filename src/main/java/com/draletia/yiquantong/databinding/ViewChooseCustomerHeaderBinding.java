/*
 * Gives typed access to a ConstraintLayout root and three children, one of them a ClearEditText.
 * It has no lookup of its own, so a caller must already hold every view and pass them to the
 * constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.ClearEditText;

/**
 * Holds the search button, the keyword field and the result line of the customer search header.
 */
public final class ViewChooseCustomerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final TextView keyResult;

  public ViewChooseCustomerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch, @NonNull ClearEditText etKeyword, @NonNull TextView keyResult) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.keyResult = keyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, unchanged.
    return rootView;
  }
}
