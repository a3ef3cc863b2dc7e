/*
 * Holds the views of the staff sub-account screen, whose root is a ConstraintLayout rather than a
 * scroll container: a staff card, the account text, a checked text view and a reset button. The
 * fragment resolves them and hands them over; nothing is looked up here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.component.StaffCard;

/**
 * Built by hand in StaffSubAccountFragment from its content view (layout fragment_staff_sub_account).
 */
public final class FragmentStaffSubAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final StaffCard staffCard;

  @NonNull
  public final TextView tvAccount;

  /**
   * Button and CheckedTextView both extend TextView, so any of the three could be passed as
   * tvAccount and still compile; callers must match arguments to names by hand.
   */
  public FragmentStaffSubAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset, @NonNull CheckedTextView ctvCheck, @NonNull StaffCard staffCard, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ctvCheck = ctvCheck;
    this.staffCard = staffCard;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
