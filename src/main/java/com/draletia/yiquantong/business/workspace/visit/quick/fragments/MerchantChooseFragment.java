/*
 * Shows a map of the user's position, marks nearby points of interest, and lets the user pick one
 * to view or visit as a customer. initUI sets up the map and a one-shot location fix, which stores
 * currentLatLng and currentCityCode and then calls startPOISearch, which needs both. POI results
 * are kept in resultPoi and drawn as markers whose snippet holds the PoiItem as JSON; the first
 * result becomes visitPoiItem. doDriverSuggestion then runs walk and drive route searches from
 * currentLatLng, and each callback stores its duration and rebuilds the summary text through
 * updateRouteUI. Viewing details or starting a visit first sends the POI to the server through
 * addCustomer2ServerIfNeed.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.QuickVisitArriveBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitCustomerInfoBean;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentMerchantChoooseBinding;
import app.util.ToastUtils;
import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MerchantChooseFragment extends ToolBarCompatFragment {
    private FragmentMerchantChoooseBinding binding;
    /**
     * Taken from the MapView in initUI and shared by marker drawing, the info window adapter and
     * the route overlays.
     */
    AMap map;
    /**
     * Created in initUI, stopped after the first successful fix, and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Null until the first successful location fix; used as the POI search centre and as the start
     * of both routes.
     */
    private LatLonPoint currentLatLng = null;
    private String currentCityCode;
    /**
     * Target of the most recent route search; a click or call with the same coordinates skips a
     * new search.
     */
    private LatLonPoint lastLatLonPoint;
    /**
     * POI offered for a visit: the first search result at first, then whichever marker was clicked
     * for a new target.
     */
    private PoiItem visitPoiItem;
    /**
     * Route durations for the current target, reset to 0 by doDriverSuggestion; convertTime treats
     * them as seconds.
     */
    private long driverDuration;
    private long walkDuration;
    /**
     * Latest POI page, at most 30 items; redrawn after map.clear() in the drive route callback.
     */
    private ArrayList<PoiItem> resultPoi;

    @Override
    public String getToolbarTitle() {
        return "选择客户";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_chooose;
    }

    /**
     * The title is read back from the arguments in initUI and shown on the toolbar.
     */
    public static RxSupportFragment newInstance(String mainTitle) {
        RxSupportFragment fragment = new MerchantChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", mainTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // MapView receives onCreate with the saved state before getMap is called; its other
        // lifecycle calls are forwarded in onPause, onResume, onSaveInstanceState and onDestroy.
        binding.mapView.onCreate(savedInstanceState);
        setToolTitle(getArguments().getString("title"));
        setToolRightText("历史记录");
        //初始化地图
        map = binding.mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScaleControlsEnabled(true);

        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        //开始定位操作
        try {
            // Both privacy calls come before the AMapLocationClient constructor; any exception
            // from this block is rethrown unchecked and ends initUI.
            AMapLocationClient.updatePrivacyShow(_mActivity, true, true);
            AMapLocationClient.updatePrivacyAgree(_mActivity, true);
            mLocationClient = new AMapLocationClient(_mActivity);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
            mLocationClient.setLocationListener((aMapLocation -> {
                // Only error code 0 counts as a fix; any other result is ignored and location
                // keeps running.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    currentCityCode = aMapLocation.getCityCode();
                    currentLatLng = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.tvCurrentAddress.setText(String.format("当前位置：%1$s", aMapLocation.getAddress()));
                    // Stopping here makes this a single fix, so startPOISearch runs from one
                    // result rather than at each interval.
                    mLocationClient.stopLocation();
                    startPOISearch();
                }
            }));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Clicking a marker whose window is open closes it; clicking the current target reopens
        // its window; any other marker becomes visitPoiItem, decoded from the JSON snippet written
        // by addMarker2Map, and starts new route searches whose drive callback opens its window.
        // Returning true marks the click as handled.
        map.setOnMarkerClickListener(aMarker -> {
            if (aMarker.isInfoWindowShown()) {
                aMarker.hideInfoWindow();
            } else {
                //由于需要根据提示的地址和当前位置进行路线规划，需要保存上次查询的结果，避免重复查询
                LatLng latLng = aMarker.getPosition();
                LatLonPoint endPosition = new LatLonPoint(latLng.latitude, latLng.longitude);
                if (lastLatLonPoint != null && lastLatLonPoint.equals(endPosition)) {
                    aMarker.showInfoWindow();
                } else {
                    visitPoiItem = new Gson().fromJson(aMarker.getSnippet(), PoiItem.class);
                    doDriverSuggestion(endPosition);
                }
            }
            return true;
        });
        //POI覆盖
        AMap.InfoWindowAdapter mInfoWindowAdapter = new AMap.InfoWindowAdapter() {
            // 自定义的InfoWindow,其实就是自定义的View
            private View infoWindow = null;
            // 用户可以自定义InfoWindow需要显示的内容,不需要则直接返回null即可
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                // One view is inflated once and reused for every marker; render rebinds the text
                // and both button listeners on each call so they act on the marker being shown.
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(_mActivity).inflate(R.layout.amap_custom_info_window, null, false);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            private void render(Marker marker, View view) {
                String snippet = marker.getSnippet();
                // Opening a window also pans the map to its marker.
                map.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                PoiItem poiItem = new Gson().fromJson(snippet, PoiItem.class);
                TextView name = view.findViewById(R.id.tv_title);
                TextView address = view.findViewById(R.id.tv_address);
                TextView tvPhone = view.findViewById(R.id.tv_phone);
                name.setText(marker.getTitle());
                // The POI's own snippet holds its address text, unlike the marker snippet, which
                // holds JSON.
                address.setText(poiItem.getSnippet());
                tvPhone.setText(poiItem.getTel());
                // The phone row is hidden when the POI has no phone number.
                tvPhone.setVisibility(TextUtils.isEmpty(poiItem.getTel()) ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.btn_detail).setOnClickListener(v -> {
                    showDetailInfo(poiItem);
                });
                view.findViewById(R.id.btn_visit).setOnClickListener(v -> {
                    startVisit(poiItem);
                });
            }
        };
        map.setInfoWindowAdapter(mInfoWindowAdapter);
        //搜索点击监听
        binding.tvSearch.setOnClickListener((v) -> {
            //跳转到客户选择界面
            start(MerchantSearchFragment.newInstance());
        });
        //开始走访当前选择的客户
        binding.tvNearbyVisitObject.setOnClickListener((v) -> {
            // visitPoiItem is assigned in the same POI callback that makes this view visible.
            startVisit(visitPoiItem);
        });
    }

    /**
     * 通过服务端获取当前点的客户数据，存在则进入客户详细信息
     */
    final void showDetailInfo(PoiItem item) {
        //添加地址到服务端
        addCustomer2ServerIfNeed(item, new HttpSubscriber<QuickVisitArriveBean>(_mActivity) {
            @Override
            public void onSuccess(QuickVisitArriveBean data) {
                // A null body or missing customer info ends without navigation or message; only
                // onFail shows a toast.
                if (data == null) {
                    return;
                }
                VisitCustomerInfoBean visitCustomerInfo = data.getVisitCustomerInfo();
                if (visitCustomerInfo != null) {
                    MerchantChooseFragment.this.start(CustomerDetailFragment.newInstance(String.valueOf(visitCustomerInfo.getId())));
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showDelayedMessage(message);
            }
        });
    }

    /**
     * 开始走访客户
     */
    final void startVisit(PoiItem item) {
        //添加地址到服务端
        addCustomer2ServerIfNeed(item, new HttpSubscriber<QuickVisitArriveBean>(_mActivity) {
            @Override
            public void onSuccess(QuickVisitArriveBean data) {
                if (data == null) {
                    return;
                }
                VisitCustomerInfoBean visitCustomerInfo = data.getVisitCustomerInfo();
                if (visitCustomerInfo != null) {
                    // startWithPop is used here, where showDetailInfo uses start.
                    MerchantChooseFragment.this.startWithPop(CustomerVisitFragmentV2.newInstance(String.valueOf(visitCustomerInfo.getId()), visitCustomerInfo.getCorporate_name()));
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showDelayedMessage(message);
            }
        });
    }

    /**
     * 根据当前位置和目标点规划驾车与步行路线
     */
    private void doDriverSuggestion(LatLonPoint endPoint) {
        // Returns at once for the same coordinates, so repeated taps on one target send no new
        // requests and keep the old durations.
        if (lastLatLonPoint != null && lastLatLonPoint.getLatitude() == endPoint.getLatitude() && lastLatLonPoint.getLongitude() == endPoint.getLongitude()) {
            return;
        }
        // 驾车路线搜索
        lastLatLonPoint = endPoint;
        // Cleared so updateRouteUI shows no time from the previous target until the new results
        // arrive.
        driverDuration = 0;
        walkDuration = 0;
        try {
            //构建
            final RouteSearch routeSearch = new RouteSearch(_mActivity);
            //设置监听
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    //路线搜索成功
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        // Only the first returned path is used.
                        if (driveRouteResult.getPaths() != null && !driveRouteResult.getPaths().isEmpty()) {
                            DrivePath drivePath = driveRouteResult.getPaths().get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    _mActivity, map, drivePath,
                                    driveRouteResult.getStartPos(),
                                    driveRouteResult.getTargetPos(), null);
                            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                            drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                            //显示所有的POI
                            map.clear();
                            if (resultPoi == null || resultPoi.isEmpty()) {
                                // With no stored POIs the route is not drawn and driverDuration
                                // stays 0.
                                return;
                            }
                            for (PoiItem item : resultPoi) {
                                addMarker2Map(item);
                            }
                            //设置当前的默认提示框
                            List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
                            // The on-screen marker whose coordinates exactly match endPoint gets
                            // its info window; the loop stops at the first match.
                            for (Marker marker : mapScreenMarkers) {
                                LatLng position = marker.getPosition();
                                LatLonPoint currentEndPoint = new LatLonPoint(position.latitude, position.longitude);
                                if (currentEndPoint.getLongitude() == endPoint.getLongitude() && currentEndPoint.getLatitude() == endPoint.getLatitude()) {
                                    marker.showInfoWindow();
                                    break;
                                }
                            }
                            // removeFromMap comes before addToMap so this overlay's items are not
                            // drawn twice; zoomToSpan then fits the route on screen.
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                            driverDuration = drivePath.getDuration();
                            updateRouteUI();
                        }
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (walkRouteResult.getPaths() != null && !walkRouteResult.getPaths().isEmpty()) {
                            WalkPath walkPath = walkRouteResult.getPaths().get(0);
                            walkDuration = walkPath.getDuration();
                            // Walk and drive results arrive independently and in either order;
                            // each updates the text with whatever durations are set so far.
                            updateRouteUI();
                        }
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
            //构建
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(this.currentLatLng, endPoint);
            RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo);
            // The walk query is sent before the drive query; both run asynchronously on the same
            // listener.
            routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
            //发送请求
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
            //开始路线搜索
            routeSearch.calculateDriveRouteAsyn(query);//开始算路
        } catch (Exception e) {
            // Failures while building or sending queries are only printed; lastLatLonPoint and the
            // cleared durations stay as set above.
            e.printStackTrace();
        }
    }

    /**
     * 刷新相应UI状态
     */
    private void updateRouteUI() {
        // Nothing is written until a target exists.
        if (visitPoiItem == null) {
            return;
        }
        String title = visitPoiItem.getTitle();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            spannableStringBuilder.append("当前选择的走访对象为");
            String title2 = String.format("【%1$s】", title);
            spannableStringBuilder.append(title2);
            // The colour span starts where the bracketed title was just appended.
            Helpers.spanAndAppend(spannableStringBuilder, new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - title2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, ",");
        }
        int distance = visitPoiItem.getDistance();
        // Zero or negative distances are left out of the text.
        if (distance > 0) {
            String distanceDesc = this.convertDistance(distance);
            spannableStringBuilder.append("距您约").append(distanceDesc).append(",");
        }
        // Durations are reset for each new target; each is set only when its own route
        // search succeeds.
        if (driverDuration > 0) {
            // For example, driverDuration 750 gives 750 / 60 = 12 and the segment 驾车预计需要12分钟,.
            String driverDesc = this.convertTime(driverDuration);
            spannableStringBuilder.append("驾车预计需要").append(driverDesc).append(",");
        }
        if (walkDuration > 0) {
            String walkDesc = this.convertTime(walkDuration);
            spannableStringBuilder.append("步行预计需要").append(walkDesc).append(",");
        }
        // With distance 1500, driverDuration 600 and walkDuration 0, the text so far ends
        // 距您约1.50公里,驾车预计需要10分钟, before this phrase and the coloured visit phrase.
        spannableStringBuilder.append("是否现在就");
        if (!TextUtils.isEmpty(title)) {
            final String visitDesc = String.format("  去走访 【%1$s】", title);
            spannableStringBuilder.append(visitDesc);
            final ForegroundColorSpan visitSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
            // The span covers exactly visitDesc, from the builder length minus its length up to
            // the end.
            spannableStringBuilder.setSpan(visitSpan, spannableStringBuilder.length() - visitDesc.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        binding.tvNearbyVisitObject.setText(spannableStringBuilder);
    }

    /**
     * 时间转换
     */
    private String convertTime(long driverDuration) {
        if (driverDuration > 0) {
            // Integer division truncates: 119 seconds gives 1, and 59 gives 0, returned as 0分钟
            // since only the sign is checked.
            return String.format("%1$s分钟", driverDuration / 60);
        }
        // updateRouteUI only passes positive values, so this null is never appended there.
        return null;
    }

    /**
     * 距离转换
     */
    private String convertDistance(int distance) {
        // Only values strictly above 1000 switch to kilometres: 1000 gives 1000米, and 2500 gives
        // 2.5, formatted with .00 as 2.50公里.
        if (distance > 1000) {
            final DecimalFormat decimalFormat = new DecimalFormat(".00");
            float result = distance * 1.0f / 1000;
            return String.format("%1$s公里", decimalFormat.format(result));
        } else {
            return String.format("%1$s米", distance);
        }
    }

    /**
     * 开始查询poi
     */
    private void startPOISearch() {
        //创建搜索对象

        PoiSearch.Query query = new PoiSearch.Query(null, "09", currentCityCode);
        // Only the first page is requested; no further pages are fetched.
        query.setPageSize(30);

        try {
            // Both privacy calls precede the PoiSearch constructor, and all three sit in the same
            // try.
            ServiceSettings.updatePrivacyShow(_mActivity,true,true);
            ServiceSettings.updatePrivacyAgree(_mActivity,true);
            PoiSearch poiSearch = new PoiSearch(_mActivity, query);
            // The search is limited to a circle of radius 100000 around currentLatLng.
            poiSearch.setBound(new PoiSearch.SearchBound(currentLatLng, 100000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A null result or an empty list leaves the bottom views unchanged and no
                    // target chosen.
                    if (poiResult == null) {
                        return;
                    }
                    resultPoi = poiResult.getPois();
                    if (resultPoi == null || resultPoi.isEmpty()) {//说明当前周边没有要存的客户
                        return;
                    }
                    binding.tvNearbyVisitObject.setVisibility(View.VISIBLE);
                    for (PoiItem item : resultPoi) {
                        //将其绘制到map上
                        addMarker2Map(item);
                    }
                    //开始搜索路径和时间
                    visitPoiItem = resultPoi.get(0);
                    LatLonPoint endPoint = visitPoiItem.getLatLonPoint();
                    // doDriverSuggestion either sets lastLatLonPoint to endPoint or returns
                    // because it already has those coordinates, so on the next line it is non-null
                    // and carries endPoint's longitude.
                    doDriverSuggestion(endPoint);
                    LatLng latLng = new LatLng(endPoint.getLatitude(), lastLatLonPoint.getLongitude());
                    map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                    // Called right away so the title and distance show before any route result
                    // arrives.
                    updateRouteUI();
                    binding.nearbyVisitObjectView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制单个marker
     */
    private void addMarker2Map(PoiItem poiItem) {
        MarkerOptions markerOption = new MarkerOptions();
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // The whole PoiItem is stored as Gson JSON in the snippet; the click handler and the info
        // window decode it back.
        markerOption.position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())).title(poiItem.getTitle()).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_marker_orange)).snippet(new Gson().toJson(poiItem));
        map.addMarker(markerOption);
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and released before super.onDestroy; the MapView is
        // destroyed after it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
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
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        binding.mapView.onSaveInstanceState(bundle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // binding wraps the content view from the base class; initUI and every lifecycle method
        // here rely on it being set.
        binding = FragmentMerchantChoooseBinding.bind(getContent());
        return view;
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        //跳转到历史记录查看页面
        final String DAILY_QUICK_HISTORY = BaseApplication.instance.getCachedString("yiquantong://view/daily_service/quick_visit_interview/list");
        start(CustomerHistoryFragmentV2.newInstance(DAILY_QUICK_HISTORY));
    }

    /**
     * 将此客户存活到服务器
     */
    private void addCustomer2ServerIfNeed(PoiItem poiItem, HttpSubscriber<QuickVisitArriveBean> subscriber) {
        //获取必要的参数
        final StringBuilder builder = new StringBuilder();
        final String province = poiItem.getProvinceName();
        if (!TextUtils.isEmpty(province)) {
            builder.append(province);
        }
        final String city = poiItem.getCityName();
        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
        }
        final String adName = poiItem.getAdName();
        if (!TextUtils.isEmpty(adName)) {
            builder.append(adName);
        }
        final String snippet = poiItem.getSnippet();
        if (!TextUtils.isEmpty(snippet)) {
            builder.append(snippet);
        }
        final LatLonPoint currentPoint = poiItem.getLatLonPoint();
        //当前点
        String longitude = null;
        String latitude = null;
        // Without a point, both coordinates go to the request as null.
        if (currentPoint != null) {
            longitude = String.valueOf(currentPoint.getLongitude());
            latitude = String.valueOf(currentPoint.getLatitude());
        }
        //发起请求
        final Observable<CommonEntity<QuickVisitArriveBean>> request = VisitRequest.quickVisitArrive(poiItem.getTitle(), null, poiItem.getTel(), builder.toString(), longitude, latitude);
        //请求
        Helpers.withLoading(_mActivity, request).compose(this.bindToLifecycle()).subscribe(subscriber);
    }
}
