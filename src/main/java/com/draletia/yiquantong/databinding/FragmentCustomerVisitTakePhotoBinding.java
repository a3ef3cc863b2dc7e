/*
 * Binds a ConstraintLayout root holding a submit button and a multi-image upload view. bind looks
 * up btn_submit and then upload_img, and throws with the resource name of the first one that is
 * absent. When both exist it casts the root and returns a binding whose three fields are all set.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.MultiUploadImageView;

public final class FragmentCustomerVisitTakePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MultiUploadImageView uploadImage;

  /**
   * Takes the root and the two children in field order; bind is the usual caller.
   */
  public FragmentCustomerVisitTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull MultiUploadImageView uploadImage) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a layout missing both views reports btn_submit, since that check runs
    // first.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.upload_img;
      MultiUploadImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after
      // both children were found.
      return new FragmentCustomerVisitTakePhotoBinding((ConstraintLayout) rootView, submitButton,
          uploadImage);
    }
    // Resolves the failed id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
