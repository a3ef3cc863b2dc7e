/*
 * Groups the views of a customer entry form so a screen can reach each one by field. There is no
 * inflate or bind, so whoever constructs it must find each view itself and pass it in the right
 * slot.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSSingleChooseView;

/**
 * Holds the fields of the smart-visit customer form: name, type, id, contact, phone, address with its locate button, status, licence, remark, and the complete button.
 */
public final class FragmentSmartAddCustomerBinding implements ViewBinding {
  /**
   * getRoot returns this same NestedScrollView with its own type, so callers can scroll it without
   * casting.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnGetLocation;

  @NonNull
  public final QSSingleChooseView chooseView;

  @NonNull
  public final FormInputView formAddress;

  @NonNull
  public final FormInputView formContact;

  /**
   * Its type differs from the FormInputView fields around it, so this one argument cannot be
   * swapped with them by mistake in the constructor.
   */
  @NonNull
  public final NumberInputView formPhone;

  @NonNull
  public final FormTextFieldView formRemark;

  @NonNull
  public final FormInputView inputId;

  @NonNull
  public final FormInputView inputName;

  @NonNull
  public final FormListView inputType;

  @NonNull
  public final SingleImageNewView uploadLicense;

  public FragmentSmartAddCustomerBinding(@NonNull NestedScrollView rootView, @NonNull Button btnComplete, @NonNull Button btnGetLocation, @NonNull QSSingleChooseView chooseView, @NonNull FormInputView formAddress, @NonNull FormInputView formContact, @NonNull NumberInputView formPhone, @NonNull FormTextFieldView formRemark, @NonNull FormInputView inputId, @NonNull FormInputView inputName, @NonNull FormListView inputType, @NonNull SingleImageNewView uploadLicense) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnGetLocation = btnGetLocation;
    this.chooseView = chooseView;
    this.formAddress = formAddress;
    this.formContact = formContact;
    this.formPhone = formPhone;
    this.formRemark = formRemark;
    this.inputId = inputId;
    this.inputName = inputName;
    this.inputType = inputType;
    this.uploadLicense = uploadLicense;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
