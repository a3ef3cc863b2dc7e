/*
 * Holds typed references to a form under a NestedScrollView root with a submit button, brand and
 * product input widgets, a text-field widget and a multi-image upload view. bind searches five ids
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Otherwise it casts the root and builds the binding, so every field of a binding made by
 * bind is non-null.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

public final class FragmentCustomerVisitProductReportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  /**
   * brandField and productField are both FormInputView; the constructor takes them with
   * describeField between them, so argument order matters for correctness.
   */
  @NonNull
  public final FormInputView brandField;

  @NonNull
  public final FormTextFieldView describeField;

  @NonNull
  public final FormInputView productField;

  @NonNull
  public final MultiUploadImageView uploadImage;

  /**
   * Arguments are stored in the same order they are declared; bind passes submit, brand, describe,
   * product, upload.
   */
  public FragmentCustomerVisitProductReportBinding(@NonNull NestedScrollView rootView,
      @NonNull Button submitButton, @NonNull FormInputView brandField,
      @NonNull FormTextFieldView describeField, @NonNull FormInputView productField,
      @NonNull MultiUploadImageView uploadImage) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.brandField = brandField;
    this.describeField = describeField;
    this.productField = productField;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView root held since construction.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitProductReportBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return at its end or by a break from a null lookup;
    // the throw after it runs only in the second case.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // form_brand is checked second, after btn_submit, so when the button is also absent the
      // exception names btn_submit instead.
      id = R.id.form_brand;
      FormInputView brandField = ViewBindings.findChildViewById(rootView, id);
      if (brandField == null) {
        break missingId;
      }

      id = R.id.form_describe;
      FormTextFieldView describeField = ViewBindings.findChildViewById(rootView, id);
      if (describeField == null) {
        break missingId;
      }

      id = R.id.form_product;
      FormInputView productField = ViewBindings.findChildViewById(rootView, id);
      if (productField == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException only after
      // every child lookup has succeeded.
      return new FragmentCustomerVisitProductReportBinding((NestedScrollView) rootView, submitButton,
          brandField, describeField, productField, uploadImage);
    }
    // Converts the last attempted id, the one that failed, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
