/*
 * Gives typed access to a root ConstraintLayout, an OK button and four CheckedTextViews found by
 * id. bind is the only factory here, so the layout must be inflated elsewhere and its root passed
 * in. bind then looks up the five children in a fixed order and either builds the binding or
 * throws, naming the first id not found.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;

/**
 * Views of popmenu_bind.xml.
 */
public final class PopmenuBindBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so passing a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckedTextView tvStatusApply;

  @NonNull
  public final CheckedTextView tvStatusCancel;

  @NonNull
  public final CheckedTextView tvStatusChecked;

  @NonNull
  public final CheckedTextView tvStatusFail;

  /**
   * Stores the views as given with no checks. Only bind verifies that each view is present.
   */
  public PopmenuBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk, @NonNull CheckedTextView tvStatusApply, @NonNull CheckedTextView tvStatusCancel, @NonNull CheckedTextView tvStatusChecked, @NonNull CheckedTextView tvStatusFail) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvStatusApply = tvStatusApply;
    this.tvStatusCancel = tvStatusCancel;
    this.tvStatusChecked = tvStatusChecked;
    this.tvStatusFail = tvStatusFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopmenuBindBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the throw can report it after a failed lookup.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw.
    missingId: {
      // btn_ok is tried first. If it and tv_status_fail are both absent, only btn_ok is named.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_status_apply;
      CheckedTextView tvStatusApply = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusApply == null) {
        break missingId;
      }

      id = R.id.tv_status_cancel;
      CheckedTextView tvStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCancel == null) {
        break missingId;
      }

      id = R.id.tv_status_checked;
      CheckedTextView tvStatusChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusChecked == null) {
        break missingId;
      }

      id = R.id.tv_status_fail;
      CheckedTextView tvStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFail == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new PopmenuBindBinding((ConstraintLayout) rootView, btnOk, tvStatusApply, tvStatusCancel, tvStatusChecked, tvStatusFail);
    }
    // getResourceName turns the numeric id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
