/*
 * Holds the views of the area change audit result screen: a result dot image, audit state, title,
 * created and updated times, content, result status and the pending and result messages. The
 * caller builds it through the constructor with every view, fills the texts, and attaches the root
 * from getRoot.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in AreaChangeAuthResultFragment from its content view (layout fragment_area_change_auth_result).
 */
public final class FragmentAreaChangeAuthResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView resultDotView;

  @NonNull
  public final TextView auditStateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView updatedAtView;

  @NonNull
  public final TextView createdAtView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView resultStatusView;

  @NonNull
  public final TextView pendingMessageView;

  @NonNull
  public final TextView resultMessageView;

  /**
   * Takes one ImageView and then eight TextView arguments in a row, so any two texts, such as
   * createdAtView and updatedAtView, can be swapped without a compile error; keep the order. No
   * argument is checked for null.
   */
  public FragmentAreaChangeAuthResultBinding(@NonNull NestedScrollView rootView, @NonNull ImageView resultDotView, @NonNull TextView auditStateView, @NonNull TextView titleView, @NonNull TextView updatedAtView, @NonNull TextView createdAtView, @NonNull TextView contentView, @NonNull TextView resultStatusView, @NonNull TextView pendingMessageView, @NonNull TextView resultMessageView) {
    this.rootView = rootView;
    this.resultDotView = resultDotView;
    this.auditStateView = auditStateView;
    this.titleView = titleView;
    this.updatedAtView = updatedAtView;
    this.createdAtView = createdAtView;
    this.contentView = contentView;
    this.resultStatusView = resultStatusView;
    this.pendingMessageView = pendingMessageView;
    this.resultMessageView = resultMessageView;
  }

  /**
   * Returns the NestedScrollView root typed only as View, so scroll methods need a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
