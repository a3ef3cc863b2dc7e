/*
 * Runs a smart-visit clock-in screen: it binds to TimerService, requests configuration, and once
 * location permission is granted sets up the map, a location client and three list adapters that
 * share one RecyclerView. The customer id, address and "lng,lat" come from the arguments built by
 * newInstance, are parsed in initMapAndLocation, and are sent back to the server by submitUpload.
 * matchMode decides which list submitUpload checks and what the back action does, and
 * exitMatchMode restores the normal list. EventBus is registered in initUI and unregistered in
 * onDestroyView, and both subscribed events reload the nearby-customer list.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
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
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSmartVisitUploadBinding;

import app.photo.ActionDispatcher;
import cache.PairConfirmCallback;
import app.callback2.AlertDialogBuilder;
import app.callback.DialogCallbackRouter;
import app.visit.holders.CustomerDetailHolder;
import app.visit.holders.VisitDeleteEvent;
import permission.PermissionHelper;
import app.cancellation.ActionClickSpan;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 智慧拜访自动打卡页面，绑定前台服务 TimerService 来处理
 */
public class SmartVisitUploadFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_FLAG = 0;
    public FragmentSmartVisitUploadBinding binding;
    public boolean isLoaded;
    public int punchRange;
    public int effectiveTime;
    public String poiTypes;
    /**
     * Read from the "id" argument; 0 means no customer, and loadNearbyCustomers does nothing in
     * that case.
     */
    public int customerId;
    /**
     * When true, back leaves match mode instead of asking to leave the page, and submitUpload
     * counts unfilled rows in matchContractAdapter instead of visitCustomerAdapter.
     */
    public boolean matchMode;

    public AMapLocationClient locationClient;
    public VisitCustomerAdapter visitCustomerAdapter;
    public VisitCustomerMultiAdapter multiCustomerAdapter;
    public ContractAdapter matchContractAdapter;
    /**
     * Created in initUI, where TimerService is bound with it; onDestroyView unbinds it only if it
     * was created.
     */
    public TimerServiceConnection serviceConnection;
    public TimerService timerService;

    /**
     * 定位信息
     */
    public String address;
    /**
     * Parsed from the "lnglat" argument; longitude and latitude both 0 means no position, which
     * loadNearbyCustomers treats as not ready.
     */
    public double longitude;
    public double latitude;
    /**
     * Set from each CustomerDetailHolder event, right before the nearby list is reloaded.
     */
    public CustomerDetailBean customerDetail;

    public SmartVisitUploadFragment() {
        matchMode = false;
        isLoaded = false;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_smart_visit_upload;
    }

    /**
     * Returns null when there are no arguments; an empty or missing "title" falls back to the
     * default text, so newInstance with an empty customerName still gets a title.
     */
    @Override
    public final String getToolbarTitle() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            if (TextUtils.isEmpty(title)) {
                title = "智慧拜访";
            }
            return title;
        } else {
            return null;
        }
    }

    /**
     * 初始化操作
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Keeps the screen on while this view exists; onDestroyView clears the same flag.
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setToolRightImage(R.mipmap.ic_more);

        // The configuration request is tied to this fragment's lifecycle; ConfigSubscriber gets
        // mode 1 here, while submitUpload uses 0 and toggleAutoMatch uses 2.
        io.reactivex.Observable observable = RequestHelper.getConfigInfo().compose(bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).subscribe(new ConfigSubscriber(this, _mActivity, 1));

        serviceConnection = new TimerServiceConnection(this, 1);
        Intent intent = new Intent(_mActivity, TimerService.class);

        // BIND_AUTO_CREATE creates TimerService if it is not running, so its onCreate starts the
        // foreground notification, its own location client and its one-second timer.
        _mActivity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("自动打卡进行中，若识别不到打卡客户，点击");
        stringBuilder.append("查看原因");
        // Both spans cover length-4 to length, which is exactly the four characters of "查看原因", so
        // only that appended phrase is colored and clickable.
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ActionClickSpan(this, 3), stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tipInfo.setText(stringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ActionClickSpan.
        binding.tipInfo.setMovementMethod(LinkMovementMethod.getInstance());
        binding.buttonSwitch.setOnClickListener(new UploadClickListener(this, 0));

        // Map and location are set up here only if both location permissions are already granted;
        // otherwise the dialog's PairConfirmCallback (code 17) is given the permission list and
        // savedInstanceState, and this method does not set up the map.
        String[] permissionList = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        if (PermissionHelper.hasPermissions(_mActivity, permissionList)) {
            initMapAndLocation(savedInstanceState);
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.needNegative = true;
            builder.title = "权限申请";
            builder.content = "该功能需要您授权后台定位权限,为保证功能的使用，请务必授权权限为始终允许~";
            builder.callback = new PairConfirmCallback(this, permissionList, savedInstanceState, 17);
            builder.show(getChildFragmentManager());
        }

        // Registered after the UI is set up; onDestroyView unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view lookups run on getContent(), not on the view returned by super.
        View content = getContent();

        // 绑定布局中的控件，缺少任一控件时抛出异常
        int id;
        // Each lookup stores its id before searching, so when a view is missing the break leaves
        // id pointing at that view and the exception below can name it.
        missingView:
        {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(content, id);
            if (btnBack == null) break missingView;
            id = R.id.btn_end_visit;
            Button btnEndVisit = ViewBindings.findChildViewById(content, id);
            if (btnEndVisit == null) break missingView;
            id = R.id.btn_match;
            Button btnMatch = ViewBindings.findChildViewById(content, id);
            if (btnMatch == null) break missingView;
            id = R.id.button_switch;
            CheckedTextView buttonSwitch = ViewBindings.findChildViewById(content, id);
            if (buttonSwitch == null) break missingView;
            id = R.id.label_match_customers;
            TextView labelMatchCustomers = ViewBindings.findChildViewById(content, id);
            if (labelMatchCustomers == null) break missingView;
            id = R.id.layout_single_protocol;
            LinearLayoutCompat layoutSingleProtocol = ViewBindings.findChildViewById(content, id);
            if (layoutSingleProtocol == null) break missingView;
            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(content, id);
            if (mapView == null) break missingView;
            id = R.id.recycler_match_customer;
            RecyclerView recyclerMatchCustomer = ViewBindings.findChildViewById(content, id);
            if (recyclerMatchCustomer == null) break missingView;
            id = R.id.tip_info;
            TextView tipInfo = ViewBindings.findChildViewById(content, id);
            if (tipInfo == null) break missingView;
            id = R.id.tv_bind_name;
            TextView tvBindName = ViewBindings.findChildViewById(content, id);
            if (tvBindName == null) break missingView;
            id = R.id.tv_current_location;
            TextView tvCurrentLocation = ViewBindings.findChildViewById(content, id);
            if (tvCurrentLocation == null) break missingView;
            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(content, id);
            if (tvProtocol == null) break missingView;

            // Built only when all twelve views are found; the content root is cast to
            // NestedScrollView, so the layout root must be of that type.
            binding = new FragmentSmartVisitUploadBinding((NestedScrollView) content, btnBack, btnEndVisit, btnMatch,
                    buttonSwitch, labelMatchCustomers, layoutSingleProtocol, mapView, recyclerMatchCustomer, tipInfo,
                    tvBindName, tvCurrentLocation, tvProtocol);
            return view;
        }

        // At this point id is the first required view that was not found, e.g. R.id.map_view if
        // the map is missing.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Lets helper classes reach the fragment's hosting activity.
     */
    public static androidx.fragment.app.FragmentActivity getHostActivity(SmartVisitUploadFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Counts rows whose visit content is not filled; in match mode each CustomerInfoBean inside
     * every contract counts, so two contracts with 3 and 1 unfilled entries give 4. Any count
     * above 0 shows a notice and sends nothing.
     */
    public static void submitUpload(SmartVisitUploadFragment fragment) {
        int count;

        if (fragment.matchMode) {
            count = 0;

            for (MatchContractBean bean : fragment.matchContractAdapter.getList()) {
                for (MatchContractBean.CustomerInfoBean infoBean : bean.getCustomerInfo()) {
                    if (!infoBean.hasFillContent()) {
                        ++count;
                    }
                }
            }
        } else {
            count = 0;

            for (VisitCustomerBean bean : fragment.visitCustomerAdapter.getList()) {
                if (!bean.hasFillContent()) {
                    ++count;
                }
            }
        }

        if (count > 0) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = String.format("您有%1$s家客户拜访内容未上传，请先上传", count);
            builder.needNegative = false;
            builder.show(fragment.getChildFragmentManager());
        } else {
            // Sent only when every row is filled; the location is formatted as
            // "longitude,latitude" from the two doubles, e.g. "116.4,39.9".
            io.reactivex.Observable observable = SmartVisitRequest.endVisit(fragment.customerId, fragment.address, String.format("%1$s,%2$s", fragment.longitude, fragment.latitude)).compose(fragment.bindToLifecycle());
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).subscribe(new ConfigSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    /**
     * index ties the result to its list row; the last subscriber argument, 0 here and 1 in
     * deleteMultiCustomer, tells the two callers apart.
     */
    public static void deleteCustomer(SmartVisitUploadFragment fragment, String content, String imagePaths, String customerId, int index) {
        io.reactivex.Observable observable = SmartVisitRequest.deleteFinishedCustomer(content, imagePaths, customerId).compose(fragment.bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).subscribe(new RemoveItemSubscriber(fragment, fragment._mActivity, index, 0));
    }

    public static void deleteMultiCustomer(SmartVisitUploadFragment fragment, String type, String imagePaths, String contractId, int index) {
        // Makes the same deleteFinishedCustomer request as deleteCustomer, passing type and
        // contractId in the positions where deleteCustomer passes content and customerId.
        io.reactivex.Observable observable = SmartVisitRequest.deleteFinishedCustomer(type, imagePaths, contractId).compose(fragment.bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).subscribe(new RemoveItemSubscriber(fragment, fragment._mActivity, index, 1));
    }

    /**
     * 按开关状态切换自动匹配
     */
    public static void toggleAutoMatch(SmartVisitUploadFragment fragment) {
        // Sends the switch's checked state at the time of the call.
        io.reactivex.Observable observable = SmartVisitRequest.changeFullCustomerStatus(fragment.customerId, fragment.binding.buttonSwitch.isChecked());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new ConfigSubscriber(fragment, fragment._mActivity, 2));
    }

    @Override
    public final boolean onBackClick() {
        // In match mode, back only leaves match mode. Otherwise a dialog asks first, with "取消" as
        // the positive button and "确认离开" as the negative one, and the choice is routed through
        // DialogCallbackRouter code 29.
        if (matchMode) {
            exitMatchMode();
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = "离开此页本次数据不会保存吗，是否离开？";
            builder.positive = "取消";
            builder.negative = "确认离开";
            builder.callback = new DialogCallbackRouter(this, 29);
            builder.show(getChildFragmentManager());
        }

        return true;
    }

    /**
     * Stores the keys that getToolbarTitle ("title") and initMapAndLocation ("id", "address",
     * "lnglat") read; lnglat must be "longitude,latitude".
     */
    public static SmartVisitUploadFragment newInstance(int customerId, String customerName, String address, String lnglat) {
        Bundle arguments = new Bundle();
        arguments.putString("title", customerName);
        arguments.putInt("id", customerId);
        arguments.putString("address", address);
        arguments.putString("lnglat", lnglat);

        SmartVisitUploadFragment fragment = new SmartVisitUploadFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Undoes initUI: ends location updates and the map, clears keep-screen-on and unbinds
     * TimerService.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // locationClient stays null when the permission dialog path was taken or there were no
        // arguments, because initMapAndLocation then never created it.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        binding.mapView.onDestroy();

        _mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (null != serviceConnection) {
            _mActivity.unbindService(serviceConnection);
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        // The three entries are shown in this order; the chosen entry goes to ActionDispatcher
        // with code 24.
        ArrayList<MenuItemEntity> list = new ArrayList<>();

        list.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        list.add(new MenuItemEntity("客户管理", R.mipmap.ic_search_customers));
        list.add(new MenuItemEntity("拜访记录", R.mipmap.ic_history));

        CustomerMenuDialog.newInstance(list).showDialog(getChildFragmentManager(), new ActionDispatcher(this, 24));
    }

    @Subscribe
    public void onSubscribe(CustomerDetailHolder holder) {
        customerDetail = holder.customer;
        loadNearbyCustomers();
    }

    /**
     * Does nothing until both a customer id and a non-zero position are known; the result goes to
     * VisitAutoClockSubscriber.
     */
    public final void loadNearbyCustomers() {
        if (customerId == 0) return;
        if (longitude == 0 && latitude == 0) return;

        if (System.currentTimeMillis() - 0L < 1000L) return;

        com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.getFinishedCustomerInfos(customerId).compose(bindToLifecycle())).subscribe(new VisitAutoClockSubscriber(this, _mActivity));
    }

    /**
     * 退出匹配模式
     */
    public final void exitMatchMode() {
        // 切换回原来的列表
        binding.recyclerMatchCustomer.setAdapter(multiCustomerAdapter);
        // The match button and map are shown, and the back and end-visit buttons are hidden.
        binding.btnMatch.setVisibility(View.VISIBLE);
        binding.btnBack.setVisibility(View.GONE);
        binding.mapView.setVisibility(View.VISIBLE);
        binding.btnEndVisit.setVisibility(View.GONE);

        // Clearing the flag makes onBackClick show the leave dialog again.
        matchMode = false;

        loadNearbyCustomers();
    }

    /**
     * Returns without touching the map, adapters or location when the fragment has no arguments.
     */
    public final void initMapAndLocation(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null == arguments) return;

        address = arguments.getString("address");

        String lnglat = arguments.getString("lnglat");
        // "116.40,39.90" gives longitude 116.40 and latitude 39.90. Without lnglat both stay 0,
        // and the camera below starts at 0,0 until a last known fix is found.
        if (!TextUtils.isEmpty(lnglat)) {
            String[] lnglatArr = lnglat.split(",");
            longitude = Double.parseDouble(lnglatArr[0]);
            latitude = Double.parseDouble(lnglatArr[1]);
        }

        if (!TextUtils.isEmpty(address)) {
            binding.tvCurrentLocation.setText(address);
            // The raw "lnglat" string is kept as the tag next to the shown address.
            binding.tvCurrentLocation.setTag(lnglat);
        }

        // getInt gives 0 when "id" is missing, which disables loadNearbyCustomers.
        customerId = arguments.getInt("id");

        // 地图相关处理
        binding.mapView.onCreate(savedInstanceState);

        // All three adapters are created now, but the list starts on visitCustomerAdapter; the
        // buttons get UploadClickListener codes 1, 2 and 3.
        visitCustomerAdapter = new VisitCustomerAdapter(this, _mActivity);
        multiCustomerAdapter = new VisitCustomerMultiAdapter(this, _mActivity);
        matchContractAdapter = new ContractAdapter(this, _mActivity);
        binding.recyclerMatchCustomer.setAdapter(visitCustomerAdapter);
        binding.recyclerMatchCustomer.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 18));
        binding.btnEndVisit.setOnClickListener(new UploadClickListener(this, 1));
        binding.btnMatch.setOnClickListener(new UploadClickListener(this, 2));
        binding.btnBack.setOnClickListener(new UploadClickListener(this, 3));

        AMap aMap = binding.mapView.getMap();
        // The camera first centers on the argument coordinates, then moves to the last known fix
        // at zoom 19 if there is one.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(true);
        settings.setZoomPosition(1);
        settings.setCompassEnabled(true);
        aMap.setTrafficEnabled(false);
        aMap.setMapType(1);

        try {
            // The AMap location SDK needs privacy consent to be recorded before an
            // AMapLocationClient is constructed.
            AMapLocationClient.updatePrivacyShow(_mActivity, true, true);
            AMapLocationClient.updatePrivacyAgree(_mActivity, true);
            locationClient = new AMapLocationClient(_mActivity);
            locationClient.setLocationListener(new LocationUpdateListener(this, aMap, 2));
            AMapLocation location = locationClient.getLastKnownLocation();
            if (null != location) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 19));
            }

            AMapLocationClientOption option = new AMapLocationClientOption();
            // Asks for a high-accuracy fix with an address every 2000 ms; updates go to
            // LocationUpdateListener with this map.
            option.setInterval(2000);
            option.setNeedAddress(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            // Any SDK failure is rethrown unchecked, so the screen fails instead of running
            // without location.
            throw new RuntimeException(e);
        }

        // The map's own location layer uses the custom icon, type 2 and a 2000 ms interval, with
        // its dot hidden by showMyLocation(false).
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_current_gps));//设置小蓝点的图标
        style.myLocationType(2);
        style.showMyLocation(false);
        style.interval(2000);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * The customer id is sent as a string; UploadListSubscriber handles the matched contracts.
     */
    public final void loadVisitDetail() {
        io.reactivex.Observable observable = SmartVisitRequest.matchContracts(String.valueOf(customerId)).compose(bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).subscribe(new UploadListSubscriber(this, _mActivity));
    }

    /**
     * A deleted visit entry triggers a reload of the nearby-customer list.
     */
    @Subscribe
    public void onSubscribe(VisitDeleteEvent event) {
        loadNearbyCustomers();
    }
}
