/*
 * Binds a FrameLayout root to its RecyclerView and SmartRefreshLayout children. bind looks both up
 * by id and throws a NullPointerException naming the first one it cannot find. Only after both
 * lookups succeed does it cast the root and build the binding. getRoot returns the root typed as
 * FrameLayout, so callers need no cast.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The pull-to-refresh list of bind targets.
 */
public final class FragmentChooseBindTargetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentChooseBindTargetBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBindTargetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentChooseBindTargetBinding((FrameLayout) rootView, recyclerList, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name. For example, if the list is
    // present but the refresh layout is missing, the message carries the name of
    // R.id.smartRefreshLayout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
