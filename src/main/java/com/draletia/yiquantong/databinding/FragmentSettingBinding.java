/*
 * Holds a scroll-view root, a logout button and a list, all supplied directly to the constructor,
 * since this class has no inflate or bind.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in SettingFragment from its content view (layout fragment_setting).
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RecyclerView recyclerList;

  public FragmentSettingBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogout, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.recyclerList = recyclerList;
  }

  /**
   * Declared to return View, so a caller needing the NestedScrollView reads the public rootView
   * field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
