/*
 * Holds the edit button and three form rows of the address detail screen with its root layout.
 * There is no bind method; the caller passes every view to the constructor, and getRoot returns
 * the root for display.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Built by hand in AddressDetailFragment from its content view (layout fragment_address_detail).
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * tvArea and tvStartTime are FormListView rows, not TextViews, despite their tv prefix; use the
   * FormListView API on them.
   */
  @NonNull
  public final FormListView tvArea;

  @NonNull
  public final FormInputView etAddress;

  @NonNull
  public final FormListView tvStartTime;

  /**
   * Stores the views as given with no null checks. tvArea and tvStartTime share the type
   * FormListView, so swapping them compiles but crosses the fields.
   */
  public FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit, @NonNull FormListView tvArea, @NonNull FormInputView etAddress, @NonNull FormListView tvStartTime) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvArea = tvArea;
    this.etAddress = etAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
