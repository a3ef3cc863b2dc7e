/*
 * Holds typed references to the root, the search field and button, and two checkable flag views of
 * one visit search header, all passed in through the constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the search field and button of the visit search header and its two flag filters.
 */
public final class ViewVisitSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CheckedTextView tvHasFlag;

  @NonNull
  public final CheckedTextView tvNotFlag;

  /**
   * Stores the views without any check. The two flag views are CheckedTextViews, so their checked
   * state can be read and set through these fields.
   */
  public ViewVisitSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch, @NonNull EditText etSearch, @NonNull CheckedTextView tvHasFlag, @NonNull CheckedTextView tvNotFlag) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.tvHasFlag = tvHasFlag;
    this.tvNotFlag = tvNotFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
