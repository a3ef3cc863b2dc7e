/*
 * Gives typed access to the views of the fragment_inventory_detail layout, rooted at a
 * ConstraintLayout, by inflating it or by binding an already inflated tree. Both inflate overloads
 * call bind, which looks up twelve child views by resource id in a fixed order and creates the
 * binding only when all of them exist. The first id that is not found ends the search with a
 * NullPointerException naming it, so a changed layout fails when it is bound, not when a view is
 * first used. Nothing but view references is kept.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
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
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.PlayComponent;

/**
 * View binding of layout fragment_inventory_detail.
 */
public final class FragmentInventoryDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormListView formAddress;

  @NonNull
  public final FormInputView formCreate;

  @NonNull
  public final FormInputView formCreateTime;

  @NonNull
  public final FormListView formDate;

  @NonNull
  public final FileTypeComponent formFile;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final TextView labelVoice;

  @NonNull
  public final PlayComponent playComponent;

  @NonNull
  public final AuthResultView tvAuthResult;

  public FragmentInventoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormListView formAddress, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formDate, @NonNull FileTypeComponent formFile, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormTextFieldView inputNote, @NonNull TextView labelVoice, @NonNull PlayComponent playComponent, @NonNull AuthResultView tvAuthResult) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formAddress = formAddress;
    this.formCreate = formCreate;
    this.formCreateTime = formCreateTime;
    this.formDate = formDate;
    this.formFile = formFile;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.inputNote = inputNote;
    this.labelVoice = labelVoice;
    this.playComponent = playComponent;
    this.tvAuthResult = tvAuthResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root has no parent layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since addView is called on the parent
   * directly.
   */
  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching: the parent, when given, only shapes the root's layout
    // parameters, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the inflated tree through the same id checks as any other bind call.
    return bind(root);
  }

  /**
   * Needs a tree that contains every fragment_inventory_detail id and whose root is a
   * ConstraintLayout; any other root type throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentInventoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still identifies the
    // missing view.
    int id;
    // Each break leaves the block before the return, sending control to the throw below; only when
    // all twelve views are found does the method return normally.
    missingId: {
      // ViewBindings.findChildViewById looks among the descendants of rootView; the first lookup
      // that returns null stops all the rest.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.form_address;
      FormListView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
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

      id = R.id.form_date;
      FormListView formDate = ViewBindings.findChildViewById(rootView, id);
      if (formDate == null) {
        break missingId;
      }

      id = R.id.form_file;
      FileTypeComponent formFile = ViewBindings.findChildViewById(rootView, id);
      if (formFile == null) {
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

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.label_voice;
      TextView labelVoice = ViewBindings.findChildViewById(rootView, id);
      if (labelVoice == null) {
        break missingId;
      }

      id = R.id.play_component;
      PlayComponent playComponent = ViewBindings.findChildViewById(rootView, id);
      if (playComponent == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      AuthResultView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      // Only reached with twelve non-null views; the root is the passed-in view itself, cast to
      // its layout type.
      return new FragmentInventoryDetailBinding((ConstraintLayout) rootView, btnComplete, formAddress, formCreate, formCreateTime, formDate, formFile, formProtocol, formTarget, inputNote, labelVoice, playComponent, tvAuthResult);
    }
    // Example: if form_address is absent, only btnComplete has been found, id equals
    // R.id.form_address, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view; later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
