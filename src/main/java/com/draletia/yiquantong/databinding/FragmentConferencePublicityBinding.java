/*
 * Binds a publicity form to its ConstraintLayout root. bind looks up fifteen children in
 * alphabetical order of their ids and throws a NullPointerException naming the first one not
 * found. Only when every lookup succeeds does it cast the root and build the binding. The
 * constructor is public, so code can also build the binding from its own views without these
 * checks. getRoot returns the root typed as ConstraintLayout.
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
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;

/**
 * The conference publicity form: date, demand, protocol, time, terminal, theme, place, attendance, effect, note, voice and the two picture sets.
 */
public final class FragmentConferencePublicityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormTextFieldView formAddress;

  @NonNull
  public final FormListView formContact;

  @NonNull
  public final FormListView formCooperation;

  @NonNull
  public final FormListView formData;

  @NonNull
  public final FormInputView formMeetingEffect;

  /**
   * formNumber is a NumberInputView, formTheme and formMeetingEffect are FormInputView, and
   * formAddress and inputNote are FormTextFieldView. Each lookup assigns to its declared type, so
   * the layout must use the matching class for each id.
   */
  @NonNull
  public final NumberInputView formNumber;

  @NonNull
  public final FormInputView formTheme;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two MultiUploadImageView fields share a type, so swapping uploadPics and uploadSign in the
   * constructor call compiles and binds each to the other's view.
   */
  @NonNull
  public final MultiUploadImageView uploadPics;

  @NonNull
  public final MultiUploadImageView uploadSign;

  @NonNull
  public final VoiceComponent voiceComponent;

  /**
   * Five parameters are FormListView and two are MultiUploadImageView. The order follows the field
   * names alphabetically, and any same-typed pair swapped by mistake still compiles.
   */
  public FragmentConferencePublicityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull FormTextFieldView formAddress, @NonNull FormListView formContact, @NonNull FormListView formCooperation, @NonNull FormListView formData, @NonNull FormInputView formMeetingEffect, @NonNull NumberInputView formNumber, @NonNull FormInputView formTheme, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull FormTextFieldView inputNote, @NonNull NestedScrollView scrollView, @NonNull MultiUploadImageView uploadPics, @NonNull MultiUploadImageView uploadSign, @NonNull VoiceComponent voiceComponent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formAddress = formAddress;
    this.formContact = formContact;
    this.formCooperation = formCooperation;
    this.formData = formData;
    this.formMeetingEffect = formMeetingEffect;
    this.formNumber = formNumber;
    this.formTheme = formTheme;
    this.formTime = formTime;
    this.formType = formType;
    this.inputNote = inputNote;
    this.scrollView = scrollView;
    this.uploadPics = uploadPics;
    this.uploadSign = uploadSign;
    this.voiceComponent = voiceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConferencePublicityBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so a break leaves id on the failing view and the shared
    // tail below can report it.
    int id;
    missingId: {
      id = R.id.btn_submit;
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

      id = R.id.form_number;
      NumberInputView formNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      // scrollView is a child found by id like the others, separate from the ConstraintLayout
      // root. A layout that drops or renames it fails at this lookup.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.voice_component;
      VoiceComponent voiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (voiceComponent == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The root cast happens last,
      // so a wrong root type shows up as ClassCastException only when every child is present.
      return new FragmentConferencePublicityBinding((ConstraintLayout) rootView, btnSubmit, formAddress, formContact, formCooperation, formData, formMeetingEffect, formNumber, formTheme, formTime, formType, inputNote, scrollView, uploadPics, uploadSign, voiceComponent);
    }
    // For example, with btn_submit and form_address present but form_contact absent, id is
    // R.id.form_contact and getResourceName gives its full resource name for the message. The
    // other twelve ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
