/*
 * Holds references to the views of a form screen: a scroll container as root, a submit button and
 * three list-style form fields. It does no lookups of its own, so whoever builds it must pass
 * views that are already found, and getRoot hands back the scroll container.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Built by hand in EstablishAccountFragment from its content view (layout fragment_establish_account).
 */
public final class FragmentEstablishAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FormListView areaView;

  @NonNull
  public final FormListView bankView;

  @NonNull
  public final FormListView bankBranchView;

  public FragmentEstablishAccountBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton, @NonNull FormListView areaView, @NonNull FormListView bankView, @NonNull FormListView bankBranchView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.areaView = areaView;
    this.bankView = bankView;
    this.bankBranchView = bankBranchView;
  }

  /**
   * Returns the stored scroll container typed as View; callers needing NestedScrollView methods
   * can read the public rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
