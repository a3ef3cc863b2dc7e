/*
 * Holds the views of a visit upload screen inside a scrolling root, including a map, a customer
 * list and a CheckedTextView used as a switch. The views are passed to the constructor, which
 * keeps them without checks.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

/**
 * Holds the views of the fragment_smart_visit_upload layout.
 */
public final class FragmentSmartVisitUploadBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnEndVisit;

  @NonNull
  public final Button btnMatch;

  /**
   * buttonSwitch is a CheckedTextView, so it carries its own checked state, but the binding
   * attaches no behaviour to it.
   */
  @NonNull
  public final CheckedTextView buttonSwitch;

  @NonNull
  public final TextView labelMatchCustomers;

  @NonNull
  public final LinearLayoutCompat layoutSingleProtocol;

  /**
   * The map sits inside a NestedScrollView root; this class only stores it, so forwarding the AMap
   * lifecycle calls rests with the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerMatchCustomer;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Three Button parameters come first and five TextView parameters follow later, so a reordered
   * call still compiles. Argument order alone must match the field names.
   */
  public FragmentSmartVisitUploadBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBack, @NonNull Button btnEndVisit, @NonNull Button btnMatch, @NonNull CheckedTextView buttonSwitch, @NonNull TextView labelMatchCustomers, @NonNull LinearLayoutCompat layoutSingleProtocol, @NonNull MapView mapView, @NonNull RecyclerView recyclerMatchCustomer, @NonNull TextView tipInfo, @NonNull TextView tvBindName, @NonNull TextView tvCurrentLocation, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEndVisit = btnEndVisit;
    this.btnMatch = btnMatch;
    this.buttonSwitch = buttonSwitch;
    this.labelMatchCustomers = labelMatchCustomers;
    this.layoutSingleProtocol = layoutSingleProtocol;
    this.mapView = mapView;
    this.recyclerMatchCustomer = recyclerMatchCustomer;
    this.tipInfo = tipInfo;
    this.tvBindName = tvBindName;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
