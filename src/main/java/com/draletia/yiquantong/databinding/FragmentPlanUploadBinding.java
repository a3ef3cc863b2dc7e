/*
 * Inflates layout fragment_plan_upload and binds eight required children to final fields: a
 * Button, four FormListViews, a FormTextFieldView, a nested ConstraintLayout and a RecyclerView.
 * inflate hands the new root to bind, which searches the root's descendants by id one at a time
 * and throws on the first that is absent. The root is kept privately and exposed through getRoot.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;

/**
 * View binding of layout fragment_plan_upload.
 */
public final class FragmentPlanUploadBinding implements ViewBinding {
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
  public final FormListView formType;

  @NonNull
  public final FormTextFieldView inputNote;

  /**
   * A ConstraintLayout nested under the root and distinct from it; bind finds it by id among the
   * root's descendants, never as the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final RecyclerView recyclerList;

  public FragmentPlanUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull FormTextFieldView inputNote, @NonNull ConstraintLayout layoutUpload, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formProtocol = formProtocol;
    this.formTarget = formTarget;
    this.formTime = formTime;
    this.formType = formType;
    this.inputNote = inputNote;
    this.layoutUpload = layoutUpload;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false because inflate would otherwise return parent rather than
    // the new root, and bind must receive the root. Attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_plan_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a check fails, the break leaves it pointing at that
    // child, e.g. R.id.form_type if the first four views were found but form_type was not.
    int id;
    missingId: {
      id = R.id.btn_complete;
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

      id = R.id.form_type;
      FormListView formType = ViewBindings.findChildViewById(rootView, id);
      if (formType == null) {
        break missingId;
      }

      id = R.id.input_note;
      FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      // The generic lookup takes its type from this declaration, so a view with this id of another
      // class would throw ClassCastException here.
      ConstraintLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null. rootView is cast, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentPlanUploadBinding((ConstraintLayout) rootView, btnComplete, formProtocol, formTarget, formTime, formType, inputNote, layoutUpload, recyclerList);
    }
    // The name comes from the id that stopped the block, so the message identifies exactly one
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
