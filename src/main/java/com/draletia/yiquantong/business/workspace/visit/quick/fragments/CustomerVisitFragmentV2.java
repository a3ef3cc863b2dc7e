/*
 * Runs one quick customer visit through three stages, start, arrive and end, each backed by a
 * one-shot AMap location fix, and also shows an existing visit record read-only. A stage tap sets
 * gpsMode and starts the location client. The shared listener stores the fix in detailEntity and
 * sends the matching request, and the server's reply enables the next stage's control. Before
 * start and end, a short-visit check may ask for a reason, which is then sent with the request.
 * Sub-pages for photos, goods, notes and reports receive detailEntity as JSON and report back
 * through EventBus, which updates detailEntity and the status labels. A loaded record is drawn on
 * the map as start, arrive and end markers joined by a line, plus a marker for the customer.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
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
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitCustomerInfoBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.constant.Enums;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitQuickBinding;

import api.VisitShortApi;
import org.greenrobot.eventbus.EventBus;
import app.reason.ReasonCallback;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.event.NamedEvent;
import app.network.LatLonPointConverter;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;
import app.visit.VisitHost;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * State lives in detailEntity and gpsMode. The enabled flags of the three stage controls also act
 * as progress markers, and the end control's flag decides whether leaving the page first asks to
 * abandon the visit.
 */
public class CustomerVisitFragmentV2 extends ToolBarCompatFragment {

    /**
     * View binding over the content area, set in onCreateView; every handler reaches its widgets
     * through it.
     */
    private FragmentCustomerVisitQuickBinding binding;

    /**
     * Stage selectors for the shared location listener. The refresh variants re-locate a stage
     * already reached: a start refresh skips locking the other controls and does not enable
     * arrival when it succeeds.
     */
    private static final int MODE_START = 1;
    private static final int MODE_ARRIVE = 2;
    private static final int MODE_END = 3;
    private static final int MODE_START_REFRESH = 4;
    private static final int MODE_ARRIVE_REFRESH = 5;
    /**
     * Most recently shown loading dialog. showLoadingDialog replaces this reference on every call,
     * and hideLoadDialog dismisses only the instance it currently holds.
     */
    private LoadingFragment loadingFragment;
    /**
     * Created by initGPS only in the new-visit and continue modes, so it stays null in look mode;
     * onDestroy releases it.
     */
    private AMapLocationClient locationClient;
    /**
     * Last confirm dialog shown, from the abandon prompt or the toolbar delete, kept so onDestroy
     * can tear it down.
     */
    private AlertDialogFragment dialogFragment;
    /**
     * Working copy of the visit record. It starts empty for a new visit, is replaced wholesale
     * when a stored record loads, and is then filled stage by stage; an id of 0 means the server
     * has not created the record yet.
     */
    private VisitRecordDetailEntity detailEntity;
    /**
     * Demands loaded for the picker. selectedDemandPosition indexes into this list, or holds -1
     * while nothing is chosen.
     */
    private final ArrayList<DemandEntity> entityData;
    private int selectedDemandPosition;
    /**
     * Entry mode read from the arguments: continueFlag resumes an unfinished record, lookMode
     * shows a record read-only, and neither set means a brand-new visit for memberId.
     */
    private boolean continueFlag, lookMode;
    /**
     * recordId is overwritten with the id the server returns when the start stage succeeds, so the
     * arrive, end and end-check requests all address the newly created record.
     */
    private String memberId, recordId, title;
    private AMap map;
    /**
     * Reasons typed into the short-visit dialog. The begin and end requests send them
     * respectively, and each stays null when the server did not ask for a reason.
     */
    private String startShortTimeReason;
    private String endShortTimeReason;

    /**
     * Entry point for a new visit. Without a record id or flags, initUI takes the new-visit
     * branch, concatenates title into the toolbar text, prepares location and loads the demand
     * list.
     */
    public static RxSupportFragment newInstance(String memberId, String title) {
        CustomerVisitFragmentV2 fragment = new CustomerVisitFragmentV2();
        Bundle args = new Bundle();
        args.putString("member_id", memberId);
        args.putBoolean("lookMode", false);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stage the next location fix belongs to; it must be assigned before every startLocation call.
     */
    private int gpsMode;
    /**
     * Blocks a second end request while one is still in flight.
     */
    private boolean isSubmit = false;

    /**
     * Resumes an existing record for editing: continue mode, not read-only.
     */
    public static RxSupportFragment newInstance(String recordId) {
        return newInstance(recordId, false, true);
    }

    /**
     * General form. With lookMode true and continueFlag false the record is only viewed; initUI
     * checks continueFlag first, so continue mode wins when both flags are true.
     */
    public static CustomerVisitFragmentV2 newInstance(String recordId, boolean lookMode, boolean continueFlag) {
        Bundle args = new Bundle();
        args.putBoolean("continue_flag", continueFlag);
        args.putBoolean("lookMode", lookMode);
        args.putString("id", recordId);
        CustomerVisitFragmentV2 fragment = new CustomerVisitFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }


    {
        // Instance initializer, run before any constructor body; entityData is final and is
        // assigned here, and -1 marks that no demand is chosen yet.
        detailEntity = new VisitRecordDetailEntity();
        entityData = new ArrayList<>();
        selectedDemandPosition = -1;
        gpsMode = MODE_START;
        isSubmit = false;
    }

    /**
     * Adds a marker with a title but no snippet, so the info window adapter shows only the title
     * for it.
     */
    private void addMarker2Map(LatLonPoint point, BitmapDescriptor icon, String title) {
        MarkerOptions options = new MarkerOptions();
        options
                .position(new LatLng(point.getLatitude(), point.getLongitude()))
                .title(title)
                .icon(icon);
        map.addMarker(options);
    }

    /**
     * Sends the arrive stage through the shared detail request with action "arrive_visit", filling
     * only the arrival time, address and coordinates plus the contract id. The other positional
     * slots stay null, and their order must match the request method exactly. Success stores the
     * server's arrival time and enables the end control.
     */
    @SuppressWarnings("unchecked")
    private void arriveVisit() {
        Helpers.onMainThread(VisitRequest.visitGradingInterviewDetails(recordId
                , null
                , "arrive_visit"
                , null
                , null
                , null
                , null
                , null, null, null, null, null, null, null, null, null, null
                , null
                , null
                , detailEntity.getArrive_visit_time()
                , detailEntity.getArrive_visit_address()
                , detailEntity.getArrive_longitude_latitude()
                , (String) binding.formProtocol.getTag()
                , null
                , null
        ))
                .compose(ViewDisabler.disable(binding.locationArrive))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        ToastUtils.showDelayedMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(ResultEntity object) {
                        // Enabling the end control lets the user finish, and it also makes back
                        // navigation show the abandon prompt from now on.
                        binding.locationEnd.setEnabled(true);
                        detailEntity.setArrive_visit_time(object.getArrive_visit_time());
                        binding.locationArrive.setTime(object.getArrive_visit_time());
                    }
                });
    }

    /**
     * Gate for the end stage and every sub-page row. Both the start and the arrive addresses must
     * be non-empty; otherwise a toast names the missing stage and the method returns false.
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
     * Parses stored "longitude,latitude" text, the order the location listener writes, into a
     * LatLonPoint whose constructor takes latitude first. For example, "120.15,30.28" gives
     * latitude 30.28 and longitude 120.15.
     */
    private LatLonPoint convertLatLonString(String latLonString) {
        if (TextUtils.isEmpty(latLonString)) {
            return null;
        }
        String[] latLonArray = latLonString.split(",");
        LatLonPoint point;
        try {
            // Empty input, a missing comma or a part that is not a number all end here or above
            // with null, and callers then skip that marker.
            point = new LatLonPoint(Double.parseDouble(latLonArray[1]), (Double.parseDouble(latLonArray[0])));
        } catch (Exception e) {
            point = null;
        }
        return point;
    }

    /**
     * Deletes the record on the server. isFinishVisit is true when abandoning from the back prompt
     * and false for the toolbar delete.
     */
    @SuppressWarnings("unchecked")
    private void deleteItem(boolean isFinishVisit) {
        // With id 0 nothing is stored on the server yet, so the call does nothing and the page
        // stays open.
        if (detailEntity.getId() == 0) {
            return;
        }
        // Unsubscribes before the request so that the event published on success is not delivered
        // back to this fragment. The subscription is restored if the delete fails.
        EventBus.getDefault().unregister(this);
        Helpers
                .onMainThread(VisitRequest.visitInterviewDetailsDel(detailEntity.getId(), isFinishVisit))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>(_mActivity) {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Registration is restored first, so sub-page results keep arriving after
                        // a failed delete.
                        EventBus.getDefault().register(CustomerVisitFragmentV2.this);

                        // Failures whose message contains this fixed text are shown in a
                        // one-button dialog that must be acknowledged; any other failure is only a
                        // toast.
                        if (errorMsg.contains("\u5220\u9664\u5931\u8d25")) {
                            final AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = errorMsg;
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            builder.show(getChildFragmentManager());
                        } else {
                            ToastUtils.showDelayedMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // Broadcasts a NamedEvent built without a name, then closes the page.
                        EventBus.getDefault().post(new NamedEvent());
                        pop();
                    }

                });
    }

    /**
     * Starts the end stage only once start and arrival are recorded. The end control stays
     * disabled until the short-visit check, the location fix and the submit have settled.
     */
    private void endVisit() {

        if (checkHasLocate()) {
            gpsMode = MODE_END;
            binding.locationEnd.setEnabled(false);
            findShortEndVisitExp();
        }
    }

    /**
     * Asks the server whether this visit is short enough to need a reason before ending.
     */
    @SuppressWarnings("unchecked")
    private void findShortEndVisitExp() {
        showLoadingDialog();
        Helpers
                .onMainThread(VisitShortApi.api.getShortEndExp(recordId))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<FindShortEndVisitExpBean>(_mActivity) {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Restores the end control so a failed check can be retried.
                        hideLoadDialog();
                        binding.locationEnd.setEnabled(true);
                        ToastUtils.showDelayedMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(FindShortEndVisitExpBean object) {
                        // With no tip needed the fix starts at once, and the loading dialog stays
                        // up through the location and submit steps.
                        if (!object.isAllowTipFlag()) {
                            locationClient.startLocation();
                        } else {
                            // The loading dialog is closed before the reason dialog opens.
                            // Confirming stores endShortTimeReason and starts loading and location
                            // again, and cancelling re-enables the end control so the user can try
                            // later.
                            hideLoadDialog();
                            VisitShortTimeReasonDialogFragment
                                    .newInstance(true, object)
                                    .showDialog(getChildFragmentManager(), new ReasonCallback() {
                                        @Override
                                        public void onConfirm(String reason) {
                                            endShortTimeReason = reason;
                                            showLoadingDialog();
                                            locationClient.startLocation();
                                        }

                                        @Override
                                        public void cancel() {
                                            binding.locationEnd.setEnabled(true);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Same check for the start stage, keyed by member id and visit type. Confirming stores
     * startShortTimeReason; cancelling pops the fragment, so no start is recorded.
     */
    @SuppressWarnings("unchecked")
    private void findShortStartVisitExp(boolean isRefresh) {
        showLoadingDialog();
        Helpers
                .onMainThread(VisitShortApi.api.getShortStartExp(memberId, Enums.VisitType.valueOf(Enums.VisitType.QUICK_INTERVIEW)))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<FindShortEndVisitExpBean>(_mActivity) {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        hideLoadDialog();
                        // Only the start control is re-enabled here; any demand and contract
                        // fields that getStartAddress locked stay locked.
                        binding.locationStart.setEnabled(true);
                        ToastUtils.showDelayedMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(FindShortEndVisitExpBean object) {
                        if (!object.isAllowTipFlag()) {
                            // A first start locks all three stage controls and both pickers until
                            // the begin request returns; a refresh leaves their states as they
                            // are.
                            if (!isRefresh) {
                                binding.locationStart.setEnabled(false);
                                binding.locationEnd.setEnabled(false);
                                binding.locationArrive.setEnabled(false);
                                binding.formTenderer.setEnabled(false);
                                binding.formProtocol.setEnabled(false);
                            }
                            locationClient.startLocation();
                        } else {
                            hideLoadDialog();
                            VisitShortTimeReasonDialogFragment
                                    .newInstance(false, object)
                                    .showDialog(getChildFragmentManager(), new ReasonCallback() {
                                        @Override
                                        public void onConfirm(String reason) {
                                            startShortTimeReason = reason;
                                            showLoadingDialog();
                                            locationClient.startLocation();
                                        }

                                        @Override
                                        public void cancel() {
                                            pop();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Arrival has no short-visit check. It sets the mode, disables its control and locates
     * straight away, without a loading dialog.
     */
    private void getArriveAddress(boolean isRefresh) {
        gpsMode = isRefresh ? MODE_ARRIVE_REFRESH : MODE_ARRIVE;
        binding.locationArrive.setEnabled(false);
        locationClient.startLocation();
    }

    /**
     * Locks both pickers and the start control before the check, so the demand and contract sent
     * with the begin request cannot change while it runs.
     */
    private void getStartAddress(boolean isRefresh) {
        gpsMode = isRefresh ? MODE_START_REFRESH : MODE_START;
        binding.formTenderer.setEnabled(false);
        binding.formProtocol.setEnabled(false);
        binding.locationStart.setEnabled(false);
        findShortStartVisitExp(isRefresh);
    }

    private void hideLoadDialog() {
        // Tolerates being called before any loading dialog was created.
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    /**
     * Builds the single location client used for every stage. Any exception during setup is
     * rethrown unchecked, so a failure stops the fragment instead of leaving locationClient null.
     */
    private void initGPS() {
        try {
            locationClient = new AMapLocationClient(_mActivity.getApplicationContext());
            // The same listener serves every stage. The value of gpsMode at the moment the fix
            // arrives decides which stage receives it, so gpsMode must always be set before
            // startLocation() is called. A fix with a non-zero error code closes the loading
            // dialog and re-enables the controls of its stage.
            locationClient.setLocationListener(location -> {
                // A null location is handled apart from an error code: the end stage still submits
                // with placeholder values, and a first start gets its controls back.
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        switch (gpsMode) {
                            case MODE_START_REFRESH:
                            case MODE_START:
                                detailEntity.setBegin_visit_address(location.getAddress());
                                // Coordinates are stored as "longitude,latitude", the order
                                // convertLatLonString expects when the record is drawn later;
                                // longitude 120.15 and latitude 30.28 become "120.15,30.28".
                                detailEntity.setBegin_longitude_latitude(location.getLongitude() + "," + location.getLatitude());
                                binding.locationStart.setAddress(location.getAddress());
                                binding.locationStart.setTag(location.getLongitude() + "," + location.getLatitude());
                                // The begin request is sent from inside the listener, so
                                // startVisit always reads the address and coordinates just stored.
                                startVisit();
                                break;
                            case MODE_ARRIVE_REFRESH:
                            case MODE_ARRIVE:
                                detailEntity.setArrive_visit_address(location.getAddress());
                                detailEntity.setArrive_longitude_latitude(location.getLongitude() + "," + location.getLatitude());
                                binding.locationArrive.setAddress(location.getAddress());
                                binding.locationArrive.setTag(location.getLongitude() + "," + location.getLatitude());
                                // Arrive and its refresh send the same request; the mode only
                                // matters when the fix fails.
                                arriveVisit();
                                break;
                            case MODE_END:
                                detailEntity.setEnd_visit_address(location.getAddress());
                                detailEntity.setEnd_longitude_latitude(location.getLongitude() + "," + location.getLatitude());
                                // The end time comes from the device clock at the moment of the
                                // fix, while the start and arrival times come back from the
                                // server.
                                detailEntity.setEnd_visit_time(DateUtils2.formatDateTime(System.currentTimeMillis()));
                                binding.locationEnd.setAddress(location.getAddress());
                                binding.locationEnd.setTag(location.getLongitude() + "," + location.getLatitude());
                                submit();
                                break;
                        }
                    } else {
                        hideLoadDialog();
                        ToastUtils.showDelayedMessage("定位失败");
                        // Re-enables only what the failed stage had locked: a first start had
                        // locked both pickers and its own control, a start refresh only the start
                        // control, and the arrive modes fall through to the arrive control.
                        if (gpsMode == MODE_END) {
                            binding.locationEnd.setEnabled(true);
                        } else if (gpsMode == MODE_START) {
                            binding.formTenderer.setEnabled(true);
                            binding.formProtocol.setEnabled(true);
                            binding.locationStart.setEnabled(true);
                        } else if (gpsMode == MODE_START_REFRESH) {
                            binding.locationStart.setEnabled(true);
                        } else {
                            binding.locationArrive.setEnabled(true);
                        }
                    }
                } else {
                    if (gpsMode == MODE_END) {
                        // Without any fix the end stage is still submitted, using a placeholder
                        // address, "0,0" as coordinates and the current device time.
                        detailEntity.setEnd_visit_address("定位失败");
                        detailEntity.setEnd_longitude_latitude("0,0");
                        detailEntity.setEnd_visit_time(DateUtils2.formatDateTime(System.currentTimeMillis()));
                        binding.locationEnd.setAddress("定位失败");
                        binding.locationEnd.setTag("0,0");
                        submit();
                    } else if (gpsMode == MODE_START) {
                        // In the start mode the loading dialog closes and both pickers and the
                        // start control come back.
                        hideLoadDialog();
                        binding.formTenderer.setEnabled(true);
                        binding.formProtocol.setEnabled(true);
                        binding.locationStart.setEnabled(true);
                    }
                }
                // Stopped after every delivery; with once-location mode set below, each
                // startLocation produces one callback.
                locationClient.stopLocation();
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Requests a single fix with a reverse-geocoded address, a 20000 ms network timeout
            // and no cached result, so each stage records a fresh position and street address.
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            option.setHttpTimeOut(20000);
            option.setLocationCacheEnable(false);
            locationClient.setLocationOption(option);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wires the three stage controls through VisitHost callbacks, the six sub-page rows and the
     * two pickers; binding must already exist, and initUI calls this last.
     */
    public void initListener() {

        // The arrive control's refresh and visit both re-locate arrival; refresh only changes
        // which mode is recorded.
        binding.locationArrive.setCallback(new VisitHost() {
            @Override
            public void refresh() {
                getArriveAddress(true);
            }

            @Override
            public Fragment relativeFragment() {
                return CustomerVisitFragmentV2.this;
            }

            @Override
            public void visit() {
                getArriveAddress(false);
            }

        });
        // The start control's refresh skips the locking a first start applies and does not enable
        // arrival afterwards.
        binding.locationStart.setCallback(new VisitHost() {
            @Override
            public void refresh() {
                getStartAddress(true);
            }

            @Override
            public Fragment relativeFragment() {
                return CustomerVisitFragmentV2.this;
            }

            @Override
            public void visit() {
                getStartAddress(false);
            }
        });
        // The end stage offers no refresh; its refresh callback does nothing.
        binding.locationEnd.setCallback(new VisitHost() {
            @Override
            public void refresh() {

            }

            @Override
            public Fragment relativeFragment() {
                return CustomerVisitFragmentV2.this;
            }

            @Override
            public void visit() {
                endVisit();
            }
        });
        // Each sub-page row opens only after start and arrival, and receives a Gson snapshot of
        // detailEntity, the look-mode flag and the chosen contract id. Edits come back as
        // NamedEvents handled by onSubscribe.
        binding.labelPicUpload.setOnClickListener(view -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitTakePhotoFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });
        binding.labelVisitGoods.setOnClickListener(view -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitProductDisplaysFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });
        binding.labelVisitDescribe.setOnClickListener(view -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitDescribeFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });
        binding.labelCompetingProductReport.setOnClickListener(view -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitProductReportFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });

        binding.labelActivityReport.setOnClickListener(v -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitActivityReportFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });

        binding.labelOrderAssociation.setOnClickListener(v -> {
            if (checkHasLocate()) {
                String jsonData = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(CustomerVisitFragmentV2.this, CustomerVisitOrderAssociationFragmentV2.newInstance(lookMode, jsonData, (String) binding.formProtocol.getTag()));
            }
        });

        // The demand picker opens only when demands were loaded; with none, a toast reports that
        // there is no related data.
        binding.formTenderer.setOnClickListener(view -> {
            if (entityData.size() > 0) {
                showChooseDialog();
            } else {
                ToastUtils.showDelayedMessage("暂无关联数据");
            }
        });
        // The contract picker lists the contracts of the selected demand. Nothing happens before a
        // demand is chosen or when that demand has no contracts.
        binding.formProtocol.setOnClickListener(view -> {
            if (selectedDemandPosition < 0) {
                return;
            }
            ArrayList<ProtocolEntity> protocolList = (ArrayList<ProtocolEntity>) entityData.get(selectedDemandPosition).getProtocolList();
            if (protocolList == null || protocolList.isEmpty()) {
                return;
            }

            // The picker opens with no preselection (-1), and a negative index leaves the current
            // contract untouched.
            SingleChooseDialog.newInstance(protocolList, -1, false, false, false)
                    .showWithListener(getChildFragmentManager(), index -> {
                        if (index >= 0) {
                            binding.formProtocol.setText(protocolList.get(index).getName());
                            // The tag carries the contract id, which every stage request and
                            // sub-page reads back as a String.
                            binding.formProtocol.setTag(protocolList.get(index).getId());
                        }
                    });
        });
    }

    /**
     * Loads the stored record for continue and look modes. onNext replaces detailEntity, draws the
     * map and fills the page before the mode-specific steps run.
     */
    private void requestData() {
        Observable<VisitRecordDetailEntity> observable = VisitRequest.visitInterviewRDetails(recordId);

        Helpers
                .withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver<VisitRecordDetailEntity>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showDelayedMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull VisitRecordDetailEntity entity) {
                        // The loaded record replaces the empty initial entity completely,
                        // including its id.
                        detailEntity = entity;
                        updateMapUI();
                        updateUI();
                        if (continueFlag) {
                            // In continue mode the arguments carry no title; updateUI, run just
                            // above, sets it from the record's corporate name when that is
                            // present.
                            if (!TextUtils.isEmpty(title)) {
                                setToolTitle("走访" + title);
                            }
                            // Continue mode creates the location client only here, after the
                            // record has loaded.
                            initGPS();
                        } else if (lookMode) {
                            // The read-only view shows a placeholder hint in every section that
                            // has no content.
                            binding.statusPicUpload.setHint(getResources().getString(R.string.txt_none));
                            binding.statusActivityReport.setHint(getResources().getString(R.string.txt_none));
                            binding.statusVisitGoods.setHint(getResources().getString(R.string.txt_none));
                            binding.statusCompetingProductReport.setHint(getResources().getString(R.string.txt_none));
                            binding.statusOrderAssociation.setHint(getResources().getString(R.string.txt_none));
                            binding.statusVisitDescribe.setHint(getResources().getString(R.string.txt_none));
                            if (!TextUtils.isEmpty(title) && lookMode) {
                                setToolTitle(title + "走访详情");
                            }
                        }
                    }
                });
    }

    /**
     * Loads the demands for the new-visit pickers, passing the current time in milliseconds as the
     * only argument.
     */
    @SuppressWarnings("unchecked")
    private void requestTargetData() {
        Observable observable = VisitRequestFactory.getDemandList(System.currentTimeMillis());
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .compose(ViewDisabler.disable(binding.locationStart))
                .subscribe(new HttpSubscriber<List<DemandEntity>>(_mActivity) {
                    @Override
                    public void onSuccess(List<DemandEntity> object) {
                        // Results are appended to entityData; a null result adds nothing.
                        if (object != null) {
                            entityData.addAll(object);
                        }
                        // With no demands, both fields and the contract tag are cleared, and -1
                        // again marks no selection.
                        if (entityData.isEmpty()) {
                            selectedDemandPosition = -1;
                            binding.formTenderer.setText("");
                            binding.formProtocol.setText("");
                            binding.formProtocol.setTag(null);
                        } else {
                            // The first demand and its first contract are preselected. The start
                            // control is re-enabled only when that demand has at least one
                            // contract.
                            selectedDemandPosition = 0;
                            DemandEntity firstEntity = entityData.get(selectedDemandPosition);
                            List<ProtocolEntity> protocolList = firstEntity.getProtocolList();
                            binding.formTenderer.setText(firstEntity.getItem());
                            if (protocolList != null && !protocolList.isEmpty()) {
                                ProtocolEntity firstProtocolEntity = protocolList.get(0);
                                binding.formProtocol.setText(firstProtocolEntity.getName());
                                binding.formProtocol.setTag(firstProtocolEntity.getId());
                                binding.locationStart.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        ToastUtils.showDelayedMessage(errorMsg);
                    }
                });
    }

    /**
     * Prompt shown when leaving an unfinished visit. The negative choice deletes the record with
     * isFinishVisit true, which closes the page on success; the positive choice does nothing, so
     * the user stays on the page.
     */
    private void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "当前客户未完成走访，是否继续走访";
        builder.positive = "继续走访";
        builder.negative = "放弃走访";
        builder.callback = new ConfirmCallback() {
            @Override
            public void negative() {
                //放弃走访
                deleteItem(true);
            }

            @Override
            public void positive() {
                //继续走访
            }
        };
        // Kept so onDestroy can tear the dialog down.
        dialogFragment = builder.show(getChildFragmentManager());
    }

    /**
     * Opens the demand picker on the current selection.
     */
    private void showChooseDialog() {

        SingleChooseDialog.newInstance(entityData, selectedDemandPosition, false, false, false)
                .showWithListener(getChildFragmentManager(), selected -> {
                    // The chosen index becomes the new selection, and the contract field is
                    // rebuilt from that demand.
                    selectedDemandPosition = selected;
                    DemandEntity entity = entityData.get(selected);
                    binding.formTenderer.setText(entity.getDemand());

                    List<ProtocolEntity> protocolList = entity.getProtocolList();
                    // The contract resets to the new demand's first contract, or its text and tag
                    // are cleared when there is none, so the contract shown always belongs to the
                    // demand shown.
                    if (protocolList != null && !protocolList.isEmpty()) {
                        binding.formProtocol.setTag(protocolList.get(0).getId());
                        binding.formProtocol.setText(protocolList.get(0).getName());
                    } else {
                        binding.formProtocol.setText("");
                        binding.formProtocol.setTag(null);
                    }
                });

    }

    private void showLoadingDialog() {
        // A new instance is created on every call, and only this latest one can be dismissed
        // through hideLoadDialog.
        loadingFragment = LoadingFragment.newInstance();
        loadingFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Sends the begin stage with action "begin_visit": member id, begin time, address and
     * coordinates, contract id and start reason, each in a fixed positional slot.
     */
    @SuppressWarnings("unchecked")
    private void startVisit() {
        Helpers.onMainThread(VisitRequest.visitGradingInterviewDetails(recordId
                , memberId
                , "begin_visit"
                , detailEntity.getBegin_visit_time()
                , detailEntity.getBegin_visit_address()
                , null
                , null
                , null, null, null, null, null, null, null, null, detailEntity.getBegin_longitude_latitude(), null
                , null
                , null
                , null
                , null
                , null
                , (String) binding.formProtocol.getTag()
                , startShortTimeReason
                , null
        ))
                .compose(ViewDisabler.disable(binding.locationStart))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Unlocks both pickers and closes the loading dialog so the choice can be
                        // changed and the start retried.
                        ToastUtils.showDelayedMessage(errorMsg);
                        binding.formProtocol.setEnabled(true);
                        hideLoadDialog();
                        binding.formTenderer.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(ResultEntity object) {
                        hideLoadDialog();
                        // The server's id becomes recordId and the entity's id; the end check, the
                        // end request and deleteItem all depend on it.
                        recordId = String.valueOf(object.getId());
                        detailEntity.setId(object.getId());
                        // Only a first start enables arrival and keeps the end control disabled; a
                        // refresh just updates the shown time.
                        if (gpsMode == MODE_START) {
                            binding.locationArrive.setEnabled(true);
                            binding.locationEnd.setEnabled(false);
                        }

                        detailEntity.setBegin_visit_time(object.getBegin_visit_time());
                        binding.locationStart.setTime(object.getBegin_visit_time());
                    }
                });
    }

    /**
     * Sends the end stage with action "end_visit": end time, address, coordinates, contract id and
     * end reason.
     */
    @SuppressWarnings("unchecked")
    private void submit() {
        // Any call made while a submit is in flight returns here; the flag is cleared on both
        // outcomes.
        if (isSubmit) {
            return;
        }
        isSubmit = true;
        Observable<CommonEntity<ResultEntity>> observable =
                VisitRequest.visitGradingInterviewDetails(recordId
                        , null
                        , "end_visit"
                        , null
                        , null
                        , null
                        , null
                        , null, null, null, null, null, null, detailEntity.getEnd_visit_time()
                        , detailEntity.getEnd_visit_address()
                        , null
                        , detailEntity.getEnd_longitude_latitude()
                        , null
                        , null
                        , null
                        , null
                        , null
                        , (String) binding.formProtocol.getTag()
                        , null
                        , endShortTimeReason
                );

        Helpers
                .withLoading(_mActivity, observable)
                .compose(ViewDisabler.disable(binding.locationEnd))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {

                    @Override
                    public void onFail(int code, String errorMsg) {
                        ToastUtils.showDelayedMessage(errorMsg);
                        hideLoadDialog();
                        // Clearing the flag lets a later tap submit again.
                        isSubmit = false;
                    }

                    @Override
                    public void onSuccess(ResultEntity object) {
                        ToastUtils.showDelayedTip("提交成功");
                        // The event is named after CustomerListFragmentV2's class name before the
                        // page closes.
                        EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName()));
                        pop();
                        binding.locationEnd.setEnabled(true);
                        isSubmit = false;
                    }
                });
    }

    /**
     * Draws a loaded record on the map; the view is hidden when there are no begin coordinates.
     */
    private void updateMapUI() {
        String beginGPS = detailEntity.getBegin_longitude_latitude();
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (TextUtils.isEmpty(beginGPS)) {
            binding.customerVisit.setVisibility(View.GONE);
        } else {
            binding.customerVisit.setVisibility(View.VISIBLE);
            //开始的经纬度
            LatLonPoint point = convertLatLonString(beginGPS);
            // Markers are added in the order start, arrive, end, and the parsed points go into
            // latLngs in that same order, so the line follows the visit's path.
            if (point != null) {
                addMarker2Map(point, BitmapDescriptorFactory.fromResource(R.drawable.amap_start), "开始");
                latLngs.add(LatLonPointConverter.toLatLng(point));
            }
            String centerGPS = detailEntity.getArrive_longitude_latitude();
            // The end point is considered only after an arrival exists. For example, begin and
            // arrive without an end give two points and one segment.
            if (!TextUtils.isEmpty(centerGPS)) {
                point = convertLatLonString(centerGPS);
                if (point != null) {
                    addMarker2Map(point, BitmapDescriptorFactory.fromResource(R.drawable.amap_end), "到达");
                    latLngs.add(LatLonPointConverter.toLatLng(point));
                }
                String endGPS = detailEntity.getEnd_longitude_latitude();
                if (!TextUtils.isEmpty(endGPS)) {
                    point = convertLatLonString(endGPS);
                    if (point != null) {
                        addMarker2Map(point, BitmapDescriptorFactory.fromResource(R.drawable.amap_end), "终止");
                        latLngs.add(LatLonPointConverter.toLatLng(point));
                    }
                }
            }
            //客户的经纬
            VisitCustomerInfoBean customerInfoBean = detailEntity.getVisit_customer_info();
            // The customer gets its own marker, whose snippet carries the customer info as JSON
            // for the info window.
            if (customerInfoBean != null) {
                // The record's visit time difference is copied into the customer info before
                // serialization, so the info window can show it.
                customerInfoBean.setVisit_time_diff(detailEntity.getVisit_time_diff());
                MarkerOptions options = new MarkerOptions();
                // Customer coordinates arrive as two separate strings and are parsed directly,
                // without convertLatLonString.
                double longitude = Double.parseDouble(customerInfoBean.getLongitude());
                double latitude = Double.parseDouble(customerInfoBean.getLatitude());
                LatLonPoint thisPoint = new LatLonPoint(latitude, longitude);
                options.position(new LatLng(thisPoint.getLatitude(), thisPoint.getLongitude()))
                        .title(customerInfoBean.getCorporate_name())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_marker_orange))
                        .snippet(new Gson().toJson(customerInfoBean));
                // The customer's info window is opened right away, and the camera then moves to
                // the customer's position.
                map.addMarker(options).showInfoWindow();
                map.animateCamera(CameraUpdateFactory.changeLatLng(LatLonPointConverter.toLatLng(thisPoint)));
            }
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        // The polyline is 10 wide and blue, and it is added even when latLngs holds no points.
        polylineOptions.addAll(latLngs).width(10).color(Color.rgb(68, 119, 255));
        map.addPolyline(polylineOptions);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_quick;
    }

    @Override
    public String getToolbarTitle() {
        // Returns an empty string instead of null while title is still unknown.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Sets up the map: zoom, compass and scale controls on, the my-location button off,
     * my-location enabled with its marker hidden and a 2000 ms interval, and a custom info window.
     */
    private void initMapView() {
        //初始化地图
        map = binding.customerVisit.getMap();
        //定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(false);

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);

        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);

        AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
            // One info window view is inflated lazily and reused for every marker; render rewrites
            // all of its fields each time.
            private View infoWindow = null;

            // 文本信息
            private void render(Marker marker, View view) {
                // The snippet holds the customer info JSON set in updateMapUI. When parsing yields
                // null, as for markers without customer info, only the title is shown and the
                // other rows are hidden.
                VisitCustomerInfoBean info = (VisitCustomerInfoBean) Helpers.parseJson(marker.getSnippet(), VisitCustomerInfoBean.class);

                TextView titleUi = view.findViewById(R.id.tv_title);
                TextView address = view.findViewById(R.id.tv_address);
                TextView telephone = view.findViewById(R.id.tv_phone);
                TextView interval = view.findViewById(R.id.tv_duration);
                titleUi.setText(marker.getTitle());
                if (info == null) {
                    address.setText("");
                    telephone.setVisibility(View.GONE);
                    interval.setVisibility(View.GONE);
                    view.findViewById(R.id.line_bottom).setVisibility(View.GONE);
                    view.findViewById(R.id.btn_visit).setVisibility(View.GONE);
                    return;
                }
                //详细地址
                address.setText(info.getAddress());
                telephone.setText(info.getContact_number());
                // The phone and duration rows appear only when they have text.
                telephone.setVisibility(TextUtils.isEmpty(info.getContact_number()) ? View.GONE : View.VISIBLE);
                interval.setText(info.getVisit_time_diff());
                interval.setVisibility(TextUtils.isEmpty(info.getVisit_time_diff()) ? View.GONE : View.VISIBLE);
                // The divider and visit button are hidden in both branches, so this window never
                // offers a visit action.
                view.findViewById(R.id.line_bottom).setVisibility(View.GONE);
                View button = view.findViewById(R.id.btn_visit);
                button.setVisibility(View.GONE);
            }

            @Override
            @SuppressLint("InflateParams")
            public View getInfoWindow(Marker marker) {

                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(_mActivity).inflate(R.layout.amap_custom_info_window, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        map.setInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * Order matters: the map view gets onCreate with the saved state before initMapView calls
     * getMap, the arguments pick the mode, and EventBus registration and listeners come last.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initUI(Bundle savedInstanceState) {
        binding.customerVisit.onCreate(savedInstanceState);
        // While a finger is down on the map, the enclosing ScrollView is told not to intercept, so
        // drags pan the map instead of scrolling the page; ACTION_UP hands scrolling back.
        binding.customerVisit.getChildAt(0).setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (getContent() instanceof ScrollView) {
                    ((ScrollView) getContent()).requestDisallowInterceptTouchEvent(false);
                }
            } else {
                if (getContent() instanceof ScrollView) {
                    ((ScrollView) getContent()).requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning false leaves every event for the map itself.
            return false;
        });
        initMapView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            continueFlag = arguments.getBoolean("continue_flag", false);
            lookMode = arguments.getBoolean("lookMode", false);
            title = arguments.getString("title");
            recordId = arguments.getString("id");
            memberId = arguments.getString("member_id");
            // Continue and look modes both load the record first; they differ only inside
            // requestData.
            if (continueFlag) {
                requestData();
            } else if (lookMode) {
                requestData();
            } else {
                // New visit: the map stays hidden, only the start control is enabled, and the
                // location client and demand list are prepared.
                setToolTitle("走访".concat(title));
                binding.customerVisit.setVisibility(View.GONE);
                binding.locationStart.setEnabled(true);
                binding.locationArrive.setEnabled(false);
                binding.locationEnd.setEnabled(false);
                initGPS();
                requestTargetData();
            }

        }
        // Registered in every mode so sub-page results reach onSubscribe; deleteItem unregisters
        // around its request.
        EventBus.getDefault().register(this);
        initListener();
    }

    /**
     * Toolbar back. Outside look mode, an enabled end control means arrival was recorded without
     * an end, or a record loaded without one, so the abandon prompt appears and the click is
     * consumed.
     */
    @Override
    public boolean onBackClick() {
        if (lookMode) {
            return super.onBackClick();
        }
        if (binding.locationEnd.isEnabled()) {
            showAlertDialog();
            return true;
        } else {
            return super.onBackClick();
        }
    }

    /**
     * Same rule for the system back key.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (lookMode) {
            return super.onBackPressedSupport();
        }
        if (binding.locationEnd.isEnabled()) {
            showAlertDialog();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps getContent() once super has built the view; it covers the content
        // area, which may differ from the returned root.
        binding = FragmentCustomerVisitQuickBinding.bind(getContent());
        return contentView;
    }

    /**
     * Releases the location client and the last confirm dialog, then destroys the map view last.
     */
    @Override
    public void onDestroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        if (null != dialogFragment) {
            dialogFragment.onDestroy();
            dialogFragment = null;
        }
        // Checked first because deleteItem may already have unregistered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        binding.customerVisit.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view has to be told about pause, resume and state saving by its host, so these
        // callbacks are forwarded.
        super.onPause();
        binding.customerVisit.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.customerVisit.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        binding.customerVisit.onSaveInstanceState(bundle);
    }

    /**
     * Receives results from the sub-pages; events with no name are ignored.
     */
    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        String action = requestParams.name;
        HashMap<String, Object> valueMap = requestParams.params;
        if (action == null) {
            return;
        }
        // Only the first matching key in this chain is applied, so one event updates one section.
        // Values are cast to String, and voice_duration to Integer.
        if (valueMap.containsKey("shop_photograph")) {
            detailEntity.setShop_photograph((String) valueMap.get("shop_photograph"));
            binding.statusPicUpload.setText("已上传");
        } else if (valueMap.containsKey("commodity_display")) {
            detailEntity.setCommodity_display((String) valueMap.get("commodity_display"));
            binding.statusVisitGoods.setText("已上传");
        } else if (valueMap.containsKey("describe")) {
            // A description result carries the note text, the voice file path and, optionally, the
            // voice duration.
            detailEntity.setVisit_notes((String) valueMap.get("describe"));
            detailEntity.setNotes_voice_path((String) valueMap.get("voice_url"));
            Object voiceSecond = valueMap.get("voice_duration");
            if (voiceSecond != null) {
                detailEntity.setNotes_voice_duration((Integer) voiceSecond);
            }
            binding.statusVisitDescribe.setText("已上传");
        } else if (valueMap.containsKey("competition_report")) {
            detailEntity.setCompetition_report((String) valueMap.get("competition_report"));
            binding.statusCompetingProductReport.setText("已上传");
        } else if (valueMap.containsKey("activity_report")) {
            detailEntity.setActivity_report((String) valueMap.get("activity_report"));
            binding.statusActivityReport.setText("已上传");
        } else if (valueMap.containsKey("order_correlation")) {
            detailEntity.setOrder_correlation((String) valueMap.get("order_correlation"));
            binding.statusOrderAssociation.setText("已上传");
        }
    }

    /**
     * Toolbar action: asks for confirmation before deleting the record with isFinishVisit false;
     * cancelling does nothing.
     */
    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.title = "提示";
        alertDialogBuilder.content = "您确定要删除数据吗？";
        alertDialogBuilder.negative = "取消";
        alertDialogBuilder.positive = "确认";
        alertDialogBuilder.callback = new ConfirmCallback() {
            @Override
            public void negative() {

            }

            @Override
            public void positive() {
                //删除走访记录
                deleteItem(false);
            }
        };
        // Kept so onDestroy can tear the dialog down.
        dialogFragment = alertDialogBuilder.show(getChildFragmentManager());
    }

    /**
     * Fills the page from a loaded record; each stage control shows its stored time and address.
     */
    private void updateUI() {
        // A stage that has an address is done and its control is disabled; otherwise the control
        // is enabled.
        if (!TextUtils.isEmpty(detailEntity.getEnd_visit_address())) {
            binding.locationEnd.setTimeAndAddress(detailEntity.getEnd_visit_time(), detailEntity.getEnd_visit_address());
            binding.locationEnd.setEnabled(false);
        } else {
            binding.locationEnd.setEnabled(true);
        }
        String address = detailEntity.getArrive_visit_address();
        if (!TextUtils.isEmpty(address)) {
            binding.locationArrive.setTimeAndAddress(detailEntity.getArrive_visit_time(), address);
            binding.locationArrive.setEnabled(false);
        } else {
            binding.locationArrive.setEnabled(true);
        }
        String startAddress = detailEntity.getBegin_visit_address();
        if (!TextUtils.isEmpty(startAddress)) {
            binding.locationStart.setTimeAndAddress(detailEntity.getBegin_visit_time(), startAddress);
            binding.locationStart.setEnabled(false);
        } else {
            binding.locationStart.setEnabled(true);
        }

        // Demand and contract come from the record and are then locked; the contract id goes into
        // the tag that later requests and sub-pages read.
        binding.formTenderer.setText(detailEntity.getDemand());
        binding.formProtocol.setText(detailEntity.getContract_name());
        binding.formProtocol.setTag(detailEntity.getContract_id());
        if (!TextUtils.isEmpty(detailEntity.getShop_photograph())) {
            binding.statusPicUpload.setText("已上传");
        }
        if (!TextUtils.isEmpty(detailEntity.getCommodity_display())) {
            binding.statusVisitGoods.setText("已上传");
        }
        String visitNotes = detailEntity.getVisit_notes();
        String notesVoicePath = detailEntity.getNotes_voice_path();
        // Notes count as uploaded when either the text or a voice path exists.
        if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(notesVoicePath)) {
            binding.statusVisitDescribe.setText("已上传");
        }
        String competitionReportEntities = detailEntity.getCompetition_report();
        if (!TextUtils.isEmpty(competitionReportEntities)) {
            binding.statusCompetingProductReport.setText("已上传");
        }
        String activityReports = detailEntity.getActivity_report();
        if (!TextUtils.isEmpty(activityReports)) {
            binding.statusActivityReport.setText("已上传");
        }
        String orderCorrelation = detailEntity.getOrder_correlation();
        if (!TextUtils.isEmpty(orderCorrelation)) {
            binding.statusOrderAssociation.setText("已上传");
        }
        binding.formTenderer.setEnabled(false);
        binding.formProtocol.setEnabled(false);
        // A non-empty corporate name replaces title, which requestData then uses for the toolbar.
        if (!TextUtils.isEmpty(detailEntity.getCorporate_name())) {
            title = detailEntity.getCorporate_name();
        }
        // Look mode also shows the audit result and, when flagged, the short-visit and
        // short-interval sections with their reasons, durations and the previous customer.
        if (lookMode) {

            binding.tvAuthResult.setResult(detailEntity.getAuditStatusName(), detailEntity.getAuditRemark(), detailEntity.getAuditStatus(), detailEntity.getAuditUserName(), detailEntity.getAuditTime());
            boolean isShort = detailEntity.isVisitShortStatus();
            binding.labelShortTimeDuration.setVisibility(isShort ? View.VISIBLE : View.GONE);
            binding.viewShortTimeDuration.setVisibility(isShort ? View.VISIBLE : View.GONE);

            // These texts are filled even when their sections are hidden.
            binding.tvShortTimeReason.setText(String.format("短时走访原因：%1$s", detailEntity.getShortVisitReason()));
            binding.tvShortTimeDuration.setText(String.format("走访时长：%1$s", detailEntity.getTimeInterval()));

            boolean isIntervalShort = detailEntity.isVisitIntervalShortStatus();
            binding.labelLastShortTimeDuration.setVisibility(isIntervalShort ? View.VISIBLE : View.GONE);
            binding.viewLastShortTimeDuration.setVisibility(isIntervalShort ? View.VISIBLE : View.GONE);

            binding.tvLastShortTimeReason.setText(String.format("走访间隔过短原因：%1$s", detailEntity.getVisitIntervalShortReason()));
            binding.tvLastShortTimeDuration.setText(String.format("走访间隔：%1$s", detailEntity.getVisitInterval()));
            binding.tvLastShortTimeName.setText(String.format("上一次走访客户：%1$s", detailEntity.getPreCorporateName()));
        }
    }
}
