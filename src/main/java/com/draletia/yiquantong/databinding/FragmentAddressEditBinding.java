/*
 * Holds the save button and three form rows of the address edit screen with its root layout. No
 * bind method exists here; the caller supplies each view to the constructor and reads or fills the
 * form through the public fields.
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
 * Built by hand in AddressEditFragment from its content view (layout fragment_address_edit).
 */
public final class FragmentAddressEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FormListView formAddress;

  /**
   * The only free-text row; the address and time rows are FormListView selections.
   */
  @NonNull
  public final FormInputView formDetail;

  @NonNull
  public final FormListView formTime;

  /**
   * Stores the views as given with no null checks. formAddress and formTime are both FormListView,
   * so swapping them compiles but binds each field to the other's row.
   */
  public FragmentAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave, @NonNull FormListView formAddress, @NonNull FormInputView formDetail, @NonNull FormListView formTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.formAddress = formAddress;
    this.formDetail = formDetail;
    this.formTime = formTime;
  }

  /**
   * Returns the ConstraintLayout root typed only as View, so layout methods need a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
