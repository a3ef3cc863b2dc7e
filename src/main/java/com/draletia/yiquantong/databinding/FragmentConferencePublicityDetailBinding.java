/*
 * Holds typed references to the nineteen child views of a detail screen whose root is a
 * NestedScrollView, so callers can reach them without repeated lookups. The static bind method
 * takes a root that has already been inflated. It finds each child by resource id in a fixed order
 * and passes them all to the constructor, which only stores them. If a child is absent, bind stops
 * at that child and throws with its resource name. When bind succeeds, every field holds a view it
 * found.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;

/**
 * The read-only conference publicity record with its audit result.
 */
public final class FragmentConferencePublicityDetailBinding implements ViewBinding {
  /**
   * The root this binding was built from, and the object getRoot returns; because it is public,
   * callers can use either the field or getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Unlike the other form_ fields, which are FormInputView or FormListView, this one is a
   * FormTextFieldView, so code written for those types does not carry over to it.
   */
  @NonNull
  public final FormTextFieldView formAddress;

  @NonNull
  public final FormListView formContact;

  @NonNull
  public final FormListView formCooperation;

  @NonNull
  public final FormInputView formCreate;

  @NonNull
  public final FormInputView formCreateTime;

  @NonNull
  public final FormListView formData;

  @NonNull
  public final FormInputView formMeetingEffect;

  @NonNull
  public final FormInputView formNote;

  @NonNull
  public final FormInputView formNumber;

  @NonNull
  public final FormInputView formTheme;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final AuthResultView ivAuthStatus;

  @NonNull
  public final TextView labelVoice;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final MultiUploadImageView uploadPics;

  @NonNull
  public final MultiUploadImageView uploadSign;

  /**
   * Stores the views as given and checks none of them; bind is the path that finds them. Several
   * parameters share a type, so their order must match bind's call: swapping formTime and formType
   * would still compile but would point each field at the other view.
   */
  public FragmentConferencePublicityDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormTextFieldView formAddress, @NonNull FormListView formContact, @NonNull FormListView formCooperation, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formData, @NonNull FormInputView formMeetingEffect, @NonNull FormInputView formNote, @NonNull FormInputView formNumber, @NonNull FormInputView formTheme, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull AuthResultView ivAuthStatus, @NonNull TextView labelVoice, @NonNull PlayComponent playComponent, @NonNull TextView tvLocation, @NonNull MultiUploadImageView uploadPics, @NonNull MultiUploadImageView uploadSign) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formAddress = formAddress;
    this.formContact = formContact;
    this.formCooperation = formCooperation;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formData = formData;
    this.formMeetingEffect = formMeetingEffect;
    this.formNote = formNote;
    this.formNumber = formNumber;
    this.formTheme = formTheme;
    this.formTime = formTime;
    this.formType = formType;
    this.ivAuthStatus = ivAuthStatus;
    this.labelVoice = labelVoice;
    this.playComponent = playComponent;
    this.tvLocation = tvLocation;
    this.uploadPics = uploadPics;
    this.uploadSign = uploadSign;
  }

  /**
   * Returns the NestedScrollView root, which meets the ViewBinding contract so callers can attach
   * or return the whole layout through it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the root of a layout that is already inflated, since no inflation happens here. The
   * root must be a NestedScrollView, but it is cast only after every child is found, so a root of
   * the wrong type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentConferencePublicityDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still read the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return; falling out of the block
    // therefore always means a required view was not found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the variable's type, so a view with this id but of another class
      // fails here with ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.form_address;
      FormTextFieldView formAddress = ViewBindings.findChildViewById(rootView, id);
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
      FormInputView formMeetingEffect = ViewBindings.findChildViewById(rootView, id);
      if (formMeetingEffect == null) {
        break missingId;
      }

      id = R.id.form_note;
      FormInputView formNote = ViewBindings.findChildViewById(rootView, id);
      if (formNote == null) {
        break missingId;
      }

      id = R.id.form_number;
      FormInputView formNumber = ViewBindings.findChildViewById(rootView, id);
      if (formNumber == null) {
        break missingId;
      }

      id = R.id.form_theme;
      FormInputView formTheme = ViewBindings.findChildViewById(rootView, id);
      if (formTheme == null) {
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

      id = R.id.label_voice;
      TextView labelVoice = ViewBindings.findChildViewById(rootView, id);
      if (labelVoice == null) {
        break missingId;
      }

      id = R.id.play_component;
      PlayComponent playComponent = ViewBindings.findChildViewById(rootView, id);
      if (playComponent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // Reached only when all nineteen lookups succeeded; the root is cast at this point.
      return new FragmentConferencePublicityDetailBinding((NestedScrollView) rootView, btnSubmit, formAddress, formContact, formCooperation, formCreate, formCreateTime, formData, formMeetingEffect, formNote, formNumber, formTheme, formTime, formType, ivAuthStatus, labelVoice, playComponent, tvLocation, uploadPics, uploadSign);
    }
    // getResourceName turns the saved int id into its readable package:type/entry form, e.g. a
    // missing tv_location gives a name ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, callers never receive a binding with only some fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
