/*
 * Keeps the root LinearLayoutCompat and ten child views of a short-visit reason dialog as final
 * fields. It offers no inflate or bind, so the caller must inflate the layout, find every view
 * itself and pass them in through the constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timeselector.timeutil.datedialog.WheelView;

/**
 * Holds the views of the short-visit reason dialog: the last visited customer, the visit duration, the chosen reason with its list and wheel, and the two buttons.
 */
public final class DialogVisitShortTimeReasonV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView labelSelectedReason;

  @NonNull
  public final TextView labelVisitTimeDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLastVisitName;

  @NonNull
  public final CheckedTextView tvSelectedReason;

  @NonNull
  public final TextView tvVisitTimeDuration;

  @NonNull
  public final LinearLayoutCompat viewLastVisitName;

  @NonNull
  public final WheelView wheelView;

  public DialogVisitShortTimeReasonV2Binding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView labelSelectedReason, @NonNull TextView labelVisitTimeDuration, @NonNull RecyclerView recyclerView, @NonNull TextView tvLastVisitName, @NonNull CheckedTextView tvSelectedReason, @NonNull TextView tvVisitTimeDuration, @NonNull LinearLayoutCompat viewLastVisitName, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.labelSelectedReason = labelSelectedReason;
    this.labelVisitTimeDuration = labelVisitTimeDuration;
    this.recyclerView = recyclerView;
    this.tvLastVisitName = tvLastVisitName;
    this.tvSelectedReason = tvSelectedReason;
    this.tvVisitTimeDuration = tvVisitTimeDuration;
    this.viewLastVisitName = viewLastVisitName;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, so callers get its layout methods without a
    // cast.
    return rootView;
  }
}
