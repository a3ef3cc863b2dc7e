/*
 * Holds the refund detail views as final fields. Nine come in through the constructor. Two more,
 * typed as plain View, are found inside the constructor by searching the root for fixed ids.
 * getRoot returns the NestedScrollView root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in RefundDetailFragment from its content view (layout fragment_refund_detail).
 */
public final class FragmentRefundDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvCheckReason;

  /**
   * layoutRefundStep and layoutRefundDetail are not constructor parameters; their values come from
   * the lookups in the constructor.
   */
  @NonNull
  public final View layoutRefundStep;

  @NonNull
  public final View layoutRefundDetail;

  /**
   * Views are assigned by position and most are TextView, so argument order alone decides which
   * text view each field holds.
   */
  public FragmentRefundDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView label, @NonNull TextView tvCheckTime, @NonNull RecyclerView progressList, @NonNull TextView tvCheckStatus, @NonNull TextView tvCreateTime, @NonNull TextView tvResultTitle, @NonNull TextView tvResultDesc, @NonNull TextView tvCheckReason) {
    this.rootView = rootView;
    // Looked up from the rootView parameter with the ids layout_result and progress_list;
    // findViewById returns null when no view under the root has that id.
    this.layoutRefundDetail = rootView.findViewById(com.draletia.yiquantong.R.id.layout_result);
    this.layoutRefundStep = rootView.findViewById(com.draletia.yiquantong.R.id.progress_list);
    this.label = label;
    this.tvCheckTime = tvCheckTime;
    this.progressList = progressList;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvResultTitle = tvResultTitle;
    this.tvResultDesc = tvResultDesc;
    this.tvCheckReason = tvCheckReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
