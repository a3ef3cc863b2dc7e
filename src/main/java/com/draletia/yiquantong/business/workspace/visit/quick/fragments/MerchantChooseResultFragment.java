/*
 * Shows a chosen merchant location on an AMap 2D map, with the user's current position, a driving
 * route to the merchant, and an info window offering detail and visit actions. newInstance
 * supplies the title and destination POI as arguments. initUI then starts a location fix, and
 * handleLocation stores the start point, fills the address panel and calls doDriverSuggestion. The
 * drive route callback clears the map, re-adds the destination marker with the POI serialized as
 * JSON in its snippet, and draws the route; the info window adapter reads that JSON back. Both the
 * detail and visit actions first send the POI to the server through addCustomer2ServerIfNeed and
 * open the next screen with the returned customer id.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.QuickVisitArriveBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitCustomerInfoBean;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentMerchantChoooseResultBinding;

import java.util.List;

import app.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class MerchantChooseResultFragment extends ToolBarCompatFragment {
    /**
     * Argument key under which newInstance stores the destination PoiItem and initUI reads it
     * back.
     */
    private static final String TAG_DESTINATION_POI_ITEM = "destination_poi_item";
    /**
     * Built by hand in onCreateView, so it must be assigned before initUI or any lifecycle
     * forwarding to the map view runs.
     */
    private FragmentMerchantChoooseResultBinding binding;
    /**
     * Start point for route searches; it stays null until handleLocation receives a location with
     * error code 0.
     */
    private LatLonPoint currentLatLng = null;
    PoiItem destinationPoiItem;
    /**
     * Taken from the map view in initUI; every marker, overlay and camera call in this fragment
     * goes through it.
     */
    AMap map;

    //驾车和步行信息
    private long driverDuration;
    /**
     * Each duration is set only once: the route callbacks return early when the stored value is
     * already above zero, so the first positive path duration is kept.
     */
    private long walkDuration;
    /**
     * Point of the last route search, used to skip a repeated search for the same coordinates and
     * to decide in handleMarker whether a tap only reopens the info window.
     */
    private LatLonPoint lastLatLonPoint;
    private AMapLocationClient locationClient;

    /**
     * Sends the POI's title, phone, concatenated address and coordinates to the server. The
     * request is passed through withLoading, bound to the fragment lifecycle, and delivered to the
     * caller's subscriber, so each caller decides what success means.
     */
    private void addCustomer2ServerIfNeed(PoiItem poiItem, HttpSubscriber<QuickVisitArriveBean> httpSubscriber) {
        // Parts are joined with no separator and empty ones are skipped; province "A", empty city,
        // district "B" and snippet "C 1" give "ABC 1".
        StringBuilder addressBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(poiItem.getProvinceName())) {
            addressBuilder.append(poiItem.getProvinceName());
        }
        if (!TextUtils.isEmpty(poiItem.getCityName())) {
            addressBuilder.append(poiItem.getCityName());
        }
        if (!TextUtils.isEmpty(poiItem.getAdName())) {
            addressBuilder.append(poiItem.getAdName());
        }
        if (!TextUtils.isEmpty(poiItem.getSnippet())) {
            addressBuilder.append(poiItem.getSnippet());
        }
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // Coordinates stay null when the POI carries no point, so the request is still sent
        // without a location.
        String longitude = null;
        String latitude = null;
        if (latLonPoint != null) {
            longitude = String.valueOf(latLonPoint.getLongitude());
            latitude = String.valueOf(latLonPoint.getLatitude());
        }
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity
                , VisitRequest.quickVisitArrive(poiItem.getTitle(), null, poiItem.getTel(), addressBuilder.toString(), longitude, latitude))
                .compose(bindToLifecycle())
                .subscribe(httpSubscriber);
    }

    /**
     * Opens the customer detail screen for the server-side customer that matches this POI; nothing
     * opens if the response or its customer info is null.
     */
    final void showDetailInfo(PoiItem poiItem) {
        addCustomer2ServerIfNeed(poiItem, new HttpSubscriber<QuickVisitArriveBean>(_mActivity) {
            @Override
            public void onSuccess(QuickVisitArriveBean result) {
                if (null == result) return;
                VisitCustomerInfoBean visitCustomerInfo = result.getVisitCustomerInfo();
                if (null != visitCustomerInfo) {
                    // The customer id is converted to a string because the detail screen's factory
                    // takes a string id.
                    start(CustomerDetailFragment.newInstance(String.valueOf(visitCustomerInfo.getId())));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Any failed request only shows the server message, and the user stays on this
                // screen.
                ToastUtils.showDelayedMessage(msg);
            }
        });
    }

    /**
     * The whole PoiItem is stored as JSON in the marker snippet because the info window adapter
     * rebuilds the POI from it to show the address and phone.
     */
    private void addMarker2Map(PoiItem containerPoiItem) {
        MarkerOptions destinationMarkerOptions = new MarkerOptions();
        LatLonPoint latLonPoint = containerPoiItem.getLatLonPoint();
        destinationMarkerOptions.
                position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_marker_orange))
                .title(containerPoiItem.getTitle()).snippet(new Gson().toJson(containerPoiItem));
        map.addMarker(destinationMarkerOptions);
    }

    /**
     * Starts an asynchronous drive route search from currentLatLng to the given point. An
     * identical repeat is ignored; for example, a second call with the same latitude and longitude
     * as lastLatLonPoint returns before any search is built.
     */
    private void doDriverSuggestion(LatLonPoint point) {
        if (lastLatLonPoint != null && lastLatLonPoint.getLatitude() == point.getLatitude() && lastLatLonPoint.getLongitude() == point.getLongitude())
            return;
        // The point is recorded before the search is issued, so a repeat call made while the first
        // search is still running is also skipped.
        lastLatLonPoint = point;
        try {
            RouteSearch routeSearch = new RouteSearch(_mActivity);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult result, int rCode) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                    // Only a result code of 1000 with a non-empty path list is drawn; otherwise
                    // the map is left unchanged.
                    if (rCode == 1000 && result.getPaths() != null) {
                        if (result.getPaths().isEmpty()) return;
                        DrivePath drivePath = result.getPaths().get(0);
                        // Only the first returned path is drawn. The null last argument passes no
                        // waypoints to the overlay.
                        DrivingRouteOverlay overlay = new DrivingRouteOverlay(_mActivity, map, drivePath, result.getStartPos()
                                , result.getTargetPos(), null);
                        overlay.setNodeIconVisibility(false);
                        overlay.setIsColorfulline(true);
                        //清除所有marker再添加 避免重复
                        map.clear();
                        addMarker2Map(destinationPoiItem);
                        //手动显示目标位置marker的infoWindow
                        List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
                        for (Marker mapScreenMarker : mapScreenMarkers) {
                            LatLng position = mapScreenMarker.getPosition();
                            LatLonPoint currentLatLonPoint = new LatLonPoint(position.latitude, position.longitude);
                            // The marker whose position exactly equals the searched point is
                            // treated as the destination and gets its info window opened.
                            if (currentLatLonPoint.getLongitude() == point.getLongitude() && currentLatLonPoint.getLatitude() == point.getLatitude()) {
                                mapScreenMarker.showInfoWindow();
                                break;
                            }
                        }
                        // The overlay is removed and re-added before zooming, so the camera fits
                        // both route ends.
                        overlay.removeFromMap();
                        overlay.addToMap();
                        overlay.zoomToSpan();
                        if (driverDuration > 0) return;
                        driverDuration = drivePath.getDuration();
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                    if (rCode == 1000 && result.getPaths() != null) {
                        if (result.getPaths().isEmpty()) return;
                        WalkPath walkPath = result.getPaths().get(0);
                        // Walk results are handled like drive results: the first path is read, and
                        // the duration is recorded once.
                        if (walkDuration > 0) return;
                        walkDuration = walkPath.getDuration();
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int rCode) {

                }
            });
            // The origin is whatever currentLatLng holds when the call runs; handleLocation sets
            // it just before its own call.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(currentLatLng
                    , point);
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo,
                    0, null, null
                    , ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on a marker with an open info window closes it. Otherwise the window opens directly if
     * a route to that point was already searched, or a new drive search to the point starts, and
     * its callback opens the window.
     */
    private boolean handleMarker(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            LatLng position = marker.getPosition();
            LatLonPoint latLonPoint = new LatLonPoint(position.latitude, position.longitude);
            if (lastLatLonPoint != null && lastLatLonPoint.equals(latLonPoint)) {
                marker.showInfoWindow();
            } else {
                doDriverSuggestion(latLonPoint);
            }
        }
        //消费点击事件
        return true;
    }

    /**
     * Only this factory sets the title and POI arguments, and initUI reads them without a null
     * check.
     */
    public static RxSupportFragment newInstance(String title, PoiItem item) {
        MerchantChooseResultFragment merchantChooseResultFragment = new MerchantChooseResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_DESTINATION_POI_ITEM, item);
        bundle.putString("title", title);
        merchantChooseResultFragment.setArguments(bundle);
        return merchantChooseResultFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_chooose_result;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        // The map view must get onCreate before getMap is called, and it must get the matching
        // lifecycle calls forwarded below.
        binding.mapView.onCreate(savedInstanceState);

        String fragmentTitle = getArguments().getString("title");

        setToolRightText("历史记录");
        setToolTitle(fragmentTitle);
        binding.tvSearch.setText(fragmentTitle);
        destinationPoiItem = getArguments().getParcelable(TAG_DESTINATION_POI_ITEM);

        map = binding.mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A fixed location style type, with position updates every 2000 ms.
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000);
        //set ui option
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        //set style
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        try {
            // A separate location client supplies the one-off fix that drives the route search.
            // Its errors are rethrown unchecked, so a failure here ends initUI.
            AMapLocationClient aMapLocationClient = new AMapLocationClient(_mActivity);
            locationClient = aMapLocationClient;
            AMapLocationClientOption aMapLocationClientOption = new com.amap.api.location.AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            aMapLocationClient.startLocation();
            // The listener is attached after startLocation; handleLocation receives the client so
            // it can stop it after the first good fix.
            aMapLocationClient.setLocationListener(location -> handleLocation(aMapLocationClient, location));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        map.setOnMarkerClickListener(this::handleMarker);
        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // The info window view is inflated once and then reused; render refreshes its contents
            // for each marker.
            private View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(
                            _mActivity).inflate(
                            R.layout.amap_custom_info_window, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            // Moves the camera to the marker, rebuilds the POI from the JSON snippet written by
            // addMarker2Map, and fills the title, address and phone fields.
            private void render(Marker marker, View view) {
                String markerSnippet = marker.getSnippet();
                map.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                PoiItem poiItem = new Gson().fromJson(markerSnippet, PoiItem.class);
                TextView nameTextView = view.findViewById(R.id.tv_title);
                TextView addressTextView = view.findViewById(R.id.tv_address);
                TextView telphoneTextView = view.findViewById(R.id.tv_phone);
                nameTextView.setText(marker.getTitle());
                addressTextView.setText(poiItem.getSnippet());
                telphoneTextView.setText(poiItem.getTel());
                //没有电话时隐藏
                if (TextUtils.isEmpty(poiItem.getTel())) {
                    telphoneTextView.setVisibility(View.GONE);
                } else {
                    telphoneTextView.setVisibility(View.VISIBLE);
                }
                view.findViewById(R.id.btn_detail).setOnClickListener(this::handleDetailClick);
                view.findViewById(R.id.btn_visit).setOnClickListener(this::handleVisitClick);
            }

            // Both window buttons act on destinationPoiItem, not on the tapped marker's POI.
            private void handleDetailClick(View view) {
                showDetailInfo(destinationPoiItem);
            }

            private void handleVisitClick(View view) {
                startVisit(destinationPoiItem);
            }
        });
        binding.tvSearch.setOnClickListener(this::handleSearchClick);
        binding.btnVisit.setOnClickListener(this::handleVisitClick);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass creates the layout, and this method then looks up each required child
        // itself to build the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = this.getContent();
        // viewId is updated before each lookup, so when a lookup fails the exception names the
        // view that was not found.
        int viewId = R.id.btn_visit;
        Button btnVisit = (Button) ViewBindings.findChildViewById(content, viewId);
        if (btnVisit != null) {
            viewId = R.id.map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(content, viewId);
            if (mapView != null) {
                viewId = R.id.nearby_visit_object_view;
                ConstraintLayout nearbyVisitObjectView = (ConstraintLayout) ViewBindings.findChildViewById(content, viewId);
                if (nearbyVisitObjectView != null) {
                    viewId = R.id.tv_current_address;
                    TextView tvCurrentAddress = (TextView) ViewBindings.findChildViewById(content, viewId);
                    if (tvCurrentAddress != null) {
                        viewId = R.id.tv_destination_address;
                        TextView tvDestinationAddress = (TextView) ViewBindings.findChildViewById(content, viewId);
                        if (tvDestinationAddress != null) {
                            viewId = R.id.tv_search;
                            TextView tvSearch = (TextView) ViewBindings.findChildViewById(content, viewId);
                            if (tvSearch != null) {
                                this.binding = new FragmentMerchantChoooseResultBinding((ConstraintLayout) content, btnVisit, mapView, nearbyVisitObjectView, tvCurrentAddress, tvDestinationAddress, tvSearch);
                                return view;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = content.getResources().getResourceName(viewId);
        // Any required view missing from the layout stops fragment creation with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is stopped, destroyed and nulled, so this block runs at most once.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The map view gets each lifecycle callback this fragment receives, as the map SDK
        // expects.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Same server registration as showDetailInfo, but a successful response opens the visit
     * screen, which takes both the customer id and the company name.
     */
    final void startVisit(PoiItem poiItem) {
        addCustomer2ServerIfNeed(poiItem, new HttpSubscriber<QuickVisitArriveBean>(_mActivity) {
            @Override
            public void onSuccess(QuickVisitArriveBean result) {
                if (null == result) return;
                VisitCustomerInfoBean visitCustomerInfo = result.getVisitCustomerInfo();
                if (null != visitCustomerInfo) {
                    start(CustomerVisitFragmentV2.newInstance(String.valueOf(visitCustomerInfo.getId()), visitCustomerInfo.getCorporate_name()));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showDelayedMessage(msg);
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return "选择客户";
    }


    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The history screen is opened with a string cached under this key by the application.
        start(CustomerHistoryFragmentV2.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/daily_service/quick_visit_interview/list")));
    }

    /**
     * Only a location with error code 0 is used; other results are ignored and the client keeps
     * locating.
     */
    private void handleLocation(AMapLocationClient client, AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            currentLatLng = new
                    LatLonPoint(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude());
            // The search field and address panel become visible only after the first good fix,
            // when both addresses are known.
            binding.tvSearch.setVisibility(View.VISIBLE);
            binding.tvCurrentAddress.setText(String.format("当前位置：%1$s", aMapLocation.getAddress()));
            //立即停止定位
            client.stopLocation();
            //显示目标地址的详细信息
            doDriverSuggestion(destinationPoiItem.getLatLonPoint());
            // Builds the destination address the same way as addCustomer2ServerIfNeed, joining the
            // non-empty parts with no separator.
            StringBuilder addressDestinationBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(destinationPoiItem.getProvinceName())) {
                addressDestinationBuilder.append(destinationPoiItem.getProvinceName());
            }
            if (!TextUtils.isEmpty(destinationPoiItem.getCityName())) {
                addressDestinationBuilder.append(destinationPoiItem.getCityName());
            }
            if (!TextUtils.isEmpty(destinationPoiItem.getAdName())) {
                addressDestinationBuilder.append(destinationPoiItem.getAdName());
            }
            if (!TextUtils.isEmpty(destinationPoiItem.getSnippet())) {
                addressDestinationBuilder.append(destinationPoiItem.getSnippet());
            }
            binding.tvDestinationAddress.setText(String.format("目标位置：%1$s", addressDestinationBuilder));
            binding.nearbyVisitObjectView.setVisibility(View.VISIBLE);
        }
    }

    private void handleSearchClick(View view) {
        // Returns to the search screen by popping back to MerchantChooseFragment; the false flag
        // tells startWithPopTo to keep that fragment.
        startWithPopTo(MerchantSearchFragment.newInstance(), MerchantChooseFragment.class, false);
    }

    /**
     * The bottom visit button starts a visit for the destination, just like the info window's
     * visit button.
     */
    private void handleVisitClick(View view) {
        startVisit(destinationPoiItem);
    }
}
