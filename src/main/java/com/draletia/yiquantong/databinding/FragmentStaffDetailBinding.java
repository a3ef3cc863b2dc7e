/*
 * Bundles the views of the staff detail screen: a staff card, three identity-photo image views and
 * a submit button. The fragment locates them and passes them in. The class keeps only the
 * references and returns the scroll container as its root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.component.StaffCard;

/**
 * Built by hand in StaffDetailFragment from its content view (layout fragment_staff_detail).
 */
public final class FragmentStaffDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SingleImageView imgIdHand;

  @NonNull
  public final SingleImageView imgIdNegative;

  @NonNull
  public final SingleImageView imgIdPositive;

  @NonNull
  public final StaffCard staffCard;

  /**
   * The three SingleImageView parameters share a type, so the hand, negative and positive images
   * must be passed in that order or the photos land in the wrong slots.
   */
  public FragmentStaffDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull SingleImageView imgIdHand, @NonNull SingleImageView imgIdNegative, @NonNull SingleImageView imgIdPositive, @NonNull StaffCard staffCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgIdHand = imgIdHand;
    this.imgIdNegative = imgIdNegative;
    this.imgIdPositive = imgIdPositive;
    this.staffCard = staffCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
