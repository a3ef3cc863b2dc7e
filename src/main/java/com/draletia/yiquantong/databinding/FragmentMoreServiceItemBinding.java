/*
 * Binds a NestedScrollView root to two labels and two RecyclerViews through bind. bind finds them
 * by ID in order and throws on the first missing one, naming its resource. The root cast runs
 * last, and getRoot returns the root as NestedScrollView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;

/**
 * Views of fragment_more_service_item.xml.
 */
public final class FragmentMoreServiceItemBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView labelAdd;

  @NonNull
  public final TextView labelRemove;

  /**
   * recyclerListAdd and recyclerListRemove share a type, so only their IDs keep them apart; a
   * swapped ID in the layout would not be caught.
   */
  @NonNull
  public final RecyclerView recyclerListAdd;

  @NonNull
  public final RecyclerView recyclerListRemove;

  public FragmentMoreServiceItemBinding(@NonNull NestedScrollView rootView, @NonNull TextView labelAdd, @NonNull TextView labelRemove, @NonNull RecyclerView recyclerListAdd, @NonNull RecyclerView recyclerListRemove) {
    this.rootView = rootView;
    this.labelAdd = labelAdd;
    this.labelRemove = labelRemove;
    this.recyclerListAdd = recyclerListAdd;
    this.recyclerListRemove = recyclerListRemove;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so a break leaves the failing ID for the message.
   */
  @NonNull
  public static FragmentMoreServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_add;
      TextView labelAdd = ViewBindings.findChildViewById(rootView, id);
      if (labelAdd == null) {
        break missingId;
      }

      id = R.id.label_remove;
      TextView labelRemove = ViewBindings.findChildViewById(rootView, id);
      if (labelRemove == null) {
        break missingId;
      }

      id = R.id.recycler_list_add;
      RecyclerView recyclerListAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListAdd == null) {
        break missingId;
      }

      id = R.id.recycler_list_remove;
      RecyclerView recyclerListRemove = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListRemove == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView passes all four lookups and then throws
      // ClassCastException here.
      return new FragmentMoreServiceItemBinding((NestedScrollView) rootView, labelAdd, labelRemove, recyclerListAdd, recyclerListRemove);
    }
    // For example, with label_remove absent, the second lookup breaks with id equal to
    // R.id.label_remove, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
