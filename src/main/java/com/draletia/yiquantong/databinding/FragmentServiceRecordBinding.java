/*
 * Gives typed access to the child views of one inflated layout. A caller either inflates the
 * layout through one of the two inflate overloads, which pass the new root to bind, or calls bind
 * on a root it already holds. bind looks up eight required children by id under that root and
 * stops at the first one it cannot find. When all eight are found it builds the binding, whose
 * getRoot returns the root cast to ConstraintLayout.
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
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;

/**
 * View binding of layout fragment_service_record.
 */
public final class FragmentServiceRecordBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns this same reference that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTarget;

  @NonNull
  public final FormListView formTime;

  @NonNull
  public final FormTextFieldView inputNote;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MultiUploadImageView uploadImg;

  @NonNull
  public final VoiceComponent voiceComponent;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that ensures
   * each argument was actually found.
   */
  public FragmentServiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull NestedScrollView scrollView, @NonNull MultiUploadImageView uploadImg, @NonNull VoiceComponent voiceComponent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.inputNote = inputNote;
    this.scrollView = scrollView;
    this.uploadImg = uploadImg;
    this.voiceComponent = voiceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root, and bind needs that root to search and
    // cast. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_service_record, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit. Each lookup first stores its id in id, and a
    // null result breaks out, so the code after the block can name exactly that id.
    missingId: {
      id = R.id.btn_complete;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // this id but of another class fails here with a ClassCastException at the assignment
      // instead of returning null.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.voice_component;
      VoiceComponent voiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (voiceComponent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentServiceRecordBinding((ConstraintLayout) rootView, btnComplete, formProtocol, formTarget, formTime, inputNote, scrollView, uploadImg, voiceComponent);
    }
    // Turns the id left by the failed lookup into its full resource name, so a missing form_time
    // yields a name ending in id/form_time. If several views are absent, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
