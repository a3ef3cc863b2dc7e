/*
 * Holds typed references to the children of a detail screen layout and makes sure every one of
 * them exists when the binding is made. bind looks up each required child of the given root by id,
 * in a fixed order. It then passes them, with the root cast to ConstraintLayout, to the
 * constructor, and getRoot hands that root back to the host. The first lookup that returns null
 * ends the search and becomes an exception naming that id, so bind never returns a partly filled
 * binding.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * The read-only terminal display record with its audit result.
 */
public final class FragmentTerminalDisplayDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout: the same view that was passed to bind, kept as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView labelVoice;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final AuthResultView tvAuthResult;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final MultiUploadImageView uploadImg;

  @NonNull
  public final MultiUploadImageView uploadLogo;

  public FragmentTerminalDisplayDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull TextView labelVoice, @NonNull PlayComponent playComponent, @NonNull AuthResultView tvAuthResult, @NonNull TextView tvLocation, @NonNull MultiUploadImageView uploadImg, @NonNull MultiUploadImageView uploadLogo) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.inputNote = inputNote;
    this.labelVoice = labelVoice;
    this.playComponent = playComponent;
    this.tvAuthResult = tvAuthResult;
    this.tvLocation = tvLocation;
    this.uploadImg = uploadImg;
    this.uploadLogo = uploadLogo;
  }

  /**
   * Returns the root as a ConstraintLayout, a narrower type than the View the ViewBinding
   * interface declares, which Java's covariant return allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at the end throws ClassCastException,
   * and that happens only after every lookup has passed.
   */
  @NonNull
  public static FragmentTerminalDisplayDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the child that was
    // not found.
    int id;
    // Every break leaves this labelled block and falls through to the throw below; only the return
    // inside the block avoids that path. For example, if form_target is missing, the checks for
    // btn_complete through form_protocol pass, id is left at form_target, and the message names
    // form_target.
    missingId: {
      id = R.id.btn_complete;
      // findChildViewById searches the descendants of rootView for this id and yields null when
      // none matches.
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_logo;
      MultiUploadImageView uploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogo == null) {
        break missingId;
      }

      return new FragmentTerminalDisplayDetailBinding((ConstraintLayout) rootView, btnComplete, formCreate, formCreateTime, formProtocol, formTarget, formTime, inputNote, labelVoice, playComponent, tvAuthResult, tvLocation, uploadImg, uploadLogo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than later when its field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
