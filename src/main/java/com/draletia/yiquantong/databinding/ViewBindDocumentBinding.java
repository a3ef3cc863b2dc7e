/*
 * Maps the view_bind_document layout onto a ConstraintLayout root and seven TextViews. The view
 * must be inflated elsewhere and passed to bind, which checks each id in a fixed order and
 * constructs the binding only when all are present.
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
 * Views of view_bind_document.xml.
 */
public final class ViewBindDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBidStatus;

  @NonNull
  public final TextView tvBidApply;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvBidWin;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are assigned in the same order that bind looks the views up, so both lists must
   * change together.
   */
  public ViewBindDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBidStatus, @NonNull TextView tvBidApply, @NonNull TextView tvBidCount, @NonNull TextView tvBidWin, @NonNull TextView tvBindName, @NonNull TextView tvEnterprise, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBidStatus = ivBidStatus;
    this.tvBidApply = tvBidApply;
    this.tvBidCount = tvBidCount;
    this.tvBidWin = tvBidWin;
    this.tvBindName = tvBindName;
    this.tvEnterprise = tvEnterprise;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }

  /**
   * Requires the layout root itself. Passing any view whose type is not ConstraintLayout fails at
   * the final cast, even when every child is found.
   */
  @NonNull
  public static ViewBindDocumentBinding bind(@NonNull View rootView) {
    // id carries the most recently requested id out of the labeled block, so the error names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_bid_status;
      // Even though the field is named ivBidStatus, the lookup result is cast to TextView. A view
      // of another type under this id throws ClassCastException here.
      TextView ivBidStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBidStatus == null) {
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

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null.
      return new ViewBindDocumentBinding((ConstraintLayout) rootView, ivBidStatus, tvBidApply, tvBidCount, tvBidWin, tvBindName, tvEnterprise, tvTime);
    }
    // Example: with iv_bid_status through tv_bind_name present but tv_enterprise absent, this
    // holds tv_enterprise's resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
