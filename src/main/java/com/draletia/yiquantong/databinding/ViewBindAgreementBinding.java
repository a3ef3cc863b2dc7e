/*
 * Maps the view_bind_agreement layout onto a ConstraintLayout root and nine TextViews. No inflate
 * method is declared, so an already-inflated view must be handed to bind. bind looks up each child
 * in a fixed order and either builds the binding or throws on the first missing id.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;

/**
 * Views of view_bind_agreement.xml.
 */
public final class ViewBindAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ivAgreeStatus;

  @NonNull
  public final TextView tvAbortTime;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  /**
   * Each argument is assigned in order. bind is the only caller shown and passes its locals in the
   * same sequence.
   */
  public ViewBindAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivAgreeStatus, @NonNull TextView tvAbortTime, @NonNull TextView tvArea, @NonNull TextView tvBindName, @NonNull TextView tvContinueTime, @NonNull TextView tvContractName, @NonNull TextView tvContractType, @NonNull TextView tvProject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAgreeStatus = ivAgreeStatus;
    this.tvAbortTime = tvAbortTime;
    this.tvArea = tvArea;
    this.tvBindName = tvBindName;
    this.tvContinueTime = tvContinueTime;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  /**
   * rootView must be the layout's own root. If a parent is passed instead, every lookup still
   * searches below it, but the cast at the end fails unless that parent is a ConstraintLayout.
   */
  @NonNull
  public static ViewBindAgreementBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and is read after the labeled block to report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_agree_status;
      // This is a generic lookup with an implicit TextView cast, so a view of another type under
      // iv_agree_status throws ClassCastException.
      TextView ivAgreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeStatus == null) {
        break missingId;
      }

      id = R.id.tv_abort_time;
      TextView tvAbortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbortTime == null) {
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

      id = R.id.tv_continue_time;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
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

      // This return is reached only after all nine lookups succeed. Any break bypasses it.
      return new ViewBindAgreementBinding((ConstraintLayout) rootView, ivAgreeStatus, tvAbortTime, tvArea, tvBindName, tvContinueTime, tvContractName, tvContractType, tvProject, tvTime);
    }
    // The local String shares its name with the block label, which compiles because Java keeps
    // labels and variables in separate namespaces. Example: if tv_area is the first absent view,
    // this holds the resource name for tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
