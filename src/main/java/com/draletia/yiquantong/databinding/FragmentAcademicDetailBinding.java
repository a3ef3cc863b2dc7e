/*
 * Collects the views of the academic activity detail screen in one object. The static bind method
 * looks up sixteen views under a root view, in a fixed order, and passes them with the cast root
 * to the constructor. If any lookup fails, bind stops at that view and throws an exception naming
 * its resource id, so a binding is only ever built with every view found. getRoot returns the
 * root, typed as ConstraintLayout.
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
 * The read-only academic activity record with its audit result.
 */
public final class FragmentAcademicDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button editButton;

  @NonNull
  public final FormListView activeObject;

  @NonNull
  public final FormListView createdAt;

  @NonNull
  public final FormListView name;

  @NonNull
  public final FormListView startTime;

  @NonNull
  public final FormListView content;

  @NonNull
  public final FormListView contractName;

  @NonNull
  public final FormListView demand;

  @NonNull
  public final FormListView timeRange;

  @NonNull
  public final FormListView type;

  @NonNull
  public final TextView voiceLabel;

  @NonNull
  public final AuthResultView authResultView;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final TextView address;

  @NonNull
  public final MultiUploadImageView pictureView;

  /**
   * Arguments are positional and bind passes them in this order. Many share the type FormListView,
   * so swapping two of them, for example demand and timeRange, still compiles but silently binds
   * each field to the other's view.
   */
  public FragmentAcademicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull Button editButton, @NonNull FormListView activeObject, @NonNull FormListView createdAt, @NonNull FormListView name, @NonNull FormListView startTime, @NonNull FormListView content, @NonNull FormListView contractName, @NonNull FormListView demand, @NonNull FormListView timeRange, @NonNull FormListView type, @NonNull TextView voiceLabel, @NonNull AuthResultView authResultView, @NonNull PlayComponent playComponent, @NonNull TextView address, @NonNull MultiUploadImageView pictureView) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.editButton = editButton;
    this.activeObject = activeObject;
    this.createdAt = createdAt;
    this.name = name;
    this.startTime = startTime;
    this.content = content;
    this.contractName = contractName;
    this.demand = demand;
    this.timeRange = timeRange;
    this.type = type;
    this.voiceLabel = voiceLabel;
    this.authResultView = authResultView;
    this.playComponent = playComponent;
    this.address = address;
    this.pictureView = pictureView;
  }

  /**
   * Overrides with the narrower return type ConstraintLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break; it always holds the
    // id of the last lookup tried.
    int id;
    // Labeled block: any break skips the final return and falls through to the error path below,
    // which makes the first missing view end the whole bind.
    missingId: {
      // Each step sets id before its lookup, so a failed lookup leaves id naming exactly that
      // view. Example: if btn_complete is found and btn_edit is not, id is R.id.btn_edit and the
      // exception names btn_edit.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // Field names do not follow the ids: form_attach fills activeObject, form_creator fills
      // name, form_date fills startTime, form_note fills content, form_protocol fills
      // contractName, form_target fills demand and form_time fills timeRange. Match by id when
      // changing the layout.
      id = R.id.form_attach;
      FormListView activeObject = ViewBindings.findChildViewById(rootView, id);
      if (activeObject == null) {
        break missingId;
      }

      id = R.id.form_create_time;
      FormListView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.form_creator;
      FormListView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.form_date;
      FormListView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.form_note;
      FormListView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.form_protocol;
      FormListView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.form_target;
      FormListView demand = ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.form_time;
      FormListView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.form_type;
      FormListView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.label_voice;
      TextView voiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAcademicDetailBinding((ConstraintLayout) rootView, btnComplete, editButton, activeObject, createdAt, name, startTime, content, contractName, demand, timeRange, type, voiceLabel, authResultView, playComponent, address, pictureView);
    }
    // Only the first missing view in lookup order is reported, even if several are absent.
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
