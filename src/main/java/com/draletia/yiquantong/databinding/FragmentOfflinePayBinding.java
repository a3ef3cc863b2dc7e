/*
 * Collects a NestedScrollView root and nine children of a payment form: a submit button, four list
 * pickers, two input fields, a note field and an image uploader. Everything is set once through
 * the constructor and read through public final fields, and getRoot returns the root as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in OfflinePayment from its content view (layout fragment_offline_pay).
 */
public final class FragmentOfflinePayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  /**
   * areaView, bankView, bankBranchView and payTimeView are all FormListView, so the constructor's
   * parameter order alone decides which view lands in which field.
   */
  @NonNull
  public final FormListView areaView;

  @NonNull
  public final FormListView bankView;

  @NonNull
  public final FormListView bankBranchView;

  @NonNull
  public final FormInputView bankIdView;

  @NonNull
  public final FormInputView bankTicketIdView;

  @NonNull
  public final FormTextFieldView noteView;

  @NonNull
  public final FormListView payTimeView;

  @NonNull
  public final MultiUploadImageView uploadImgView;

  /**
   * No null or ownership checks are made; the caller must pass views from the same inflated
   * layout, in this parameter order.
   */
  public FragmentOfflinePayBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton, @NonNull FormListView areaView, @NonNull FormListView bankView, @NonNull FormListView bankBranchView, @NonNull FormInputView bankIdView, @NonNull FormInputView bankTicketIdView, @NonNull FormTextFieldView noteView, @NonNull FormListView payTimeView, @NonNull MultiUploadImageView uploadImgView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.areaView = areaView;
    this.bankView = bankView;
    this.bankBranchView = bankBranchView;
    this.bankIdView = bankIdView;
    this.bankTicketIdView = bankTicketIdView;
    this.noteView = noteView;
    this.payTimeView = payTimeView;
    this.uploadImgView = uploadImgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
