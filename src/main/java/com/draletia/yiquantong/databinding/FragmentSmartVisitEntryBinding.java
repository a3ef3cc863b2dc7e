/*
 * Holds a screen's root, two buttons, a map view and a location text, all passed in through the
 * constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

/**
 * Holds the views of the fragment_smart_visit_entry layout.
 */
public final class FragmentSmartVisitEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnStart;

  /**
   * This AMap 2D MapView is only stored here. The SDK expects its host to forward lifecycle calls
   * such as onCreate, onResume and onDestroy to it, and this class makes none of those calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLocation;

  public FragmentSmartVisitEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh, @NonNull Button btnStart, @NonNull MapView mapView, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnStart = btnStart;
    this.mapView = mapView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
