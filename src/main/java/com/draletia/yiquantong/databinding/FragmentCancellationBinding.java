/*
 * Holds a scroll root and thirteen views of a cancellation screen: two buttons, a reason input,
 * two labels, three LinearLayoutCompat sections, a progress bar, two RecyclerViews, a tip label
 * and an image upload view. The caller passes in every view. The fields are final, and getRoot
 * returns the root as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in CancellationFragment from its content view (layout fragment_cancellation).
 */
public final class FragmentCancellationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * btnCancel and btnSubmit are both Button, so swapping the arguments compiles and makes each
   * field refer to the other button.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormInputView inputReason;

  @NonNull
  public final TextView labelRadioGroup;

  @NonNull
  public final TextView labelRecycler;

  /**
   * layoutBusiness, layoutNotBusiness and radioGroup are all LinearLayoutCompat, so their order in
   * the constructor call is not checked either.
   */
  @NonNull
  public final LinearLayoutCompat layoutBusiness;

  @NonNull
  public final LinearLayoutCompat layoutNotBusiness;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field is typed LinearLayoutCompat, so only that class's API is reachable through it.
   */
  @NonNull
  public final LinearLayoutCompat radioGroup;

  /**
   * The binding gives neither RecyclerView an adapter or layout manager, and neither shows items
   * until both are set.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerviewCancelChoice;

  @NonNull
  public final TextView tip;

  /**
   * uploadImage is the only MultiUploadImageView parameter, so the compiler catches a misplaced
   * argument for it.
   */
  @NonNull
  public final MultiUploadImageView uploadImage;

  public FragmentCancellationBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull FormInputView inputReason, @NonNull TextView labelRadioGroup, @NonNull TextView labelRecycler, @NonNull LinearLayoutCompat layoutBusiness, @NonNull LinearLayoutCompat layoutNotBusiness, @NonNull ProgressBar progress, @NonNull LinearLayoutCompat radioGroup, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerviewCancelChoice, @NonNull TextView tip, @NonNull MultiUploadImageView uploadImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.inputReason = inputReason;
    this.labelRadioGroup = labelRadioGroup;
    this.labelRecycler = labelRecycler;
    this.layoutBusiness = layoutBusiness;
    this.layoutNotBusiness = layoutNotBusiness;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.recyclerList = recyclerList;
    this.recyclerviewCancelChoice = recyclerviewCancelChoice;
    this.tip = tip;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
