/*
 * Wraps an already inflated pull-to-refresh layout: a LinearLayoutCompat root holding a
 * SmartRefreshLayout, a RecyclerView and two FrameLayout slots for header and bottom content.
 * There is no inflate method, so callers inflate the layout themselves and pass the root to bind.
 * bind looks up the four children in order and either returns the binding or throws, naming the
 * first missing id.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A pull-to-refresh list with a header and a bottom slot.
 */
public final class FragmentRefreshLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentRefreshLoadBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout bottomView, @NonNull FrameLayout headerView, @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.headerView = headerView;
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The given view must be the LinearLayoutCompat root of this layout; it is cast, and another
   * root type throws ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static FragmentRefreshLoadBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id set to the missing view's id; for example, a
    // missing header_view skips the recycler and refresh lookups.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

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

      return new FragmentRefreshLoadBinding((LinearLayoutCompat) rootView, bottomView, headerView, recyclerList, smartRefreshLayout);
    }
    // Labels and local variables live in separate namespaces, so this string can share the label's
    // name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
