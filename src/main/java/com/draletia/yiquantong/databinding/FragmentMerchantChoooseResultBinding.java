/*
 * Holds a ConstraintLayout root and six of its children, set once through the constructor and
 * exposed as public final fields. getRoot hands back the root with its ConstraintLayout type.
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
 * Holds the views of the fragment_merchant_chooose_result layout.
 */
public final class FragmentMerchantChoooseResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout nearbyVisitObjectView;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the views as given. Nothing checks them for null or confirms they sit under rootView,
   * so the caller must pass children of the same inflated layout.
   */
  public FragmentMerchantChoooseResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVisit, @NonNull MapView mapView, @NonNull ConstraintLayout nearbyVisitObjectView, @NonNull TextView tvCurrentAddress, @NonNull TextView tvDestinationAddress, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnVisit = btnVisit;
    this.mapView = mapView;
    this.nearbyVisitObjectView = nearbyVisitObjectView;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
