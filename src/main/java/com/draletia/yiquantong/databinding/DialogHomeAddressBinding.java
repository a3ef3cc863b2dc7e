/*
 * Keeps the root ConstraintLayout and six child views of one layout as final fields. These are a
 * complete button, three checked labels, a progress bar and a list. There is no inflate or bind
 * here, so the caller must find each view itself and pass it to the public constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in AddressPickerDialog from its content view (layout dialog_home_address).
 */
public final class DialogHomeAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CheckedTextView labelArea;

  @NonNull
  public final CheckedTextView labelCity;

  @NonNull
  public final CheckedTextView labelProvince;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerList;

  public DialogHomeAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull CheckedTextView labelArea, @NonNull CheckedTextView labelCity, @NonNull CheckedTextView labelProvince, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.labelArea = labelArea;
    this.labelCity = labelCity;
    this.labelProvince = labelProvince;
    this.progress = progress;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root typed as plain View, so a caller that needs ConstraintLayout methods must
    // use rootView.
    return rootView;
  }
}
