/*
 * Wraps a ConstraintLayout root and fifteen child views: two buttons, eight FormListView fields, a
 * voice label, an AuthResultView, a PlayComponent, an address label and a MultiUploadImageView.
 * bind finds each child by layout id, with the ids taken in name order, and builds the binding
 * only when every one is present; otherwise it throws. Many field names differ from their ids, so
 * bind is where each field's source is defined. getRoot is narrowed to ConstraintLayout.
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
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;

/**
 * The read-only brand promotion record with its audit result.
 */
public final class FragmentBrandDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button editButton;

  /**
   * The eight FormListView fields share one type, so a misordered constructor call compiles and
   * attaches fields to the wrong views. bind passes them in the parameter order.
   */
  @NonNull
  public final FormListView createdAtField;

  @NonNull
  public final FormListView creatorField;

  @NonNull
  public final FormListView startTimeField;

  @NonNull
  public final FormListView contentField;

  @NonNull
  public final FormListView contractField;

  @NonNull
  public final FormListView demandField;

  @NonNull
  public final FormListView timeRangeField;

  @NonNull
  public final FormListView typeField;

  @NonNull
  public final TextView voiceTitle;

  @NonNull
  public final AuthResultView authResultView;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final TextView addressField;

  @NonNull
  public final MultiUploadImageView pictureLayout;

  public FragmentBrandDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull Button editButton, @NonNull FormListView createdAtField, @NonNull FormListView creatorField, @NonNull FormListView startTimeField, @NonNull FormListView contentField, @NonNull FormListView contractField, @NonNull FormListView demandField, @NonNull FormListView timeRangeField, @NonNull FormListView typeField, @NonNull TextView voiceTitle, @NonNull AuthResultView authResultView, @NonNull PlayComponent playComponent, @NonNull TextView addressField, @NonNull MultiUploadImageView pictureLayout) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.editButton = editButton;
    this.createdAtField = createdAtField;
    this.creatorField = creatorField;
    this.startTimeField = startTimeField;
    this.contentField = contentField;
    this.contractField = contractField;
    this.demandField = demandField;
    this.timeRangeField = timeRangeField;
    this.typeField = typeField;
    this.voiceTitle = voiceTitle;
    this.authResultView = authResultView;
    this.playComponent = playComponent;
    this.addressField = addressField;
    this.pictureLayout = pictureLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only views below rootView are searched, and rootView must be a ConstraintLayout because the
   * final step casts it. The lookups run in the order shown and stop at the first miss.
   */
  @NonNull
  public static FragmentBrandDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor to the error path. id is left set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_complete;
      // Because findChildViewById is generic, a view with this id that is not a Button throws
      // ClassCastException on this assignment.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The layout id btn_edit fills the field editButton.
      id = R.id.btn_edit;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // form_create_time fills createdAtField.
      id = R.id.form_create_time;
      FormListView createdAtField = ViewBindings.findChildViewById(rootView, id);
      if (createdAtField == null) {
        break missingId;
      }

      id = R.id.form_creator;
      FormListView creatorField = ViewBindings.findChildViewById(rootView, id);
      if (creatorField == null) {
        break missingId;
      }

      // form_date fills startTimeField, while form_time further down fills timeRangeField. Both
      // are FormListView, so mixing them up would compile.
      id = R.id.form_date;
      FormListView startTimeField = ViewBindings.findChildViewById(rootView, id);
      if (startTimeField == null) {
        break missingId;
      }

      // form_note fills contentField.
      id = R.id.form_note;
      FormListView contentField = ViewBindings.findChildViewById(rootView, id);
      if (contentField == null) {
        break missingId;
      }

      // form_protocol fills contractField.
      id = R.id.form_protocol;
      FormListView contractField = ViewBindings.findChildViewById(rootView, id);
      if (contractField == null) {
        break missingId;
      }

      // form_target fills demandField.
      id = R.id.form_target;
      FormListView demandField = ViewBindings.findChildViewById(rootView, id);
      if (demandField == null) {
        break missingId;
      }

      id = R.id.form_time;
      FormListView timeRangeField = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeField == null) {
        break missingId;
      }

      id = R.id.form_type;
      FormListView typeField = ViewBindings.findChildViewById(rootView, id);
      if (typeField == null) {
        break missingId;
      }

      // label_voice fills voiceTitle, a plain TextView.
      id = R.id.label_voice;
      TextView voiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // layout_auth_result fills authResultView.
      id = R.id.layout_auth_result;
      AuthResultView authResultView = ViewBindings.findChildViewById(rootView, id);
      if (authResultView == null) {
        break missingId;
      }

      id = R.id.play_component;
      PlayComponent playComponent = ViewBindings.findChildViewById(rootView, id);
      if (playComponent == null) {
        break missingId;
      }

      // tv_address fills addressField, which is a TextView unlike the FormListView fields above.
      id = R.id.tv_address;
      TextView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      // upload_img fills pictureLayout, the last lookup; passing it means all fifteen children
      // were found.
      id = R.id.upload_img;
      MultiUploadImageView pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root cast is the one check still
      // left.
      return new FragmentBrandDetailBinding((ConstraintLayout) rootView, btnComplete, editButton, createdAtField, creatorField, startTimeField, contentField, contractField, demandField, timeRangeField, typeField, voiceTitle, authResultView, playComponent, addressField, pictureLayout);
    }
    // For example, if btn_complete and btn_edit exist but form_create_time does not, id holds
    // R.id.form_create_time here and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
