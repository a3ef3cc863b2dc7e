/*
 * Gathers a NestedScrollView root, a Button, four FormTextFieldView inputs and a
 * MultiUploadImageView into one object, so a caller reaches each by name. The constructor stores
 * them as given, and getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in PersonIntroduceEditFragment from its content view (layout fragment_person_introduce_edit).
 */
public final class FragmentPersonIntroduceEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormTextFieldView formPersonDesc;

  @NonNull
  public final FormTextFieldView formSpecialty;

  @NonNull
  public final FormTextFieldView formWorkExperience;

  @NonNull
  public final FormTextFieldView formWorkSkill;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * The four form inputs share one type, so only their position tells formPersonDesc,
   * formSpecialty, formWorkExperience and formWorkSkill apart. Nothing is looked up or checked, so
   * a mixed-up order compiles and runs.
   */
  public FragmentPersonIntroduceEditBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormTextFieldView formPersonDesc, @NonNull FormTextFieldView formSpecialty, @NonNull FormTextFieldView formWorkExperience, @NonNull FormTextFieldView formWorkSkill, @NonNull MultiUploadImageView uploadImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formPersonDesc = formPersonDesc;
    this.formSpecialty = formSpecialty;
    this.formWorkExperience = formWorkExperience;
    this.formWorkSkill = formWorkSkill;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
