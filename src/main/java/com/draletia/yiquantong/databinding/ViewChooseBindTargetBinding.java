/*
 * Gives typed access to nine views under a ConstraintLayout root: three KVExpandView panels, four
 * text views, one Button and one ImageView. bind resolves them by id in the order they are
 * declared. It builds the binding only when every lookup succeeds; otherwise it throws and names
 * the id that failed.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.KVExpandView;

/**
 * Views of view_choose_bind_target.xml.
 */
public final class ViewChooseBindTargetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is one of its descendants, found by id in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KVExpandView kvAreas;

  @NonNull
  public final KVExpandView kvService;

  @NonNull
  public final KVExpandView kvVarieties;

  @NonNull
  public final TextView tvAmount;

  /**
   * bind assigns this lookup to a Button, so the view under tv_apply must be a Button or a
   * subclass, whatever its name suggests.
   */
  @NonNull
  public final Button tvApply;

  @NonNull
  public final TextView tvBiddingCompany;

  @NonNull
  public final TextView tvBiddingRate;

  /**
   * bind assigns this lookup to an ImageView, so the view under tv_enable must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView tvEnable;

  @NonNull
  public final TextView tvProject;

  /**
   * Copies the references without checks; a caller using this directly instead of bind must supply
   * every view itself.
   */
  public ViewChooseBindTargetBinding(@NonNull ConstraintLayout rootView, @NonNull KVExpandView kvAreas, @NonNull KVExpandView kvService, @NonNull KVExpandView kvVarieties, @NonNull TextView tvAmount, @NonNull Button tvApply, @NonNull TextView tvBiddingCompany, @NonNull TextView tvBiddingRate, @NonNull ImageView tvEnable, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.kvAreas = kvAreas;
    this.kvService = kvService;
    this.kvVarieties = kvVarieties;
    this.tvAmount = tvAmount;
    this.tvApply = tvApply;
    this.tvBiddingCompany = tvBiddingCompany;
    this.tvBiddingRate = tvBiddingRate;
    this.tvEnable = tvEnable;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, which the caller attaches or displays as the whole layout.
    return rootView;
  }

  @NonNull
  public static ViewChooseBindTargetBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both kv_areas and a later id are absent, only
      // kv_areas appears in the exception.
      id = R.id.kv_areas;
      KVExpandView kvAreas = ViewBindings.findChildViewById(rootView, id);
      if (kvAreas == null) {
        break missingId;
      }

      id = R.id.kv_service;
      KVExpandView kvService = ViewBindings.findChildViewById(rootView, id);
      if (kvService == null) {
        break missingId;
      }

      id = R.id.kv_varieties;
      KVExpandView kvVarieties = ViewBindings.findChildViewById(rootView, id);
      if (kvVarieties == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      Button tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_bidding_company;
      TextView tvBiddingCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingCompany == null) {
        break missingId;
      }

      id = R.id.tv_bidding_rate;
      TextView tvBiddingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingRate == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      ImageView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Runs only after all nine views are found; it throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewChooseBindTargetBinding((ConstraintLayout) rootView, kvAreas, kvService, kvVarieties, tvAmount, tvApply, tvBiddingCompany, tvBiddingRate, tvEnable, tvProject);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message reads like
    // the layout's own id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
