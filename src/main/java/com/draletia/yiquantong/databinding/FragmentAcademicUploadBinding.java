/*
 * Collects the views of the academic activity upload form in one object. The static bind method
 * looks up sixteen child views under a root view and passes them with the cast root to the
 * constructor. If any lookup returns null, bind stops at once and throws an exception naming that
 * view's resource id, so a binding is never half-filled. Callers then read or fill the form
 * through the public fields and reach the top-level layout through getRoot.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;

/**
 * The academic activity form: target, protocol, date and time, type, customer, contact, note, voice, pictures and location.
 */
public final class FragmentAcademicUploadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormListView formAttach;

  @NonNull
  public final FormListView formCustomer;

  @NonNull
  public final FormListView formCustomerType;

  @NonNull
  public final FormListView formDate;

  /**
   * Person and phone use FormInputView while most other form rows use FormListView, so text entry
   * and list choice go through different widget APIs.
   */
  @NonNull
  public final FormInputView formPerson;

  @NonNull
  public final FormInputView formPhone;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final LocationViewV2 locationView;

  /**
   * A scroll container found as a child of the root, not the root itself; the root here is a
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MultiUploadImageView uploadImg;

  @NonNull
  public final VoiceComponent voiceComponent;

  /**
   * Argument order must match the call in bind. Eight parameters share the type FormListView, so
   * swapping two, such as formDate and formTime, compiles but crosses their fields.
   */
  public FragmentAcademicUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormListView formAttach, @NonNull FormListView formCustomer, @NonNull FormListView formCustomerType, @NonNull FormListView formDate, @NonNull FormInputView formPerson, @NonNull FormInputView formPhone, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull FormTextFieldView inputNote, @NonNull LocationViewV2 locationView, @NonNull NestedScrollView scrollView, @NonNull MultiUploadImageView uploadImg, @NonNull VoiceComponent voiceComponent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formAttach = formAttach;
    this.formCustomer = formCustomer;
    this.formCustomerType = formCustomerType;
    this.formDate = formDate;
    this.formPerson = formPerson;
    this.formPhone = formPhone;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.formType = formType;
    this.inputNote = inputNote;
    this.locationView = locationView;
    this.scrollView = scrollView;
    this.uploadImg = uploadImg;
    this.voiceComponent = voiceComponent;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademicUploadBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break can still read the id of the
    // lookup that failed.
    int id;
    // Any break leaves this block, skips the return, and goes straight to building the exception
    // below.
    missingId: {
      // Lookups run in alphabetical order of id, and the first failing one is the only one
      // reported. Example: if both form_phone and upload_img are missing, form_phone is checked
      // first, so the message names only form_phone.
      id = R.id.btn_complete;
      // The lookup method is generic, so assigning to a typed local casts the found view; a view
      // with this id but a different class throws ClassCastException here, not the missing-view
      // exception.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.form_attach;
      FormListView formAttach = ViewBindings.findChildViewById(rootView, id);
      if (formAttach == null) {
        break missingId;
      }

      id = R.id.form_customer;
      FormListView formCustomer = ViewBindings.findChildViewById(rootView, id);
      if (formCustomer == null) {
        break missingId;
      }

      id = R.id.form_customer_type;
      FormListView formCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (formCustomerType == null) {
        break missingId;
      }

      id = R.id.form_date;
      FormListView formDate = ViewBindings.findChildViewById(rootView, id);
      if (formDate == null) {
        break missingId;
      }

      id = R.id.form_person;
      FormInputView formPerson = ViewBindings.findChildViewById(rootView, id);
      if (formPerson == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormInputView formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.form_protocol;
      FormListView formProtocol = ViewBindings.findChildViewById(rootView, id);
      if (formProtocol == null) {
        break missingId;
      }

      id = R.id.form_target;
      FormListView formTarget = ViewBindings.findChildViewById(rootView, id);
      if (formTarget == null) {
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

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.location_view;
      LocationViewV2 locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.voice_component;
      VoiceComponent voiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (voiceComponent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAcademicUploadBinding((ConstraintLayout) rootView, btnComplete, formAttach, formCustomer, formCustomerType, formDate, formPerson, formPhone, formProtocol, formTarget, formTime, formType, inputNote, locationView, scrollView, uploadImg, voiceComponent);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
