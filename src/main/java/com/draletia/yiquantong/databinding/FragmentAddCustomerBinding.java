/*
 * Collects the views of the add or edit customer form, from name and contact fields through
 * customer type, business status, licence number and picture to the submit button. The static bind
 * method finds each view by id under a root view and throws an exception naming the first one it
 * cannot find. Only when all eleven are found does it cast the root and build the binding, so
 * every field of a returned binding holds a found view.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSSingleChooseView;

/**
 * Holds the fields of the add/edit customer form, its status choice and its submit button.
 */
public final class FragmentAddCustomerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FormInputView customerNameView;

  @NonNull
  public final FormInputView corporateNameView;

  @NonNull
  public final FormInputView contactsView;

  @NonNull
  public final FormInputView contactNumberView;

  @NonNull
  public final FormInputView addressView;

  @NonNull
  public final FormListView customerTypeView;

  /**
   * A single-choice widget, not an input row; statusTip is a separate TextView placed beside it in
   * this binding.
   */
  @NonNull
  public final QSSingleChooseView businessStatusView;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final FormInputView licenseNumberView;

  @NonNull
  public final SingleImageNewView businessPicView;

  @NonNull
  public final Button submitButton;

  /**
   * Positional arguments in the same order bind uses. The first five are all FormInputView, so
   * swapping, for example, contactsView and contactNumberView compiles but crosses the two fields.
   */
  public FragmentAddCustomerBinding(@NonNull NestedScrollView rootView, @NonNull FormInputView customerNameView, @NonNull FormInputView corporateNameView, @NonNull FormInputView contactsView, @NonNull FormInputView contactNumberView, @NonNull FormInputView addressView, @NonNull FormListView customerTypeView, @NonNull QSSingleChooseView businessStatusView, @NonNull TextView statusTip, @NonNull FormInputView licenseNumberView, @NonNull SingleImageNewView businessPicView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.customerNameView = customerNameView;
    this.corporateNameView = corporateNameView;
    this.contactsView = contactsView;
    this.contactNumberView = contactNumberView;
    this.addressView = addressView;
    this.customerTypeView = customerTypeView;
    this.businessStatusView = businessStatusView;
    this.statusTip = statusTip;
    this.licenseNumberView = licenseNumberView;
    this.businessPicView = businessPicView;
    this.submitButton = submitButton;
  }

  /**
   * Narrows the return type to NestedScrollView for callers that need scroll methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the error path can still read which id failed.
    int id;
    // A break from any step skips the return below and goes straight to the exception.
    missingId: {
      // Field names do not match the ids: input_name fills customerNameView, input_company fills
      // corporateNameView, input_contact fills contactsView, input_phone fills contactNumberView,
      // input_social_credit_code fills licenseNumberView and upload_license fills businessPicView.
      // Follow the ids when editing the layout.
      id = R.id.input_name;
      FormInputView customerNameView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameView == null) {
        break missingId;
      }

      id = R.id.input_company;
      FormInputView corporateNameView = ViewBindings.findChildViewById(rootView, id);
      if (corporateNameView == null) {
        break missingId;
      }

      id = R.id.input_contact;
      FormInputView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.input_phone;
      FormInputView contactNumberView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberView == null) {
        break missingId;
      }

      // Despite the form_ prefix of its id, this row is a FormInputView, not a FormListView.
      id = R.id.form_address;
      FormInputView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.form_customer_type;
      FormListView customerTypeView = ViewBindings.findChildViewById(rootView, id);
      if (customerTypeView == null) {
        break missingId;
      }

      id = R.id.form_status;
      QSSingleChooseView businessStatusView = ViewBindings.findChildViewById(rootView, id);
      if (businessStatusView == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView statusTip = ViewBindings.findChildViewById(rootView, id);
      if (statusTip == null) {
        break missingId;
      }

      id = R.id.input_social_credit_code;
      FormInputView licenseNumberView = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberView == null) {
        break missingId;
      }

      id = R.id.upload_license;
      SingleImageNewView businessPicView = ViewBindings.findChildViewById(rootView, id);
      if (businessPicView == null) {
        break missingId;
      }

      // Checked last, so when both the submit button and an earlier field are missing, only the
      // earlier one is reported.
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView,
      // even after every child was found.
      return new FragmentAddCustomerBinding((NestedScrollView) rootView, customerNameView, corporateNameView, contactsView, contactNumberView, addressView, customerTypeView, businessStatusView, statusTip, licenseNumberView, businessPicView, submitButton);
    }
    // getResourceName gives the full resource name of the failed id so the message points at the
    // exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
