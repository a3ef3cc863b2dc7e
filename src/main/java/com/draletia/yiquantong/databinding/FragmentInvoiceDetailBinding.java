/*
 * Wraps the inflated fragment_invoice_detail layout and exposes its ConstraintLayout root plus ten
 * child views as final fields: a button, form fields, an auth-result view and an image uploader.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * from bind on a view they already hold. bind looks up each child by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, so any binding that bind
 * returns has every field set.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * View binding of layout fragment_invoice_detail.
 */
public final class FragmentInvoiceDetailBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the root only through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormInputView formCreate;

  @NonNull
  public final FormInputView formCreateTime;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final FormListView listTicket;

  @NonNull
  public final AuthResultView tvAuthResult;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * Stores the references as given without checking them; bind runs the null checks before it
   * calls this.
   */
  public FragmentInvoiceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull FormListView listTicket, @NonNull AuthResultView tvAuthResult, @NonNull MultiUploadImageView uploadImg) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.inputNote = inputNote;
    this.listTicket = listTicket;
    this.tvAuthResult = tvAuthResult;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root from its layout_
    // attributes, so the caller must size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets LayoutParams that fit it; attachToRoot is false, so
    // the call returns the layout root itself rather than the parent, and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
    // Attaching by hand keeps the returned root the same either way; attachToParent true with a
    // null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Any lookup that returns null breaks out of this labelled block, skipping the return and
    // landing on the throw. For example, if form_target is absent, the first four lookups succeed,
    // id is set to R.id.form_target, the break fires, and the message names that resource.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.form_create;
      FormInputView formCreate = ViewBindings.findChildViewById(rootView, id);
      if (formCreate == null) {
        break missingId;
      }

      id = R.id.form_create_time;
      FormInputView formCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (formCreateTime == null) {
        break missingId;
      }

      id = R.id.form_protocol;
      FormListView formProtocol = ViewBindings.findChildViewById(rootView, id);
      if (formProtocol == null) {
        break missingId;
      }

      id = R.id.form_target;
      FormListView formTarget = ViewBindings.findChildViewById(rootView, id);
      if (formTarget == null) {
        break missingId;
      }

      id = R.id.form_time;
      FormListView formTime = ViewBindings.findChildViewById(rootView, id);
      if (formTime == null) {
        break missingId;
      }

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.list_ticket;
      FormListView listTicket = ViewBindings.findChildViewById(rootView, id);
      if (listTicket == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      AuthResultView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentInvoiceDetailBinding((ConstraintLayout) rootView, btnComplete, formCreate, formCreateTime, formProtocol, formTarget, formTime, inputNote, listTicket, tvAuthResult, uploadImg);
    }
    // Turns the numeric id into its package:type/entry resource name so the error shows a readable
    // id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
