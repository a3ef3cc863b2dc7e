/*
 * Maps the view_bind_document_apply layout onto two Buttons and eight TextViews under a
 * ConstraintLayout root. No inflate method is declared, so bind takes a view inflated elsewhere,
 * looks up ten ids in order, and either builds the binding or throws naming the first one it
 * cannot find.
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

/**
 * Views of view_bind_document_apply.xml.
 */
public final class ViewBindDocumentApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDoc;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBidApply;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvBidWin;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the order of the lookups in bind: the buttons first, then the TextViews
   * alphabetically. Changing this order requires the same change in the constructor call inside
   * bind.
   */
  public ViewBindDocumentApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnDoc, @NonNull TextView tvArea, @NonNull TextView tvBidApply, @NonNull TextView tvBidCount, @NonNull TextView tvBidWin, @NonNull TextView tvBindName, @NonNull TextView tvProject, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDoc = btnDoc;
    this.tvArea = tvArea;
    this.tvBidApply = tvBidApply;
    this.tvBidCount = tvBidCount;
    this.tvBidWin = tvBidWin;
    this.tvBindName = tvBindName;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored by the constructor.
    return rootView;
  }

  /**
   * The view passed in must be the layout's root, since it is cast to ConstraintLayout once all
   * children are found.
   */
  @NonNull
  public static ViewBindDocumentApplyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block early, skips the constructor call and reaches the exception with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.btn_cancel;
      // A child under btn_cancel that is not a Button makes the implicit cast throw
      // ClassCastException, not a missing-view error.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_doc;
      Button btnDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDoc == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bid_apply;
      TextView tvBidApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBidApply == null) {
        break missingId;
      }

      id = R.id.tv_bid_count;
      TextView tvBidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCount == null) {
        break missingId;
      }

      id = R.id.tv_bid_win;
      TextView tvBidWin = ViewBindings.findChildViewById(rootView, id);
      if (tvBidWin == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The binding is built from eleven references: the cast root plus the ten looked-up
      // children.
      return new ViewBindDocumentApplyBinding((ConstraintLayout) rootView, btnCancel, btnDoc, tvArea, tvBidApply, tvBidCount, tvBidWin, tvBindName, tvProject, tvStatus, tvTime);
    }
    // Example: if btn_cancel and btn_doc exist but tv_area does not, this yields tv_area's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
