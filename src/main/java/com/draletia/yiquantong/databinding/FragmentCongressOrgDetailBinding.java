/*
 * Gives typed access to the fifteen child views of a detail layout rooted in a NestedScrollView.
 * These include every view of FragmentCongressOrgBinding with the same types, plus formCreate,
 * formCreateTime and an AuthResultView. inflate creates the layout and passes its root to bind,
 * which looks each child up by id in a fixed order and hands them to the constructor, where they
 * are only stored. The root is held privately and reached through getRoot, and a missing child
 * stops binding with an exception that names it.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * View binding of layout fragment_congress_org_detail.
 */
public final class FragmentCongressOrgDetailBinding implements ViewBinding {
  /**
   * Private, so unlike the public root fields in some other bindings here, callers must go through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormInputView formAddress;

  @NonNull
  public final FormListView formContact;

  @NonNull
  public final FormListView formCooperation;

  /**
   * formCreate and formCreateTime share the FormInputView type with formAddress, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final FormInputView formCreate;

  @NonNull
  public final FormInputView formCreateTime;

  @NonNull
  public final FormListView formData;

  @NonNull
  public final FormTextFieldView formMeetingEffect;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final AuthResultView ivAuthStatus;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final MultiUploadImageView uploadNotifyLetter;

  @NonNull
  public final MultiUploadImageView uploadPics;

  @NonNull
  public final MultiUploadImageView uploadSign;

  /**
   * Stores each view as passed; bind supplies them in this same parameter order.
   */
  public FragmentCongressOrgDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormInputView formAddress, @NonNull FormListView formContact, @NonNull FormListView formCooperation, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formData, @NonNull FormTextFieldView formMeetingEffect, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull AuthResultView ivAuthStatus, @NonNull LocationView locationView, @NonNull MultiUploadImageView uploadNotifyLetter, @NonNull MultiUploadImageView uploadPics, @NonNull MultiUploadImageView uploadSign) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formAddress = formAddress;
    this.formContact = formContact;
    this.formCooperation = formCooperation;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formData = formData;
    this.formMeetingEffect = formMeetingEffect;
    this.formTime = formTime;
    this.formType = formType;
    this.ivAuthStatus = ivAuthStatus;
    this.locationView = locationView;
    this.uploadNotifyLetter = uploadNotifyLetter;
    this.uploadPics = uploadPics;
    this.uploadSign = uploadSign;
  }

  /**
   * Returns the private NestedScrollView root, the only way callers reach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongressOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back detached for the caller to add; with true,
   * parent must be non-null or addView fails.
   */
  @NonNull
  public static FragmentCongressOrgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built for parent's
    // type, which addView below then uses.
    View root = inflater.inflate(R.layout.fragment_congress_org_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only one from inflate. The root is cast to
   * NestedScrollView only after all fifteen lookups, so a wrong root type fails with
   * ClassCastException after the children are found.
   */
  @NonNull
  public static FragmentCongressOrgDetailBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no descendant carries this id; a view with this id but
      // of another class fails at this assignment with ClassCastException instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.form_address;
      FormInputView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }

      id = R.id.form_contact;
      FormListView formContact = ViewBindings.findChildViewById(rootView, id);
      if (formContact == null) {
        break missingId;
      }

      id = R.id.form_cooperation;
      FormListView formCooperation = ViewBindings.findChildViewById(rootView, id);
      if (formCooperation == null) {
        break missingId;
      }

      id = R.id.form_create;
      FormInputView formCreate = ViewBindings.findChildViewById(rootView, id);
      if (formCreate == null) {
        break missingId;
      }

      id = R.id.form_create_time;
      FormInputView formCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (formCreateTime == null) {
        break missingId;
      }

      id = R.id.form_data;
      FormListView formData = ViewBindings.findChildViewById(rootView, id);
      if (formData == null) {
        break missingId;
      }

      id = R.id.form_meeting_effect;
      FormTextFieldView formMeetingEffect = ViewBindings.findChildViewById(rootView, id);
      if (formMeetingEffect == null) {
        break missingId;
      }

      id = R.id.form_time;
      FormListView formTime = ViewBindings.findChildViewById(rootView, id);
      if (formTime == null) {
        break missingId;
      }

      id = R.id.form_type;
      FormListView formType = ViewBindings.findChildViewById(rootView, id);
      if (formType == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      AuthResultView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.location_view;
      LocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.upload_notify_letter;
      MultiUploadImageView uploadNotifyLetter = ViewBindings.findChildViewById(rootView, id);
      if (uploadNotifyLetter == null) {
        break missingId;
      }

      id = R.id.upload_pics;
      MultiUploadImageView uploadPics = ViewBindings.findChildViewById(rootView, id);
      if (uploadPics == null) {
        break missingId;
      }

      id = R.id.upload_sign;
      MultiUploadImageView uploadSign = ViewBindings.findChildViewById(rootView, id);
      if (uploadSign == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed.
      return new FragmentCongressOrgDetailBinding((NestedScrollView) rootView, btnSubmit, formAddress, formContact, formCooperation, formCreate, formCreateTime, formData, formMeetingEffect, formTime, formType, ivAuthStatus, locationView, uploadNotifyLetter, uploadPics, uploadSign);
    }
    // Only a break reaches here, e.g. a layout without location_view yields a message ending in
    // id/location_view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
