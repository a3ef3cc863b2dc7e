/*
 * Binds the dialog_visit_short_time_reason layout, whose root is a LinearLayoutCompat, and keeps
 * ten child views as final fields. inflate calls bind, and bind looks the children up one after
 * another, in the order of their ids. bind passes all ten to the public constructor only when none
 * is missing, otherwise it throws naming the first gap. The constructor can also be called
 * directly with views found elsewhere, which skips those lookups. The fields include labels and
 * values for the duration and the selected reason, a list, a wheel, and the last-visit name with
 * its container.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import timeselector.timeutil.datedialog.WheelView;

/**
 * Holds the views of the short-visit reason dialog: the last visited customer, the visit duration, the chosen reason with its list and wheel, and the two buttons.
 */
public final class DialogVisitShortTimeReasonBinding implements ViewBinding {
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

  public DialogVisitShortTimeReasonBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView labelSelectedReason, @NonNull TextView labelVisitTimeDuration, @NonNull RecyclerView recyclerView, @NonNull TextView tvLastVisitName, @NonNull CheckedTextView tvSelectedReason, @NonNull TextView tvVisitTimeDuration, @NonNull LinearLayoutCompat viewLastVisitName, @NonNull WheelView wheelView) {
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
    return rootView;
  }

  @NonNull
  public static DialogVisitShortTimeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitShortTimeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_visit_short_time_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitShortTimeReasonBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it identifies exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView and casts the result to the declared
      // type; a type mismatch throws a ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.label_selected_reason;
      TextView labelSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedReason == null) {
        break missingId;
      }

      id = R.id.label_visit_time_duration;
      TextView labelVisitTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelVisitTimeDuration == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so it must be referenced as
      // R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_name;
      TextView tvLastVisitName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisitName == null) {
        break missingId;
      }

      id = R.id.tv_selected_reason;
      CheckedTextView tvSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = R.id.tv_visit_time_duration;
      TextView tvVisitTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTimeDuration == null) {
        break missingId;
      }

      id = R.id.view_last_visit_name;
      // A container found by id, not just a text view. The layout must give view_last_visit_name a
      // LinearLayoutCompat or this cast fails.
      LinearLayoutCompat viewLastVisitName = ViewBindings.findChildViewById(rootView, id);
      if (viewLastVisitName == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // WheelView comes from the timeselector library and is the last of the ten lookups.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeeded. The root itself must be a
      // LinearLayoutCompat for this cast to work.
      return new DialogVisitShortTimeReasonBinding((LinearLayoutCompat) rootView, btnCancel, btnSubmit, labelSelectedReason, labelVisitTimeDuration, recyclerView, tvLastVisitName, tvSelectedReason, tvVisitTimeDuration, viewLastVisitName, wheelView);
    }
    // This local String is named like the block label, but Java keeps labels in their own
    // namespace, so there is no clash. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_selected_reason absent, the six lookups before it succeed and the message
    // names id/tv_selected_reason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
