/*
 * Ties one layout's map view and four other children to typed fields through bind. bind looks them
 * up in order and throws on the first that is absent, naming its resource ID. The root is cast to
 * ConstraintLayout only after all five lookups succeed, and getRoot returns it with that type.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.draletia.yiquantong.R;

/**
 * Holds the map of the merchant choice page, the current address, the search entry and the nearby customer prompt.
 */
public final class FragmentMerchantChoooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A MapView from the AMap 2D map library. This binding only holds the reference, so the screen
   * must forward the map's lifecycle calls itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvSearch;

  /**
   * Same type as rootView but a separate nested view found by its own ID. tvNearbyVisitObject is
   * looked up on its own, not through this view.
   */
  @NonNull
  public final ConstraintLayout nearbyVisitObjectView;

  @NonNull
  public final TextView tvNearbyVisitObject;

  public FragmentMerchantChoooseBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView, @NonNull TextView tvCurrentAddress, @NonNull TextView tvSearch, @NonNull ConstraintLayout nearbyVisitObjectView, @NonNull TextView tvNearbyVisitObject) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSearch = tvSearch;
    this.nearbyVisitObjectView = nearbyVisitObjectView;
    this.tvNearbyVisitObject = tvNearbyVisitObject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id tracks the current lookup, and the first null breaks out, so the exception names that view.
   */
  @NonNull
  public static FragmentMerchantChoooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      // Returns null when no descendant of rootView carries map_view; the root itself is not
      // searched.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      TextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.nearby_visit_object_view;
      ConstraintLayout nearbyVisitObjectView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVisitObjectView == null) {
        break missingId;
      }

      id = R.id.tv_nearby_visit_object;
      TextView tvNearbyVisitObject = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyVisitObject == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException only when every
      // child exists.
      return new FragmentMerchantChoooseBinding((ConstraintLayout) rootView, mapView, tvCurrentAddress, tvSearch, nearbyVisitObjectView, tvNearbyVisitObject);
    }
    // For example, if tv_search is absent, the break leaves id as R.id.tv_search and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
