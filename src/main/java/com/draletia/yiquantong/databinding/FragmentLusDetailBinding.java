/*
 * Wraps the inflated fragment_lus_detail layout and exposes its ConstraintLayout root plus twelve
 * child views as final fields. Besides the form fields, uploader and auth result, these include a
 * location view and a voice playback component with its label. inflate inflates the layout and
 * passes the root to bind; bind can also wrap a view the caller already has. bind fetches each
 * child by id in a fixed order and throws a NullPointerException naming the first absent id, so a
 * binding returned from bind has every field set.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;

/**
 * View binding of layout fragment_lus_detail.
 */
public final class FragmentLusDetailBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormInputView formCreate;

  @NonNull
  public final FormInputView formCreateTime;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormTextFieldView inputNote;

  /**
   * labelVoice is a separate TextView from playComponent, so the label and the player can be shown
   * or hidden independently.
   */
  @NonNull
  public final TextView labelVoice;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final AuthResultView tvAuthResult;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * Stores the references unchecked; the null checks are in bind, so calling this directly skips
   * them.
   */
  public FragmentLusDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull TextView labelVoice, @NonNull LocationView locationView, @NonNull PlayComponent playComponent, @NonNull AuthResultView tvAuthResult, @NonNull MultiUploadImageView uploadImg) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.inputNote = inputNote;
    this.labelVoice = labelVoice;
    this.locationView = locationView;
    this.playComponent = playComponent;
    this.tvAuthResult = tvAuthResult;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams; whoever adds the root
    // later must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; the parent
    // only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_lus_detail, parent, false);
    // Manual attach keeps the return value the same in both cases; a true flag with a null parent
    // throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLusDetailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error path below can report it.
    int id;
    // Each null result breaks out of this block, skipping the constructor call and reaching the
    // throw. For example, with location_view absent, the eight lookups before it succeed, id
    // becomes R.id.location_view, and the message names that entry; the views after it are never
    // searched.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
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

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.label_voice;
      TextView labelVoice = ViewBindings.findChildViewById(rootView, id);
      if (labelVoice == null) {
        break missingId;
      }

      id = R.id.location_view;
      LocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.play_component;
      PlayComponent playComponent = ViewBindings.findChildViewById(rootView, id);
      if (playComponent == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      AuthResultView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root in the layout; any other root type throws
      // ClassCastException.
      return new FragmentLusDetailBinding((ConstraintLayout) rootView, btnComplete, formCreate, formCreateTime, formProtocol, formTarget, formTime, inputNote, labelVoice, locationView, playComponent, tvAuthResult, uploadImg);
    }
    // getResourceName gives the package:type/entry form of the id, making the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
