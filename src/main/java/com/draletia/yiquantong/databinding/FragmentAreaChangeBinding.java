/*
 * Holds five views of one screen as final references: a scroll root, a submit button, a reason
 * text field, a target-area list field and an old-area label. The caller finds each view and
 * passes it in, and getRoot hands back the scroll root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;

/**
 * Built by hand in AreaChangeFragment from its content view (layout fragment_area_change).
 */
public final class FragmentAreaChangeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormTextFieldView formReason;

  @NonNull
  public final FormListView formTargetArea;

  @NonNull
  public final TextView tvOldArea;

  public FragmentAreaChangeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormTextFieldView formReason, @NonNull FormListView formTargetArea, @NonNull TextView tvOldArea) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formReason = formReason;
    this.formTargetArea = formTargetArea;
    this.tvOldArea = tvOldArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
