/*
 * Gives typed access to the views of the fragment_inventory_upload layout, rooted at a
 * ConstraintLayout, either by inflating the layout or by binding a tree already inflated. Both
 * inflate overloads lead to bind, which looks up thirteen child views by resource id, among them a
 * location view and a nested scroll view, and builds the binding only once all are found. The
 * first id not found stops the search and appears by name in a NullPointerException. The binding
 * stores only these view references and no other state.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.VoiceComponent;

/**
 * View binding of layout fragment_inventory_upload.
 */
public final class FragmentInventoryUploadBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout, while the inner scroll view has its
   * own scrollView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormListView formCustomer;

  @NonNull
  public final FormListView formCustomerType;

  @NonNull
  public final FileTypeComponent formFile;

  @NonNull
  public final FormInputView formPerson;

  @NonNull
  public final FormInputView formPhone;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final LocationViewV2 locationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VoiceComponent voiceComponent;

  public FragmentInventoryUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormListView formCustomer, @NonNull FormListView formCustomerType, @NonNull FileTypeComponent formFile, @NonNull FormInputView formPerson, @NonNull FormInputView formPhone, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull LocationViewV2 locationView, @NonNull NestedScrollView scrollView, @NonNull VoiceComponent voiceComponent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formCustomer = formCustomer;
    this.formCustomerType = formCustomerType;
    this.formFile = formFile;
    this.formPerson = formPerson;
    this.formPhone = formPhone;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.inputNote = inputNote;
    this.locationView = locationView;
    this.scrollView = scrollView;
    this.voiceComponent = voiceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root comes back detached and without layout parameters from a
   * container; the caller has to add it to a view tree.
   */
  @NonNull
  public static FragmentInventoryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentInventoryUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attaching off here even when it is requested, so that the parent only supplies the
    // root's layout parameters; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_inventory_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through bind, so the same twelve-plus-one id checks apply here.
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout and must contain every fragment_inventory_upload id;
   * if the root has another type, the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentInventoryUploadBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it names the view that could not be found.
    int id;
    // A break jumps past the constructor call to the throw after the block; a normal return needs
    // all thirteen views.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView in the order listed here,
      // and the first null ends the search.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.form_customer;
      FormListView formCustomer = ViewBindings.findChildViewById(rootView, id);
      if (formCustomer == null) {
        break missingId;
      }

      id = R.id.form_customer_type;
      FormListView formCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (formCustomerType == null) {
        break missingId;
      }

      id = R.id.form_file;
      FileTypeComponent formFile = ViewBindings.findChildViewById(rootView, id);
      if (formFile == null) {
        break missingId;
      }

      id = R.id.form_person;
      FormInputView formPerson = ViewBindings.findChildViewById(rootView, id);
      if (formPerson == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormInputView formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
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

      // LocationViewV2 is looked up by its own id like the form views; a layout that uses another
      // view type under this id gets a ClassCastException, not a null.
      id = R.id.location_view;
      LocationViewV2 locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // The scroll view sits inside the root, so it is found by id instead of being taken from
      // rootView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.voice_component;
      VoiceComponent voiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (voiceComponent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is the passed view, cast to
      // ConstraintLayout.
      return new FragmentInventoryUploadBinding((ConstraintLayout) rootView, btnComplete, formCustomer, formCustomerType, formFile, formPerson, formPhone, formProtocol, formTarget, formTime, inputNote, locationView, scrollView, voiceComponent);
    }
    // Example: if form_time is missing, the eight lookups before it succeed, id remains
    // R.id.form_time, and its package:type/entry name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because no lookup runs after the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
