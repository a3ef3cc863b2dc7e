/*
 * Binds a ConstraintLayout root and thirteen children through bind. bind looks up each child by ID
 * in a fixed order, stops at the first that is absent and names it in the exception, then casts
 * the root and builds the binding. The single-letter fields are paired with IDs only in bind, so
 * that method is the one place showing which view each field holds.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the merchant search page: the search bar, the history area, the result list with its refresh layout, and the empty and loading views. The field names are the ones MerchantSearchFragment reads.
 */
public final class FragmentMerchantSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind fills it from
   * R.id.view_search.
   */
  @NonNull
  public final View b;

  @NonNull
  public final TextView h;

  @NonNull
  public final EditText g;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView m;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final TextView n;

  @NonNull
  public final LinearLayout e;

  /**
   * d and k are plain View as well, filled from layout_result and loading_view respectively.
   */
  @NonNull
  public final View d;

  @NonNull
  public final View k;

  @NonNull
  public final TextView f;

  @NonNull
  public final SmartRefreshLayout l;

  @NonNull
  public final RecyclerView j;

  /**
   * Parameter order follows the field order, not the alphabetical order of the names, and bind
   * passes the views in that same order. Reordering either side alone would put views into the
   * wrong fields. For same-typed fields such as i and j, or f, h, m and n, the compiler would not
   * catch it, and the View parameters b, d and k accept any view at all.
   */
  public FragmentMerchantSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull TextView h, @NonNull EditText g, @NonNull LinearLayout c, @NonNull TextView m, @NonNull RecyclerView i, @NonNull TextView n, @NonNull LinearLayout e, @NonNull View d, @NonNull View k, @NonNull TextView f, @NonNull SmartRefreshLayout l, @NonNull RecyclerView j) {
    this.rootView = rootView;
    this.b = b;
    this.h = h;
    this.g = g;
    this.c = c;
    this.m = m;
    this.i = i;
    this.n = n;
    this.e = e;
    this.d = d;
    this.k = k;
    this.f = f;
    this.l = l;
    this.j = j;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order listed. If several IDs are absent, only the first is reported,
   * starting with view_search.
   */
  @NonNull
  public static FragmentMerchantSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_search;
      // Asking for View accepts whatever type the layout has under this ID, so this lookup can
      // fail only by absence, never by ClassCastException.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.content_history;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      // i and j are both RecyclerView, filled from recycler_history and recyclerView; the ID, not
      // the type, decides which field gets which.
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_history_more;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.content_result;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.layout_result;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A SmartRefreshLayout from the library of that name; like the other views, it is only
      // located here, not configured.
      SmartRefreshLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, and the root cast runs only after all
      // thirteen lookups succeed.
      return new FragmentMerchantSearchBinding((ConstraintLayout) rootView, b, h, g, c, m, i, n, e, d, k, f, l, j);
    }
    // If, for example, et_keyword is absent, id still equals R.id.et_keyword from the third step,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
