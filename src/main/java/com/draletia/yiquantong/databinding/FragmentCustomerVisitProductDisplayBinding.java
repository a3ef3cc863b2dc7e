/*
 * Holds typed references to a form under a NestedScrollView root: a submit button, a text-field
 * widget, one list widget, two input widgets and a multi-image upload view. bind finds the six
 * children by id in a fixed order, and the first one that is absent stops the search and raises an
 * exception carrying that id's resource name. When all six are found, bind casts the root and
 * passes everything to the constructor. That is why a binding built by bind has only non-null
 * fields.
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
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Each public final field points to one view of the bound tree and is set once in the constructor.
 */
public final class FragmentCustomerVisitProductDisplayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FormTextFieldView describeField;

  @NonNull
  public final FormListView effectField;

  /**
   * priceField and productField share the type FormInputView and sit next to each other in the
   * constructor, so swapping them still compiles but binds the wrong view.
   */
  @NonNull
  public final FormInputView priceField;

  @NonNull
  public final FormInputView productField;

  /**
   * The only field whose type comes from the component package; bind requires the upload_img view
   * to exist like any other child.
   */
  @NonNull
  public final MultiUploadImageView uploadImage;

  public FragmentCustomerVisitProductDisplayBinding(@NonNull NestedScrollView rootView,
      @NonNull Button submitButton, @NonNull FormTextFieldView describeField,
      @NonNull FormListView effectField, @NonNull FormInputView priceField,
      @NonNull FormInputView productField, @NonNull MultiUploadImageView uploadImage) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.describeField = describeField;
    this.effectField = effectField;
    this.priceField = priceField;
    this.productField = productField;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Gives back the NestedScrollView passed to the constructor, the outermost view of this form.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitProductDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_submit, form_describe, form_effect, form_price, form_product,
    // upload_img; if both form_effect and upload_img are absent, the exception names form_effect,
    // the earlier one.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.form_describe;
      FormTextFieldView describeField = ViewBindings.findChildViewById(rootView, id);
      if (describeField == null) {
        break missingId;
      }

      id = R.id.form_effect;
      FormListView effectField = ViewBindings.findChildViewById(rootView, id);
      if (effectField == null) {
        break missingId;
      }

      // form_price and form_product both resolve to FormInputView, so a layout that swaps their
      // ids binds without error but with the fields crossed.
      id = R.id.form_price;
      FormInputView priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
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

      // Reached only when no lookup broke out; the cast to NestedScrollView throws
      // ClassCastException if the layout root is some other container.
      return new FragmentCustomerVisitProductDisplayBinding((NestedScrollView) rootView, submitButton,
          describeField, effectField, priceField, productField, uploadImage);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
