/*
 * Shows the visit entry screen: a map that follows the device's location, a location label,
 * refresh and start buttons, and a toolbar menu. initUI loads configuration behind a loading
 * indicator, and FragmentResponseSubscriber handles the reply with the saved state.
 * requestLocationPermission then either calls initMap at once or shows a dialog that carries the
 * permissions and saved state. initMap starts a location client that reports every 2000 ms, and
 * onDestroyView stops it. submitLocation sends the latitude and longitude fields, joined into one
 * string, together with visitId to the begin-visit request.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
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
import com.amap.api.maps2d.model.MyLocationStyle;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.LocationUpdateSubscriber;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSmartVisitEntryBinding;

import java.util.ArrayList;

import app.callback2.AlertDialogBuilder;
import cache.PairConfirmCallback;
import app.photo.ActionDispatcher;
import permission.PermissionUtil;
import io.reactivex.Observable;

/**
 * 描述:智慧拜访首页
 */
public class SmartVisitEntryFragment extends ToolBarCompatFragment {

    /**
     * Zero value used as the starting punchRange.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in onCreateView, so initMap and onDestroyView must run after it has returned.
     */
    public FragmentSmartVisitEntryBinding binding;
    /**
     * Read by submitLocation together with latitude; no code in this class assigns either field,
     * so both stay 0.0 until another class sets them.
     */
    public double longitude;  //经度
    public double latitude;  //纬度
    public String address;
    public AMapLocationClient locationClient;
    /**
     * Sent as the visit identifier by submitLocation; this class never assigns it.
     */
    public String visitId;
    public int punchRange = DEFAULT_FLAG;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_smart_visit_entry;
    }

    @Nullable
    @Override
    public final String getToolbarTitle() {
        // With arguments present, a null or empty "title" falls back to a fixed default string.
        // With no arguments at all, the method returns null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            return TextUtils.isEmpty(title) ? "\u667a\u6167\u62dc\u8bbf" : title;
        }
        return null;
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        // bindToLifecycle ties the request to this fragment's lifecycle. The subscriber also
        // receives savedInstanceState, so setup that needs it can run once the configuration
        // arrives.
        Observable observable = RequestHelper.getConfigInfo().compose(bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .subscribe(new FragmentResponseSubscriber(this, _mActivity, savedInstanceState, 11));
        setToolRightImage(R.mipmap.ic_more);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 手动绑定布局中的控件，缺少任何一个时抛出异常
        int viewId = R.id.btn_refresh;
        Button btnRefresh = ViewBindings.findChildViewById(content, viewId);
        if (btnRefresh != null) {
            viewId = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(content, viewId);
            if (btnStart != null) {
                viewId = R.id.map_view;
                MapView mapView = ViewBindings.findChildViewById(content, viewId);
                if (mapView != null) {
                    viewId = R.id.tv_location;
                    TextView tvLocation = ViewBindings.findChildViewById(content, viewId);
                    if (tvLocation != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        binding = new FragmentSmartVisitEntryBinding((ConstraintLayout) content, btnRefresh, btnStart,
                                mapView, tvLocation);
                        return rootView;
                    }
                }
            }
        }
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * MapView.onCreate needs the saved state, and it runs only here, so the map is created only
     * after this method is called.
     */
    public final void initMap(Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        AMap aMap = binding.mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();

        uiSettings.setZoomControlsEnabled(true); // 设置是否启用缩放控件
        uiSettings.setZoomPosition(1);//缩放控件的位置
        uiSettings.setCompassEnabled(true);  // 是否启用指南针
        aMap.setTrafficEnabled(false);  //是否显示实时交通状况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);  // 设置地图图层类型
        try {
            // 设置隐私政策已展示
            AMapLocationClient.updatePrivacyShow(_mActivity, true, true);
            // 设置是否同意隐私政策
            AMapLocationClient.updatePrivacyAgree(_mActivity, true);
            locationClient = new AMapLocationClient(_mActivity);
            locationClient.setLocationListener(new LocationUpdateListener(this, aMap, 1));
            // Centres the camera at zoom 19 on the last cached fix before any new fix arrives.
            // When no fix is cached, the camera keeps its default position.
            AMapLocation lastKnownLocation = locationClient.getLastKnownLocation();
            if (lastKnownLocation != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()), 19));
            }
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // A fix every 2000 ms, with an address, in high-accuracy mode. The same interval is
            // used for the location style below.
            mLocationOption.setInterval(2000);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(mLocationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            // Any failure while setting up the client is rethrown unchecked, so the fragment does
            // not continue without a locationClient.
            throw new RuntimeException(e);
        }
        // Both buttons share one listener class; the second argument tells the refresh button (0)
        // from the start button (1).
        binding.btnRefresh.setOnClickListener(new EntryClickListener(this, 0));
        binding.btnStart.setOnClickListener(new EntryClickListener(this, 1));
        {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            //设置当前定位蓝点
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_current_gps));
            //设置定位类型
            myLocationStyle.myLocationType(2);
            //不显示我的位置小蓝点
            myLocationStyle.showMyLocation(false);
            //设置连续定位时间
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            //设置定位 enable
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map view is destroyed only inside this check. locationClient is set only in initMap,
        // the same place where mapView.onCreate runs, so destruction happens only when creation
        // did.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            binding.mapView.onDestroy();
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // ActionDispatcher (tag 23) reacts to the selection, so the order of these three entries
        // decides which action each one triggers.
        ArrayList<MenuItemEntity> menuItems = new ArrayList<>();
        menuItems.add(new MenuItemEntity("\u65b0\u589e\u5ba2\u6237", R.mipmap.ic_add_customers));
        menuItems.add(new MenuItemEntity("\u5ba2\u6237\u7ba1\u7406", R.mipmap.ic_search_customers));
        menuItems.add(new MenuItemEntity("\u62dc\u8bbf\u8bb0\u5f55", R.mipmap.ic_history));
        CustomerMenuDialog.newInstance(menuItems).showDialog(getChildFragmentManager(), new ActionDispatcher(this, 23));
    }

    /**
     * Static accessor that lets other classes reach the host activity held by the fragment.
     */
    public static FragmentActivity getHostActivity(SmartVisitEntryFragment fragment) {
        return fragment._mActivity;
    }

    public static void requestLocationPermission(final SmartVisitEntryFragment fragment, final Bundle savedInstanceState) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Both fine and coarse location must already be granted to go straight to initMap;
        // otherwise a dialog with a negative button asks first.
        if (PermissionUtil.hasPermissions(fragment._mActivity, permissions)) {
            fragment.initMap(savedInstanceState);
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.needNegative = true;
            builder.title = "\u6743\u9650\u7533\u8bf7";
            builder.content = "\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u540e\u53f0\u5b9a\u4f4d\u6743\u9650,\u4e3a\u4fdd\u8bc1\u529f\u80fd\u7684\u4f7f\u7528\uff0c\u8bf7\u52a1\u5fc5\u6388\u6743\u6743\u9650\u4e3a\u59cb\u7ec8\u5141\u8bb8~";
            // The callback keeps the permission array and savedInstanceState, so it can still call
            // initMap with the original state after the user confirms.
            builder.callback = new PairConfirmCallback(fragment, permissions, savedInstanceState, 16);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    public static void submitLocation(final SmartVisitEntryFragment fragment) {
        // Latitude comes first. For latitude 30.5 and longitude 114.3 this gives "30.5,114.3", and
        // with unset fields it gives "0.0,0.0".
        String submitLatitude = String.format("%1$s,%2$s", fragment.latitude, fragment.longitude);
        // The same string is passed to LocationUpdateSubscriber, so the success handling sees
        // exactly what was submitted.
        com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.beginVisit(fragment.visitId,
                submitLatitude).compose(fragment.bindToLifecycle()))
                .subscribe(new LocationUpdateSubscriber(fragment, fragment._mActivity,
                        submitLatitude, 2));
    }
}
