/*
 * Gives typed access to the ten child views of a ConstraintLayout-rooted form. It holds a text
 * field, a yes/no pair of CheckedTextViews, end-time and service-count rows, and a positive
 * button. bind is the only factory here: it expects an inflated root, finds each child by id in a
 * fixed order, and passes them to the constructor, which stores them in final fields. A missing
 * child stops the lookup and throws with that child's resource name.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.TextField;

/**
 * Views of fragment_consult_abort_contract.xml.
 */
public final class FragmentConsultAbortContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id content rather than an id matching the field name, so search the layout for
   * content when changing it.
   */
  @NonNull
  public final TextField contentField;

  @NonNull
  public final CheckedTextView ctvNo;

  @NonNull
  public final CheckedTextView ctvYes;

  @NonNull
  public final LinearLayoutCompat generateBill;

  @NonNull
  public final LinearLayoutCompat layoutEndData;

  @NonNull
  public final LinearLayoutCompat layoutServiceCount;

  @NonNull
  public final Button positive;

  /**
   * A CheckedTextView, so besides its text it carries a checked state like ctvYes and ctvNo.
   */
  @NonNull
  public final CheckedTextView tvEndTime;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Three CheckedTextViews and three LinearLayoutCompats share types, so swapped arguments compile
   * but bind the wrong views; the order must match bind's call.
   */
  public FragmentConsultAbortContractBinding(@NonNull ConstraintLayout rootView, @NonNull TextField contentField, @NonNull CheckedTextView ctvNo, @NonNull CheckedTextView ctvYes, @NonNull LinearLayoutCompat generateBill, @NonNull LinearLayoutCompat layoutEndData, @NonNull LinearLayoutCompat layoutServiceCount, @NonNull Button positive, @NonNull CheckedTextView tvEndTime, @NonNull TextView tvServiceCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.contentField = contentField;
    this.ctvNo = ctvNo;
    this.ctvYes = ctvYes;
    this.generateBill = generateBill;
    this.layoutEndData = layoutEndData;
    this.layoutServiceCount = layoutServiceCount;
    this.positive = positive;
    this.tvEndTime = tvEndTime;
    this.tvServiceCount = tvServiceCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, but it is cast only after all ten children are found, so
   * a wrong root type fails with ClassCastException at the return.
   */
  @NonNull
  public static FragmentConsultAbortContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the app's R.id.content, not android.R.id.content, and it is searched only among
      // rootView's descendants, never the root itself.
      id = R.id.content;
      TextField contentField = ViewBindings.findChildViewById(rootView, id);
      if (contentField == null) {
        break missingId;
      }

      id = R.id.ctv_no;
      // Null means no descendant has ctv_no; the break skips every later lookup, so only the first
      // absent view is reported.
      CheckedTextView ctvNo = ViewBindings.findChildViewById(rootView, id);
      if (ctvNo == null) {
        break missingId;
      }

      id = R.id.ctv_yes;
      CheckedTextView ctvYes = ViewBindings.findChildViewById(rootView, id);
      if (ctvYes == null) {
        break missingId;
      }

      id = R.id.generate_bill;
      LinearLayoutCompat generateBill = ViewBindings.findChildViewById(rootView, id);
      if (generateBill == null) {
        break missingId;
      }

      id = R.id.layout_end_data;
      LinearLayoutCompat layoutEndData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndData == null) {
        break missingId;
      }

      id = R.id.layout_service_count;
      LinearLayoutCompat layoutServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCount == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      CheckedTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new FragmentConsultAbortContractBinding((ConstraintLayout) rootView, contentField, ctvNo, ctvYes, generateBill, layoutEndData, layoutServiceCount, positive, tvEndTime, tvServiceCount, tvTip);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g. a name ending in
    // id/tv_tip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
