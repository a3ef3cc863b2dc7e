/*
 * Keeps final references to a constraint root, a submit button, a type list field, two image
 * views, a message label and a second ConstraintLayout stored as uploadVideo. The constructor only
 * stores what the caller found, and getRoot returns the root as a plain View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Built by hand in AuthorizationStatementFragment from its content view (layout fragment_authorization_statement).
 */
public final class FragmentAuthorizationStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormListView formType;

  @NonNull
  public final ImageView ivDisplay;

  /**
   * ivDisplay and ivFront are both ImageView, so a constructor call that swaps them still
   * compiles. Only the parameter order ties each field to its view.
   */
  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvStatementMessage;

  /**
   * This is a ConstraintLayout like rootView, but nothing here checks that it sits inside the
   * root.
   */
  @NonNull
  public final ConstraintLayout uploadVideo;

  public FragmentAuthorizationStatementBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull FormListView formType, @NonNull ImageView ivDisplay, @NonNull ImageView ivFront, @NonNull TextView tvStatementMessage, @NonNull ConstraintLayout uploadVideo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formType = formType;
    this.ivDisplay = ivDisplay;
    this.ivFront = ivFront;
    this.tvStatementMessage = tvStatementMessage;
    this.uploadVideo = uploadVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
