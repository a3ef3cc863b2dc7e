/*
 * Holds typed references to nine views under a ConstraintLayout root (two buttons and seven text
 * views), so callers can read and set them without repeated lookups. The usual entry is bind,
 * which finds each child by id and either returns a binding with every field filled or throws. The
 * public constructor is the other entry, for a caller that already holds every view.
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
 * Views of view_bind_document_win.xml.
 */
public final class ViewBindDocumentWinBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; every other field is a view that bind found
   * under it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContract;

  @NonNull
  public final Button btnDoc;

  @NonNull
  public final TextView tvAbortTime;

  @NonNull
  public final TextView tvAgreeStatus;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each reference exactly as given and checks none of them; only the route through bind
   * guarantees that no field is null.
   */
  public ViewBindDocumentWinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContract, @NonNull Button btnDoc, @NonNull TextView tvAbortTime, @NonNull TextView tvAgreeStatus, @NonNull TextView tvArea, @NonNull TextView tvBindName, @NonNull TextView tvContractName, @NonNull TextView tvProject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnContract = btnContract;
    this.btnDoc = btnDoc;
    this.tvAbortTime = tvAbortTime;
    this.tvAgreeStatus = tvAgreeStatus;
    this.tvArea = tvArea;
    this.tvBindName = tvBindName;
    this.tvContractName = tvContractName;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same object that bind cast to ConstraintLayout, so a caller can add the whole
    // layout to a container or show it.
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and must hold all nine ids, or the method
   * throws instead of returning.
   */
  @NonNull
  public static ViewBindDocumentWinBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup just returned null, which the error message needs.
    int id;
    // Each step sets id, looks the view up and leaves the block on null, so the first id in this
    // order that is absent is the one reported.
    missingId: {
      id = R.id.btn_contract;
      Button btnContract = ViewBindings.findChildViewById(rootView, id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_doc;
      Button btnDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDoc == null) {
        break missingId;
      }

      id = R.id.tv_abort_time;
      TextView tvAbortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbortTime == null) {
        break missingId;
      }

      id = R.id.tv_agree_status;
      TextView tvAgreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeStatus == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the root itself is not a ConstraintLayout.
      return new ViewBindDocumentWinBinding((ConstraintLayout) rootView, btnContract, btnDoc, tvAbortTime, tvAgreeStatus, tvArea, tvBindName, tvContractName, tvProject, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
