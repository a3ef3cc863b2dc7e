/*
 * Groups the input views of the staff cooperation edit form: the cooperation choice, the type
 * list, two image pickers, the agreement check box and the submit button. The fragment that owns
 * the layout resolves each view and hands it to the constructor, which stores it as is. From then
 * on the fragment reaches the form through these final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in StaffCooperationEditFragment from its content view (layout fragment_staff_cooperation_edit).
 */
public final class FragmentStaffCooperationEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox ctvAgree;

  @NonNull
  public final FormSingleChooseView formCooperation;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final SingleImageNewView imgGroup;

  @NonNull
  public final MultiUploadImageView imgRelationship;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatementInfo;

  /**
   * Arguments follow field order with the root first. The two TextView parameters share a type, so
   * passing tvStatement and tvStatementInfo swapped compiles, and only the caller can catch it.
   */
  public FragmentStaffCooperationEditBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull AppCompatCheckBox ctvAgree, @NonNull FormSingleChooseView formCooperation, @NonNull FormListView formType, @NonNull SingleImageNewView imgGroup, @NonNull MultiUploadImageView imgRelationship, @NonNull TextView tvStatement, @NonNull TextView tvStatementInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvAgree = ctvAgree;
    this.formCooperation = formCooperation;
    this.formType = formType;
    this.imgGroup = imgGroup;
    this.imgRelationship = imgRelationship;
    this.tvStatement = tvStatement;
    this.tvStatementInfo = tvStatementInfo;
  }

  /**
   * Returns the stored scroll container as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
