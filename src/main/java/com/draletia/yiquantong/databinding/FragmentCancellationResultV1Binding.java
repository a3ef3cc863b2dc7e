/*
 * Holds a scroll root, fourteen TextView labels and one plain View for a result screen. By name,
 * the labels form submit, account, commerce and check entries with status, time and description
 * text. The caller supplies every view, the fields are final, and getRoot returns the root as a
 * View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in CancellationResultV1Fragment from its content view (layout fragment_cancellation_result_v1).
 */
public final class FragmentCancellationResultV1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvSubmitResult;

  @NonNull
  public final TextView tvSubmitTitle;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvCommerceStatus;

  /**
   * viewTimeline is typed as plain View, so any view class can be passed here and only View
   * methods are reachable through the field.
   */
  @NonNull
  public final View viewTimeline;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvViewApplication;

  /**
   * The time and description labels come in pairs for the account, commerce and check entries. In
   * the parameter list each time comes right before its description.
   */
  @NonNull
  public final TextView tvAccountLogoutTime;

  @NonNull
  public final TextView tvAccountLogoutDesc;

  @NonNull
  public final TextView tvCommerceLogoutTime;

  @NonNull
  public final TextView tvCommerceLogoutDesc;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvProcessTip;

  /**
   * Fourteen of the fifteen child parameters are TextView, so only their position links each field
   * to its view. A swapped pair compiles and makes later text writes land on the wrong label.
   */
  public FragmentCancellationResultV1Binding(@NonNull NestedScrollView rootView, @NonNull TextView tvSubmitResult, @NonNull TextView tvSubmitTitle, @NonNull TextView tvAccountStatus, @NonNull TextView tvCommerceStatus, @NonNull View viewTimeline, @NonNull TextView tvCheckStatus, @NonNull TextView tvSubmitTime, @NonNull TextView tvViewApplication, @NonNull TextView tvAccountLogoutTime, @NonNull TextView tvAccountLogoutDesc, @NonNull TextView tvCommerceLogoutTime, @NonNull TextView tvCommerceLogoutDesc, @NonNull TextView tvCheckTime, @NonNull TextView tvCheckDesc, @NonNull TextView tvProcessTip) {
    this.rootView = rootView;
    this.tvSubmitResult = tvSubmitResult;
    this.tvSubmitTitle = tvSubmitTitle;
    this.tvAccountStatus = tvAccountStatus;
    this.tvCommerceStatus = tvCommerceStatus;
    this.viewTimeline = viewTimeline;
    this.tvCheckStatus = tvCheckStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvViewApplication = tvViewApplication;
    this.tvAccountLogoutTime = tvAccountLogoutTime;
    this.tvAccountLogoutDesc = tvAccountLogoutDesc;
    this.tvCommerceLogoutTime = tvCommerceLogoutTime;
    this.tvCommerceLogoutDesc = tvCommerceLogoutDesc;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckDesc = tvCheckDesc;
    this.tvProcessTip = tvProcessTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
