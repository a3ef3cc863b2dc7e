/*
 * Keeps final references to a ConstraintLayout root, a submit Button, a FormTextFieldView and a
 * VoiceComponent; the constructor stores the four arguments without checks and getRoot returns the
 * root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.VoiceComponent;

/**
 * Holds the views of the fragment_customer_visit_describe layout.
 */
public final class FragmentCustomerVisitDescribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormTextFieldView tfContent;

  @NonNull
  public final VoiceComponent voiceComponent;

  public FragmentCustomerVisitDescribeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull FormTextFieldView tfContent, @NonNull VoiceComponent voiceComponent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tfContent = tfContent;
    this.voiceComponent = voiceComponent;
  }

  /**
   * Returns the ConstraintLayout type itself rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
