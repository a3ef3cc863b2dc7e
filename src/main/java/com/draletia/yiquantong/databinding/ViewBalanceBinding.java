/*
 * Keeps a CardView root together with one ImageView and eight TextViews for a balance entry. No
 * inflate or bind method exists, so the caller must locate each view and pass them to the
 * constructor in parameter order.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in BalanceView from its content view (layout view_balance).
 */
public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvReceiveDate;

  @NonNull
  public final TextView tvReceiveId;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the references as given, with no null or type checks. The parameter order after the
   * root follows the alphabetical order of the field names.
   */
  public ViewBalanceBinding(@NonNull CardView rootView, @NonNull ImageView ivImage, @NonNull TextView tvApplyDate, @NonNull TextView tvCheckDate, @NonNull TextView tvFee, @NonNull TextView tvHandlingFee, @NonNull TextView tvReceiveAmount, @NonNull TextView tvReceiveDate, @NonNull TextView tvReceiveId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvApplyDate = tvApplyDate;
    this.tvCheckDate = tvCheckDate;
    this.tvFee = tvFee;
    this.tvHandlingFee = tvHandlingFee;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveDate = tvReceiveDate;
    this.tvReceiveId = tvReceiveId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
