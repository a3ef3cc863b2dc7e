/*
 * Shows one quick customer-visit record: it binds the layout's views by hand, fetches the record
 * by id, plots the start, arrive and end points and the customer's position on an AMap map, and
 * fills the location, form, status and audit views from the result. The fetched
 * VisitRecordDetailEntity in detailEntity is the shared state: the request replaces it, EventBus
 * events from child pages patch single fields of it, and the click handlers serialize it with Gson
 * to open those child pages once checkHasLocate passes. binding is built in onCreateView and every
 * other method reads it, so they rely on that method having run first. Refreshing the end-location
 * view starts a throttled location lookup that resolves a POI name and posts it as the new end
 * address, and the toolbar's right button asks for confirmation before deleting the record.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.entities.POIBean;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitCustomerInfoBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.core.http.HttpTargetSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitQuickDetailBinding;

import address.AddressRequests;
import helper.BundleUtil;
import app.visit.VisitHost;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.event.NamedEvent;
import app.network.CoordTransform;
import app.network.LatLonPointConverter;
import app.network.LocationCallback;
import app.network.LocationHelper;
import io.reactivex.Observable;
import app.util.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class CustomerVisitDetailFragment extends ToolBarCompatFragment {
    /**
     * Built in onCreateView from the looked-up child views; it stays null if that method has not
     * run.
     */
    private              FragmentCustomerVisitQuickDetailBinding binding;
    /**
     * Starts as an empty entity so checkHasLocate, onSubscribe and the click handlers can read it
     * before the request returns; onNext in requestData replaces it wholesale.
     */
    private              VisitRecordDetailEntity                 detailEntity = new VisitRecordDetailEntity();
    /**
     * Toolbar title: read from the arguments in initUI, then overwritten by updateUI with the
     * corporate name whenever that name is non-empty.
     */
    private              String                                  title;
    private              AMap                                    map;
    /**
     * Record id read from the arguments; used both for the detail request and for the end-location
     * update in updateLocation.
     */
    private              String                                  recordId;
    /**
     * Kept so onDestroy can destroy the delete-confirmation dialog if it is still held.
     */
    private              AlertDialogFragment                     dialogFragment;
    private static final String                                  BUNDLE       = "title";
    /**
     * Throttle stamp for location callbacks: a fix triggers a lookup only when more than 1000 ms
     * passed since the last one. It starts at construction time, so a fix arriving at 800 ms is
     * dropped, one at 1200 ms passes and moves the stamp to 1200, and the next must come after
     * 2200.
     */
    long lastTime = System.currentTimeMillis();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_quick_detail;
    }

    /**
     * MapView.onCreate must get the saved state before getMap is used in initMapView. With no
     * arguments no request is sent, so detailEntity stays the empty entity and the map keeps its
     * default state.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initUI(Bundle savedInstanceState) {
        binding.customerVisit.onCreate(savedInstanceState);
        // The touch listener goes on the map view's first child so onMapTouch sees raw events
        // before the map handles them.
        binding.customerVisit.getChildAt(0)
                .setOnTouchListener(this::onMapTouch);
        initMapView();

        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(BUNDLE);
            recordId = args.getString("");
            requestData();
        }
        // Paired with the guarded unregister in onDestroy and the temporary unregister in
        // deleteItem.
        org.greenrobot.eventbus.EventBus.getDefault()
                .register(this);
        initListener();
    }

    /**
     * While a finger is down or moving on the map, the parent scroll view is told not to
     * intercept, so drags pan the map instead of scrolling the page; on ACTION_UP interception is
     * allowed again. Every other action, ACTION_CANCEL included, takes the else branch. Returning
     * false lets the map still consume the event.
     */
    private boolean onMapTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // The instanceof guard means content that is not a ScrollView leaves touch handling
            // unchanged.
            if (getContent() instanceof ScrollView) {
                ((ScrollView) getContent()).requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (getContent() instanceof ScrollView) {
                ((ScrollView) getContent()).requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }

    /**
     * Sets up the location style, the zoom, compass and scale controls, and an info-window adapter
     * that renders customer markers from their JSON snippet.
     */
    private void initMapView() {
        map = binding.customerVisit.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        // Type 1 is passed as a raw value; the 2000 ms interval matters only if continuous
        // locating is in effect.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // The location dot is hidden while setMyLocationEnabled(true) below still turns locating
        // on.
        myLocationStyle.showMyLocation(false);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        //设置定位蓝点的Style
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        // 可触发定位并显示当前位置

        //标记窗口
        AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
            // Inflated once on first use and reused for every marker; render rewrites its fields
            // each time.
            private View infoWindow = null;

            // The snippet is parsed as a VisitCustomerInfoBean. When parsing gives null, only the
            // marker title shows and the address is cleared, with phone and duration hidden.
            // Otherwise phone and duration rows appear only when their text is non-empty.
            private void render(Marker marker, View view) {
                VisitCustomerInfoBean infoBean = Helpers.parseJson(marker.getSnippet(), VisitCustomerInfoBean.class);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvAddress = view.findViewById(R.id.tv_address);
                TextView tvPhone = view.findViewById(R.id.tv_phone);
                TextView tvDuration = view.findViewById(R.id.tv_duration);

                tvTitle.setText(marker.getTitle());
                if (infoBean == null) {
                    tvAddress.setText("");
                    tvPhone.setVisibility(View.GONE);
                    tvDuration.setVisibility(View.GONE);
                    view.findViewById(R.id.line_bottom).setVisibility(View.GONE);
                    view.findViewById(R.id.btn_visit).setVisibility(View.GONE);
                    return;
                }
                tvAddress.setText(infoBean.getAddress());
                tvPhone.setText(infoBean.getContact_number());
                tvPhone.setVisibility(TextUtils.isEmpty(infoBean.getContact_number()) ? View.GONE : View.VISIBLE);
                tvDuration.setText(infoBean.getVisit_time_diff());
                tvDuration.setVisibility(TextUtils.isEmpty(infoBean.getVisit_time_diff()) ? View.GONE : View.VISIBLE);
                // line_bottom and btn_visit are hidden in both branches, so this read-only screen
                // never offers the visit button.
                view.findViewById(R.id.line_bottom).setVisibility(View.GONE);
                view.findViewById(R.id.btn_visit)
                        .setVisibility(View.GONE);
            }


            // The same view instance is returned for every marker after render refreshes it;
            // returning a non-null view here supplies the whole window, frame included.
            @SuppressLint("InflateParams")
            @Override
            public View getInfoWindow(Marker marker) {
                // 定制信息窗口的视图（不含信息窗口边框）
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(_mActivity)
                            .inflate(R.layout.amap_custom_info_window, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            // Returning null leaves the default contents in place; with getInfoWindow always
            // returning a view, this path supplies nothing.
            @Override
            public View getInfoContents(Marker marker) {
                //定制信息窗口内容（若此方法返回null，则使用默认内容）
                return null;
            }
        };
        map.setInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * Converts the LatLonPoint to an AMap LatLng and adds a marker with no snippet, so render
     * treats such markers as having no customer info.
     */
    private void addMarker2Map(LatLonPoint latLonPoint, BitmapDescriptor descriptor, String markerTitle) {
        String pointTitle = markerTitle;
        //显示在地图上
        MarkerOptions markerOption = new MarkerOptions();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        markerOption.position(latLng)
                .title(pointTitle)
                .icon(descriptor);
        map.addMarker(markerOption);
    }

    /**
     * Fetches the record by recordId; bindToLifecycle ties the subscription to this fragment's
     * lifecycle. On success the order matters: the entity is stored first, the map and views are
     * drawn from it, the status hints are set for fields updateUI left untouched, and the title is
     * applied last so a corporate name set by updateUI wins over the argument title. An error only
     * shows a toast and keeps the previous entity.
     */
    private void requestData() {
        Observable<VisitRecordDetailEntity> observable = VisitRequest.visitInterviewRDetails(recordId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver<VisitRecordDetailEntity>() {
                    @Override
                    public void onNext(@NonNull VisitRecordDetailEntity entity) {
                        CustomerVisitDetailFragment.this.detailEntity = entity;
                        updateMapUI();
                        updateUI();
                        // Hints appear only where updateUI did not set text, which marks sections
                        // that have no data.
                        binding.statusPicUpload.setHint(getResources().getString(R.string.txt_none));
                        binding.statusActivityReport.setHint(getResources().getString(R.string.txt_none));
                        binding.statusVisitGoods.setHint(getResources().getString(R.string.txt_none));
                        binding.statusCompetingProductReport.setHint(getResources().getString(R.string.txt_none));
                        binding.statusOrderAssociation.setHint(getResources().getString(R.string.txt_none));
                        binding.statusVisitDescribe.setHint(getResources().getString(R.string.txt_none));
                        // title was possibly just replaced by updateUI, so the toolbar shows the
                        // corporate name when there is one.
                        if (!TextUtils.isEmpty(title))
                            setToolTitle(title.concat(""));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError shows only a toast; the map and views keep whatever they showed
                        // before.
                        ToastUtils.showDelayedMessage(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * With no begin coordinate the map is hidden and nothing is plotted except an empty polyline.
     * The arrive point is read only when begin is present, and the end point only when the arrive
     * string is non-empty, even if that string fails to parse. Points join the polyline in order
     * start, arrive, end: with begin and end set but arrive empty, only the start marker shows and
     * the end is ignored.
     */
    private void updateMapUI() {
        String beginLL = detailEntity.getBegin_longitude_latitude();
        ArrayList<LatLng> points = new ArrayList<>();
        if (TextUtils.isEmpty(beginLL)) {
            binding.customerVisit.setVisibility(View.GONE);
        } else {
            binding.customerVisit.setVisibility(View.VISIBLE);
            LatLonPoint start = convertLatLonString(beginLL);
            if (start != null) {
                addMarker2Map(start, BitmapDescriptorFactory.fromResource(R.drawable.amap_start), "");
                points.add(LatLonPointConverter.toLatLng(start));
            }

            // Nested under the begin branch, so arrive and end are never plotted without a begin
            // coordinate.
            String arriveLL = detailEntity.getArrive_longitude_latitude();
            if (!TextUtils.isEmpty(arriveLL)) {
                LatLonPoint arrive = convertLatLonString(arriveLL);
                if (arrive != null) {
                    addMarker2Map(arrive, BitmapDescriptorFactory.fromResource(R.drawable.amap_end), "");
                    points.add(LatLonPointConverter.toLatLng(arrive));
                }

                String endLL = detailEntity.getEnd_longitude_latitude();
                if (!TextUtils.isEmpty(endLL)) {
                    LatLonPoint end = convertLatLonString(endLL);
                    if (end != null) {
                        addMarker2Map(end, BitmapDescriptorFactory.fromResource(R.drawable.amap_end), "");
                        points.add(LatLonPointConverter.toLatLng(end));
                    }
                }
            }
            //预约标记
            VisitCustomerInfoBean customerInfoBean = detailEntity.getVisit_customer_info();
            // The customer marker is drawn whenever customer info exists, independent of whether
            // the start point parsed.
            if (customerInfoBean != null) {
                // Copied in before serialization so the info window's duration row has the value.
                customerInfoBean.setVisit_time_diff(detailEntity.getVisit_time_diff());
                MarkerOptions markerOption = new MarkerOptions();
                // The LatLonPoint built below receives getLatitude() as latitude and
                // getLongitude() as longitude, whatever the local names say.
                String sLat = customerInfoBean.getLongitude();
                String sLng = customerInfoBean.getLatitude();
                if (!TextUtils.isEmpty(sLat) && !TextUtils.isEmpty(sLng)) {
                    // Unlike convertLatLonString, these parses are not wrapped in a try, so a
                    // non-numeric value throws NumberFormatException here.
                    double lat = Double.parseDouble(sLng);
                    double lng = Double.parseDouble(sLat);
                    LatLonPoint end = new LatLonPoint(lat, lng);
                    LatLng latLng = new LatLng(end.getLatitude(), end.getLongitude());
                    markerOption.position(latLng)
                            .title(customerInfoBean.getCorporate_name())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_marker_orange))
                            .snippet(new Gson().toJson(customerInfoBean));
                    Marker marker = map.addMarker(markerOption);
                    // Opens the info window right away and recenters the camera on the customer;
                    // changeLatLng moves only the center and keeps the zoom.
                    marker.showInfoWindow();
                    map.animateCamera(CameraUpdateFactory.changeLatLng(LatLonPointConverter.toLatLng(end)));
                }
            }
        }
        // Runs in both branches; points holds zero to three entries, and the line is 10 px wide in
        // blue.
        map.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.rgb(68, 119, 255)));

    }

    /**
     * Parses "longitude,latitude": the part after the comma becomes latitude and the part before
     * it longitude, so "120.5,30.25" gives latitude 30.25 and longitude 120.5. An empty string
     * returns null; a string without a comma or with a non-numeric part throws inside the try and
     * also returns null.
     */
    private LatLonPoint convertLatLonString(String locationString) {
        if (TextUtils.isEmpty(locationString)) {
            return null;
        }
        String[] lst = locationString.split(",");
        LatLonPoint latLonPoint;
        try {
            latLonPoint = new LatLonPoint(Double.parseDouble(lst[1]), Double.parseDouble(lst[0]));
        } catch (Exception e) {
            return null;
        }
        return latLonPoint;
    }

    /**
     * Each location view is updated only when its address is non-empty, so a blank address leaves
     * the view as it was. Status texts are set only for fields holding data; requestData's hints
     * cover the rest. Because updateLocation calls this again, every line must tolerate running
     * more than once on the same entity.
     */
    private void updateUI() {
        //结束走访
        String endAdd = detailEntity.getEnd_visit_address();
        if (!TextUtils.isEmpty(endAdd)) {
            binding.locationEnd
                    .setTimeAndAddress(detailEntity.getEnd_visit_time(), endAdd);
        }
        //到达定位
        String arriveAdd = detailEntity.getArrive_visit_address();
        if (!TextUtils.isEmpty(arriveAdd)) {
            binding.locationArrive.setTimeAndAddress(detailEntity.getArrive_visit_time(), arriveAdd);
        }
        //出发位置
        String beginAdd = detailEntity.getBegin_visit_address();
        if (!TextUtils.isEmpty(beginAdd)) {
            binding.locationStart.setTimeAndAddress(detailEntity.getBegin_visit_time(), beginAdd);
        }

        binding.formTenderer.setText(detailEntity.getDemand());
        binding.formProtocol.setText(detailEntity.getContract_name());
        // The contract id rides on the view's tag; the click handlers cast it back to String and
        // hand it to the child pages.
        binding.formProtocol.setTag(detailEntity.getContract_id());
        if (!TextUtils.isEmpty(detailEntity.getShop_photograph())) {
            binding.statusPicUpload.setText("");
        }
        if (!TextUtils.isEmpty(detailEntity.getCommodity_display())) {
            binding.statusVisitGoods.setText("");
        }

        String notes = detailEntity.getVisit_notes();
        String voice = detailEntity.getNotes_voice_path();
        if (!TextUtils.isEmpty(notes) || !TextUtils.isEmpty(voice)) {
            binding.statusVisitDescribe.setText("");
        }
        if (!TextUtils.isEmpty(detailEntity.getCompetition_report())) {
            binding.statusCompetingProductReport.setText("");
        }
        if (!TextUtils.isEmpty(detailEntity.getActivity_report())) {
            binding.statusActivityReport.setText("");
        }
        if (!TextUtils.isEmpty(detailEntity.getOrder_correlation())) {
            binding.statusOrderAssociation.setText("");
        }
        // Both form rows are disabled, keeping this screen read-only.
        binding.formTenderer.setEnabled(false);
        binding.formProtocol.setEnabled(false);
        // Side effect on title: requestData applies it to the toolbar after this call.
        if (!TextUtils.isEmpty(detailEntity.getCorporate_name())) {
            title = detailEntity.getCorporate_name();
        }


        //审核结果
        binding.tvAuthResult.setResult(detailEntity.getAuditStatusName(),
                detailEntity.getAuditRemark(),
                detailEntity.getAuditStatus(),
                detailEntity.getAuditUserName(),
                detailEntity.getAuditTime());

        // The short-visit block is shown only when the flag is set, but its texts are filled
        // either way.
        boolean hasShortTime = detailEntity.isVisitShortStatus();
        binding.labelShortTimeDuration.setVisibility(hasShortTime ? View.VISIBLE : View.GONE);
        binding.viewShortTimeDuration.setVisibility(hasShortTime ? View.VISIBLE : View.GONE);
        // String.format prints a null reason as the literal text "null".
        binding.tvShortTimeReason.setText(String.format("短时走访原因：%1$s", detailEntity.getShortVisitReason()));
        binding.tvShortTimeDuration.setText(String.format("", detailEntity.getTimeInterval()));

        // Same show-or-hide pattern for the interval since the previous visit.
        boolean shortVisitIntervalStatus = detailEntity.isVisitIntervalShortStatus();
        binding.labelLastShortTimeDuration.setVisibility(shortVisitIntervalStatus ? View.VISIBLE : View.GONE);
        binding.viewLastShortTimeDuration.setVisibility(shortVisitIntervalStatus ? View.VISIBLE : View.GONE);
        binding.tvLastShortTimeReason.setText(String.format("", detailEntity.getVisitIntervalShortReason()));
        binding.tvLastShortTimeDuration.setText(String.format("", detailEntity.getVisitInterval()));

        // Set regardless of the interval flag, so the previous customer name is always filled even
        // while its section is hidden.
        binding.tvLastShortTimeName.setText(String.format("上一次走访客户：%1$s", detailEntity.getPreCorporateName()));
    }

    /**
     * Places title1 into the arguments through BundleUtil.ofString; initUI reads the arguments
     * only when the bundle is non-null.
     */
    public static CustomerVisitDetailFragment newInstance(String title1) {
        Bundle args = BundleUtil.ofString("", title1);
        CustomerVisitDetailFragment instance = new CustomerVisitDetailFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Guards null as well as empty, so the toolbar never gets a null title.
     */
    @Override
    public String getToolbarTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }


    /**
     * Each of the six section labels gets a VisitDetailClickListener built with this fragment and
     * an index from 0 to 5 in the order listed. The end-location view's callback names this
     * fragment as its host, does nothing on visit, and starts a location lookup on refresh.
     */
    public void initListener() {
        // 当前页点击事件处理
        binding.labelPicUpload.setOnClickListener(new VisitDetailClickListener(this, 0));
        binding.labelVisitGoods.setOnClickListener(new VisitDetailClickListener(this, 1));
        binding.labelVisitDescribe.setOnClickListener(new VisitDetailClickListener(this, 2));
        binding.labelCompetingProductReport.setOnClickListener(new VisitDetailClickListener(this, 3));
        binding.labelActivityReport.setOnClickListener(new VisitDetailClickListener(this, 4));
        binding.labelOrderAssociation.setOnClickListener(new VisitDetailClickListener(this, 5));
        binding.locationEnd.setCallback(new VisitHost() {
            @Override
            public Fragment relativeFragment() {
                return CustomerVisitDetailFragment.this;
            }

            @Override
            public void visit() {
            }

            @Override
            public void refresh() {
                endVisitCheckLocalServiceEnable();
            }
        });
    }

    /**
     * Adds a listener to the LocationHelper singleton for this context; each call adds one more
     * listener. Fixes are throttled by lastTime, converted with CoordTransform, and passed on as
     * latitude then longitude.
     */
    private void endVisitCheckLocalServiceEnable() {
        LocationHelper.getInstance(getContext()).addListener(new LocationCallback() {
            @Override
            public void onGetLocation(double lat, double lng) {
                if ((System.currentTimeMillis() - lastTime) > 1000) {
                    // The stamp is updated before the lookup starts, so fixes arriving while a
                    // lookup is running still count against the one-second window.
                    lastTime = System.currentTimeMillis();
                    double[] latLng = CoordTransform.transform(lat, lng);
                    getAddressByLatLng(latLng[0], latLng[1]);
                }
            }

            // Carries no @Override; it runs no code.
            public void onGetAddress(Address address) {

            }

            @Override
            public void error(Exception e) {
                // Location errors only show a toast; no lookup or update follows.
                ToastUtils.showDelayedMessage(e.getMessage());
            }
        });
    }

    /**
     * RequestHelper.getPoi takes longitude first. The POI name it returns becomes the address sent
     * by updateLocation together with the same coordinates.
     */
    private void getAddressByLatLng(double latF, double lngF) {
        Helpers.onMainThread(RequestHelper.getPoi(lngF, latF))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<POIBean>(_mActivity) {
                    @Override
                    public void onFail(int errorCode, String message) {
                        ToastUtils.showDelayedMessage(message);
                    }

                    @Override
                    public void onSuccess(POIBean poiBean) {
                        // A success hands the POI name straight on; no check is made here for an
                        // empty name.
                        updateLocation(poiBean.getPoi(), latF, lngF);
                    }
                });
    }

    /**
     * 结束走访 更新定位
     *
     * @param address 当前位置
     */
    private void updateLocation(String address, double latF, double lngF) {
        // Posts the record id, address and coordinates. On success the address is stored as the
        // end address and updateUI is rerun, which redraws locationEnd and rewrites every other
        // field from detailEntity.
        Observable<CommonEntity<Object>> observable = AddressRequests.updateVisitLocation(recordId, address, latF, lngF);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new HttpTargetSubscriber<CommonEntity<Object>>(_mActivity) {
                    @Override
                    public void onFail(int errorCode, String message) {
                        ToastUtils.showDelayedMessage(message);
                    }

                    @Override
                    public void onSuccess(CommonEntity<Object> param) {
                        ToastUtils.showDelayedMessage("更新位置成功~");
                        detailEntity.setEnd_visit_address(address);
                        // Only the address changes in the entity; the end time shown by
                        // locationEnd comes from whatever the entity already held.
                        updateUI();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it; this and the next two overrides do
        // that.
        binding.customerVisit.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.customerVisit.onPause();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state alongside the fragment's; initUI passes the same bundle
        // back to MapView.onCreate.
        binding.customerVisit.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Destroys the confirmation dialog and drops the reference before the fragment goes.
        if (dialogFragment != null) {
            dialogFragment.onDestroy();
            dialogFragment = null;
        }
        // Guarded with isRegistered because deleteItem may already have unregistered this
        // fragment.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The map is destroyed after super.onDestroy, last of all the cleanup steps.
        binding.customerVisit.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super inflates the layout; getContent then returns the root in which each child id is
        // looked up.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Bind every required child view of the content; the first missing id is reported below
        int id = R.id.content_menu;
        missingId:
        {
            ConstraintLayout contentMenu = ViewBindings.findChildViewById(content, id);
            if (contentMenu == null) {
                break missingId;
            }
            id = R.id.customer_visit;
            MapView customerVisit = ViewBindings.findChildViewById(content, id);
            if (customerVisit == null) {
                break missingId;
            }
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, id);
            if (formProtocol == null) {
                break missingId;
            }
            id = R.id.form_tenderer;
            FormListView formTenderer = ViewBindings.findChildViewById(content, id);
            if (formTenderer == null) {
                break missingId;
            }
            id = R.id.label_activity_report;
            TextView labelActivityReport = ViewBindings.findChildViewById(content, id);
            if (labelActivityReport == null) {
                break missingId;
            }
            id = R.id.label_competing_product_report;
            TextView labelCompetingProductReport = ViewBindings.findChildViewById(content, id);
            if (labelCompetingProductReport == null) {
                break missingId;
            }
            id = R.id.label_last_short_time_duration;
            TextView labelLastShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (labelLastShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.label_order_association;
            TextView labelOrderAssociation = ViewBindings.findChildViewById(content, id);
            if (labelOrderAssociation == null) {
                break missingId;
            }
            id = R.id.label_pic_upload;
            TextView labelPicUpload = ViewBindings.findChildViewById(content, id);
            if (labelPicUpload == null) {
                break missingId;
            }
            id = R.id.label_short_time_duration;
            TextView labelShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (labelShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.label_visit;
            TextView labelVisit = ViewBindings.findChildViewById(content, id);
            if (labelVisit == null) {
                break missingId;
            }
            id = R.id.label_visit_describe;
            TextView labelVisitDescribe = ViewBindings.findChildViewById(content, id);
            if (labelVisitDescribe == null) {
                break missingId;
            }
            id = R.id.label_visit_goods;
            TextView labelVisitGoods = ViewBindings.findChildViewById(content, id);
            if (labelVisitGoods == null) {
                break missingId;
            }
            id = R.id.location_arrive;
            LocationView locationArrive = ViewBindings.findChildViewById(content, id);
            if (locationArrive == null) {
                break missingId;
            }
            id = R.id.location_end;
            LocationView locationEnd = ViewBindings.findChildViewById(content, id);
            if (locationEnd == null) {
                break missingId;
            }
            id = R.id.location_start;
            LocationView locationStart = ViewBindings.findChildViewById(content, id);
            if (locationStart == null) {
                break missingId;
            }
            id = R.id.status_activity_report;
            TextView statusActivityReport = ViewBindings.findChildViewById(content, id);
            if (statusActivityReport == null) {
                break missingId;
            }
            id = R.id.status_competing_product_report;
            TextView statusCompetingProductReport = ViewBindings.findChildViewById(content, id);
            if (statusCompetingProductReport == null) {
                break missingId;
            }
            id = R.id.status_order_association;
            TextView statusOrderAssociation = ViewBindings.findChildViewById(content, id);
            if (statusOrderAssociation == null) {
                break missingId;
            }
            id = R.id.status_pic_upload;
            TextView statusPicUpload = ViewBindings.findChildViewById(content, id);
            if (statusPicUpload == null) {
                break missingId;
            }
            id = R.id.status_visit_describe;
            TextView statusVisitDescribe = ViewBindings.findChildViewById(content, id);
            if (statusVisitDescribe == null) {
                break missingId;
            }
            id = R.id.status_visit_goods;
            TextView statusVisitGoods = ViewBindings.findChildViewById(content, id);
            if (statusVisitGoods == null) {
                break missingId;
            }
            id = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, id);
            if (tvAuthResult == null) {
                break missingId;
            }
            id = R.id.tv_last_short_time_duration;
            TextView tvLastShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (tvLastShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.tv_last_short_time_name;
            TextView tvLastShortTimeName = ViewBindings.findChildViewById(content, id);
            if (tvLastShortTimeName == null) {
                break missingId;
            }
            id = R.id.tv_last_short_time_reason;
            TextView tvLastShortTimeReason = ViewBindings.findChildViewById(content, id);
            if (tvLastShortTimeReason == null) {
                break missingId;
            }
            id = R.id.tv_short_time_duration;
            TextView tvShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (tvShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.tv_short_time_reason;
            TextView tvShortTimeReason = ViewBindings.findChildViewById(content, id);
            if (tvShortTimeReason == null) {
                break missingId;
            }
            id = R.id.view_last_short_time_duration;
            LinearLayoutCompat viewLastShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (viewLastShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.view_short_time_duration;
            LinearLayoutCompat viewShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (viewShortTimeDuration == null) {
                break missingId;
            }
            // The content root is cast to ScrollView; onMapTouch checks the type again before
            // casting.
            binding = new FragmentCustomerVisitQuickDetailBinding((ScrollView) content,
                    customerVisit, formProtocol, formTenderer, labelActivityReport, labelCompetingProductReport,
                    labelLastShortTimeDuration, labelOrderAssociation, labelPicUpload, labelShortTimeDuration,
                    labelVisitDescribe, labelVisitGoods, locationArrive, locationEnd, locationStart, statusActivityReport,
                    statusCompetingProductReport, statusOrderAssociation, statusPicUpload, statusVisitDescribe,
                    statusVisitGoods, tvAuthResult, tvLastShortTimeDuration, tvLastShortTimeName,
                    tvLastShortTimeReason, tvShortTimeDuration, tvShortTimeReason,
                    viewLastShortTimeDuration, viewShortTimeDuration);
            return view;
        }
        // Reached only through a break, when a required child view is missing; the resource name
        // of that id goes into the message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies one field update sent back by a child page. Events with a null name are ignored. The
     * keys are tested in a fixed order and only the first match applies: params holding both
     * shop_photograph and describe update just the photograph. The entity is patched so the next
     * child page opened receives the new value.
     */
    @Subscribe
    public void onSubscribe(NamedEvent bean) {
        String name = bean.name;
        HashMap<String, Object> params = bean.params;
        if (name == null) {
            return;
        }
        // params is read without a null check once name is non-null.
        if (params.containsKey("shop_photograph")) {
            detailEntity.setShop_photograph((String) params.get("shop_photograph"));
            binding.statusPicUpload.setText("");
        } else if (params.containsKey("commodity_display")) {
            detailEntity.setCommodity_display((String) params.get("commodity_display"));
            binding.statusVisitGoods.setText("");
        } else if (params.containsKey("describe")) {
            detailEntity.setVisit_notes((String) params.get("describe"));
            detailEntity.setNotes_voice_path((String) params.get("voice_url"));
            // voice_duration is applied only when present and is cast to Integer, so any other
            // numeric type would throw ClassCastException.
            Object o = params.get("voice_duration");
            if (o != null) {
                detailEntity.setNotes_voice_duration((Integer) o);
            }
            binding.statusVisitDescribe.setText("");
        } else if (params.containsKey("competition_report")) {
            detailEntity.setCompetition_report((String) params.get("competition_report"));
            binding.statusCompetingProductReport.setText("");
        } else if (params.containsKey("activity_report")) {
            detailEntity.setActivity_report((String) params.get("activity_report"));
            binding.statusActivityReport.setText("");
        } else if (params.containsKey("order_correlation")) {
            detailEntity.setOrder_correlation((String) params.get("order_correlation"));
            binding.statusOrderAssociation.setText("");
        }

    }

    /**
     * Opens the photo page only after checkHasLocate passes. The entity is serialized at click
     * time, so it carries every field patched by onSubscribe, together with the contract id from
     * the protocol tag.
     */
    private void onTakePhotoClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitTakePhotoFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Same flow as onTakePhotoClick, opening the product-display page.
     */
    private void onProductDisplayClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitProductDisplaysFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Same flow, opening the visit-description page.
     */
    private void onDescribeClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitDescribeFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Same flow, opening the competing-product report page.
     */
    private void onProductReportClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitProductReportFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Same flow, opening the activity-report page.
     */
    private void onActivityReportClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitActivityReportFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Same flow, opening the order-association page.
     */
    private void onOrderAssociationClick(View view) {
        if (checkHasLocate()) {
            UrlRouter.startFragmentOnParent(this, CustomerVisitOrderAssociationFragmentV2.newInstance(true, new Gson().toJson(detailEntity), (String) binding.formProtocol.getTag()));
        }
    }

    /**
     * Checks the begin address first, then the arrive address; the first missing one shows its
     * toast and blocks the page. With neither set, only the not-departed message appears.
     */
    private boolean checkHasLocate() {
        if (TextUtils.isEmpty(detailEntity.getBegin_visit_address())) {
            ToastUtils.showDelayedMessage("您还未出发，无法走访");
            return false;
        }

        if (TextUtils.isEmpty(detailEntity.getArrive_visit_address())) {
            ToastUtils.showDelayedMessage("您还未到达约定地点，无法走访");
            return false;
        }
        return true;
    }

    /**
     * An id of 0 returns without any request. This fragment unregisters from EventBus before the
     * request, so the NamedEvent it posts on success does not reach its own onSubscribe; a failure
     * registers it again, because the page stays open.
     */
    private void deleteItem() {
        if (detailEntity.getId() == 0) {
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault()
                .unregister(this);
        Helpers.onMainThread(VisitRequest.visitInterviewDetailsDel(detailEntity.getId(), false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>(_mActivity) {
                    @Override
                    public void onFail(int errorCode, String message) {
                        // Still open, so it takes the child pages' updates again.
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .register(CustomerVisitDetailFragment.this);
                        if (message.contains("")) {
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "";
                            builder.content = message;
                            builder.positive = "";
                            builder.needNegative = false;
                            builder.show(getChildFragmentManager());
                        } else {
                            ToastUtils.showDelayedMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(Object param) {
                        // The event goes out to subscribers registered at that moment, then pop
                        // closes this page.
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .post(new NamedEvent());
                        pop();
                    }
                });
    }

    /**
     * Builds a confirm dialog whose positive button runs deleteItem and whose negative button does
     * nothing. The shown dialog is kept in dialogFragment so onDestroy can destroy it.
     */
    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "";
        builder.content = "";
        builder.negative = "";
        builder.positive = "";
        builder.callback = new ConfirmCallback() {
            @Override
            public void positive() {
                deleteItem();
            }

            @Override
            public void negative() {

            }
        };
        dialogFragment = builder.show(getChildFragmentManager());
    }

    /**
     * This and the other static perform methods let code outside the class trigger the matching
     * private handler on a given fragment; each one only forwards its arguments.
     */
    public static void performProductReportClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onProductReportClick(view);
    }

    public static void performTakePhotoClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onTakePhotoClick(view);
    }

    public static void performProductDisplayClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onProductDisplayClick(view);
    }

    public static void performDescribeClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onDescribeClick(view);
    }

    public static void performActivityReportClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onActivityReportClick(view);
    }

    /**
     * Returns onMapTouch's result, which is always false.
     */
    public static boolean performMapTouch(CustomerVisitDetailFragment fragment, View view, MotionEvent event) {
        return fragment.onMapTouch(view, event);
    }

    public static void performOrderAssociationClick(CustomerVisitDetailFragment fragment, View view) {
        fragment.onOrderAssociationClick(view);
    }

}
