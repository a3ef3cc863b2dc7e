/*
 * Binds a NestedScrollView screen that holds a sync button, a list-type time field, a text label
 * and a RecyclerView. bind looks the four children up by id in a fixed order and throws with the
 * resource name of the first one that is absent. When all are found, it casts the root and builds
 * the binding, so every field of a binding made by bind is set.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormListView;

public final class FragmentFinancialAsyncBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final FormListView timeField;

  @NonNull
  public final TextView cooperationLabel;

  /**
   * Found under recycler_list; it sits inside the NestedScrollView root.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Parameters follow field order: root, sync button, time field, label, list.
   */
  public FragmentFinancialAsyncBinding(@NonNull NestedScrollView rootView,
      @NonNull Button syncButton, @NonNull FormListView timeField,
      @NonNull TextView cooperationLabel, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.syncButton = syncButton;
    this.timeField = timeField;
    this.cooperationLabel = cooperationLabel;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentFinancialAsyncBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is btn_sync, form_time, label_cooperation, recycler_list; a layout missing
    // both the label and the list reports label_cooperation.
    missingId: {
      id = R.id.btn_sync;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.form_time;
      FormListView timeField = ViewBindings.findChildViewById(rootView, id);
      if (timeField == null) {
        break missingId;
      }

      id = R.id.label_cooperation;
      TextView cooperationLabel = ViewBindings.findChildViewById(rootView, id);
      if (cooperationLabel == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type fails with
      // ClassCastException, not with the missing-id message.
      return new FragmentFinancialAsyncBinding((NestedScrollView) rootView, syncButton, timeField,
          cooperationLabel, recyclerList);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
