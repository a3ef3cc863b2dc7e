/*
 * Gathers the retry button, error and loading texts, mask view and progress bar beneath a
 * ConstraintLayout root. The only static factory is bind, which works on views that already exist,
 * so the caller must have inflated the layout first. bind checks the five children in order and
 * throws on the first absent one.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;

/**
 * The loading, retry and error overlay that LoadingContentView lays over its content.
 */
public final class ViewLoadingContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View maskView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the given views without checking them; use bind when the children still need to be
   * found.
   */
  public ViewLoadingContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry, @NonNull TextView errorMessage, @NonNull TextView loadingText, @NonNull View maskView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorMessage = errorMessage;
    this.loadingText = loadingText;
    this.maskView = maskView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingContentBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // is the resource that was missing.
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException even when every child was found.
      return new ViewLoadingContentBinding((ConstraintLayout) rootView, buttonRetry, errorMessage, loadingText, maskView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
