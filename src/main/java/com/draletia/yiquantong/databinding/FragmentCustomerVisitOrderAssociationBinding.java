/*
 * Holds typed references to the views of a form laid out under a ScrollView root: a submit button,
 * a text-field widget, an input widget and a list widget. bind looks each child up by id in a
 * fixed order and either returns a binding with every field filled or throws, naming the first id
 * it could not find. A binding returned by bind therefore never has a null field. Its fields are
 * final, so a different view tree needs a new bind call.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;

/**
 * Instances are immutable snapshots of one inflated tree; keeping one past that tree's lifetime
 * keeps every referenced view alive with it.
 */
public final class FragmentCustomerVisitOrderAssociationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FormTextFieldView describeField;

  @NonNull
  public final FormInputView orderIdField;

  @NonNull
  public final FormListView platformField;

  /**
   * Parameter order matches the field order, and bind passes the views in exactly this order.
   */
  public FragmentCustomerVisitOrderAssociationBinding(@NonNull ScrollView rootView,
      @NonNull Button submitButton, @NonNull FormTextFieldView describeField,
      @NonNull FormInputView orderIdField, @NonNull FormListView platformField) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.describeField = describeField;
    this.orderIdField = orderIdField;
    this.platformField = platformField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView given to the constructor, so it is the root of the same tree the
    // other fields were found in.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitOrderAssociationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below, with id still holding
    // the lookup that failed, and only a full set of views reaches the return.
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

      id = R.id.form_order_id;
      FormInputView orderIdField = ViewBindings.findChildViewById(rootView, id);
      if (orderIdField == null) {
        break missingId;
      }

      id = R.id.form_platform;
      FormListView platformField = ViewBindings.findChildViewById(rootView, id);
      if (platformField == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root that is not a
      // ScrollView fails with ClassCastException rather than the missing-id message.
      return new FragmentCustomerVisitOrderAssociationBinding((ScrollView) rootView, submitButton,
          describeField, orderIdField, platformField);
    }
    // Turns the numeric id into its resource name; a missing form_order_id, for example, gives a
    // name ending in id/form_order_id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
