/*
 * Carries the views of the staff edit form: name, ID card, phone and sex inputs, three
 * identity-photo pickers, an avatar uploader and the submit button, under a scrollable root. The
 * owning fragment resolves every view and passes it to the constructor. The class does no lookup
 * of its own and only exposes the stored references.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in StaffEditFragmentMultiFragment from its content view (layout fragment_staff_edit).
 */
public final class FragmentStaffEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final IDInputView formIdCard;

  @NonNull
  public final FormInputView formName;

  @NonNull
  public final NumberInputView formPhone;

  @NonNull
  public final FormSingleChooseView formSex;

  @NonNull
  public final SingleImageNewView imgIdHand;

  @NonNull
  public final SingleImageNewView imgIdNegative;

  @NonNull
  public final SingleImageNewView imgIdPositive;

  @NonNull
  public final MultiUploadImageView uploadAvatar;

  /**
   * Order matters for the three SingleImageNewView parameters, hand then negative then positive.
   * Any permutation of them compiles, so a mix-up shows only at runtime as a picture in the wrong
   * slot.
   */
  public FragmentStaffEditBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull IDInputView formIdCard, @NonNull FormInputView formName, @NonNull NumberInputView formPhone, @NonNull FormSingleChooseView formSex, @NonNull SingleImageNewView imgIdHand, @NonNull SingleImageNewView imgIdNegative, @NonNull SingleImageNewView imgIdPositive, @NonNull MultiUploadImageView uploadAvatar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formIdCard = formIdCard;
    this.formName = formName;
    this.formPhone = formPhone;
    this.formSex = formSex;
    this.imgIdHand = imgIdHand;
    this.imgIdNegative = imgIdNegative;
    this.imgIdPositive = imgIdPositive;
    this.uploadAvatar = uploadAvatar;
  }

  /**
   * Returns the root that was passed first, typed as View as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
