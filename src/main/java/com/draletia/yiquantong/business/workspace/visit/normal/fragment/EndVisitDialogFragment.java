/*
 * Drives the screen where a started customer visit is continued and ended. initUI reads "title"
 * and "memberId" from the arguments, requests the visit detail and wires the click listeners;
 * EndVisitSubscriber in mode 1 then fills the binding and sets visitId. Report sub-pages send
 * their results back as EventBus NamedEvents, which onSubscribe stores in visitDetail and marks as
 * uploaded. Ending runs checkShortEndVisit, then either the one-shot AMap location or a reason
 * dialog, and submitEndVisitException posts an "end_visit_exception" record. EventBus registration
 * is made in initUI and released in onDestroyView, and the location client is released in
 * onDestroy.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitEndBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import app.callback.DialogCallbackRouter;
import app.event.NamedEvent;
import app.telemetry.LocationCallback;
import io.reactivex.Observable;
import app.util.ToastUtils;
import app.network.client.ViewDisabler;
import api.VisitShortApi;

/**
 * Most state is kept in public fields so that EndVisitSubscriber and the listener classes can read
 * and write it directly.
 */
public class EndVisitDialogFragment extends ToolBarCompatFragment {


    /**
     * Taken from the "memberId" argument and sent both to getVisitDetail and to the exception
     * submission.
     */
    public String memberId;
    /**
     * Null until the detail load in EndVisitSubscriber mode 1 sets it from the entity id. Both the
     * short-end check and the exception submission send it.
     */
    public String visitId;
    /**
     * Sent as the remark, the last argument, of the exception submission.
     */
    public String visitRemark;
    /**
     * Starts as an empty entity so onSubscribe can set report fields before the detail arrives.
     * The mode 1 result replaces the whole object, which drops any fields set earlier by events.
     */
    public VisitRDetailEntity visitDetail = new VisitRDetailEntity();
    /**
     * Released in onDestroy only when non-null.
     */
    public SingleChooseDialog chooseDialog;
    public static final int INIT_MODE = 0;
    public final ArrayList items = new ArrayList<>();
    public int selectedIndex = -1;
    /**
     * Assigned in onCreateView once every required child view is found. initUI and the subscriber
     * dereference it without null checks.
     */
    public FragmentCustomerVisitEndBinding binding;
    /**
     * Set true when the short-end check starts. The submit subscriber sets it back to false on
     * success or failure.
     */
    public boolean locating = false;
    /**
     * A new instance is created for each short-end check. The subscriber dismisses it when it is
     * non-null.
     */
    public LoadingFragment loadingFragment;


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_end;
    }

    @Override
    public final String getToolbarTitle() {
        // Left empty here. initUI replaces it through setToolTitle only when a non-empty "title"
        // argument is given.
        return "";
    }


    /**
     * Created in initLocationClient. EndVisitSubscriber mode 0 calls startLocation on it without a
     * null check, so it must have been built first.
     */
    public AMapLocationClient locationClient;


    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The end-location view stays disabled until the detail load succeeds, because mode 1 is
        // what enables it again.
        binding.locationEnd.setEnabled(false);
        Bundle bundle = getArguments();
        // Without arguments no detail request is made, so memberId and visitId stay null and the
        // end-location view stays disabled.
        if (bundle != null) {
            String corporateName = bundle.getString("title");
            if (!TextUtils.isEmpty(corporateName)) {
                // Puts the continue-visit prefix before the corporate name. A missing or empty
                // title keeps the empty toolbar title.
                setToolTitle("继续拜访" + corporateName);
            }
            memberId = bundle.getString("memberId");
            binding.customerVisit.setVisibility(View.VISIBLE);
            binding.customerStart.setVisibility(View.VISIBLE);
            binding.btnRefresh.setVisibility(View.GONE);


            // The demand and contract forms are shown read-only. Every report status shows the
            // txt_none hint until it is marked as uploaded.
            binding.formTenderer.setEnabled(false);
            binding.formProtocol.setEnabled(false);
            binding.statusPicUpload.setHint(getResources().getString(R.string.txt_none));
            binding.statusActivityReport.setHint(getResources().getString(R.string.txt_none));
            binding.statusVisitGoods.setHint(getResources().getString(R.string.txt_none));
            binding.statusCompetingProductReport.setHint(getResources().getString(R.string.txt_none));
            binding.statusOrderAssociation.setHint(getResources().getString(R.string.txt_none));
            binding.statusVisitDescribe.setHint(getResources().getString(R.string.txt_none));
            binding.btnStart.setVisibility(View.GONE);
            // EndVisitSubscriber in mode 1 handles this response. bindToLifecycle stops delivery
            // once the fragment's lifecycle ends.
            Observable<CommonEntity<VisitRDetailEntity>> observable = VisitRequestFactory.visitApi.getVisitDetail(memberId);
            com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(new EndVisitSubscriber(this, _mActivity, 1));
        }
        // A failed client setup is rethrown as unchecked, so initUI stops here rather than going
        // on without a location client that mode 0 would need later.
        try {
            initLocationClient();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Paired with the isRegistered guard in onDestroyView.
        EventBus.getDefault().register(this);
        binding.locationEnd.setCallback(new DialogCallbackRouter(this, 24));
        // Each label and form gets an EndVisitClickListener whose second argument selects the
        // action. The codes 0 to 7 map one-to-one to these eight views.
        binding.labelPicUpload.setOnClickListener(new EndVisitClickListener(this, 0));
        binding.labelVisitGoods.setOnClickListener(new EndVisitClickListener(this, 1));
        binding.labelVisitDescribe.setOnClickListener(new EndVisitClickListener(this, 2));
        binding.labelCompetingProductReport.setOnClickListener(new EndVisitClickListener(this, 3));
        binding.labelActivityReport.setOnClickListener(new EndVisitClickListener(this, 4));
        binding.labelOrderAssociation.setOnClickListener(new EndVisitClickListener(this, 5));
        binding.formTenderer.setOnClickListener(new EndVisitClickListener(this, 6));
        binding.formProtocol.setOnClickListener(new EndVisitClickListener(this, 7));
    }


    /**
     * Builds and configures the AMap client but does not start it. EndVisitSubscriber mode 0 calls
     * startLocation once the short-end check allows. locationListener is an instance field
     * initialized at construction, so it is already non-null here even though it is declared
     * further down.
     */
    public final void initLocationClient() throws Exception {
        //初始化client
        locationClient = new AMapLocationClient(_mActivity.getApplicationContext());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置低功耗定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // One fix is taken for each startLocation call rather than continuous updates.
        option.setOnceLocation(true);
        // Address resolution is requested so the fix can carry a readable address as well as
        // coordinates.
        option.setNeedAddress(true);
        //设置联网超时时间，单位是毫秒
        option.setHttpTimeOut(20000L);
        // Disabling the cache makes each end-visit fix come from a fresh lookup rather than a
        // stored earlier result.
        option.setLocationCacheEnable(false);
        // 设置定位参数
        locationClient.setLocationOption(option);

    }


    /**
     * Static accessor that lets code holding only the fragment reach its host activity.
     */
    public static FragmentActivity getHostActivity(EndVisitDialogFragment fragment) {
        return fragment._mActivity;
    }


    // 已开始拜访时，先校验是否为短时结束拜访
    public static void checkShortEndVisit(EndVisitDialogFragment fragment) {
        // When no start address is shown, checkHasLocate has already shown its toast and nothing
        // else happens.
        if (!fragment.checkHasLocate()) {
            fragment.locating = true;
            // The end-location view is disabled and a loading dialog is shown before the request,
            // so it cannot be triggered twice. Mode 0 re-enables the view and dismisses the dialog
            // on failure.
            fragment.binding.locationEnd.setEnabled(false);
            fragment.loadingFragment = LoadingFragment.newInstance();
            fragment.loadingFragment.show(fragment.getChildFragmentManager(), "");
            String visitId1 = fragment.visitId;
            // The response goes to EndVisitSubscriber mode 0, which either starts locating or
            // opens the short-time reason dialog.
            com.alibaba.fastjson.asm.Helpers.onMainThread(VisitShortApi.api.getShortEndExp(visitId1))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new EndVisitSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    /**
     * Posts a grading record of type "end_visit_exception" carrying the predicted end time, the
     * reason and the location, with every other field null. Coordinates are joined as longitude
     * then latitude, for example 120.1 and 30.2 become "120.1,30.2". ViewDisabler ties the
     * end-location view's enabled state to the request, and the default subscriber mode (2)
     * handles the result.
     */
    public static void submitEndVisitException(EndVisitDialogFragment fragment, String predictEndVisitTime, String abnormalReason, double longitude, double latitude) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.submitVisitGradingDetails(fragment.visitId, fragment.memberId, "end_visit_exception", null, null, null, null, null, null, null, null, predictEndVisitTime, abnormalReason, longitude + "," + latitude, null, null, fragment.visitRemark))
                .compose(ViewDisabler.disable(fragment.binding.locationEnd))
                .compose(fragment.bindToLifecycle())
                .subscribe(new EndVisitSubscriber(fragment, fragment._mActivity, 2));
    }


    // 接收各上报页面回传的结果
    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        String name = requestParams.name;
        HashMap params = requestParams.params;
        if (name != null) {
            if (params.containsKey("shop_photograph")) {
                visitDetail.setShopPhotograph((String) params.get("shop_photograph"));
                binding.statusPicUpload.setText("已上传");
            } else if (params.containsKey("commodity_display")) {
                visitDetail.setCommodityDisplay((String) params.get("commodity_display"));
                binding.statusVisitGoods.setText("已上传");
            } else if (params.containsKey("describe")) {
                visitDetail.setVisitNotes((String) params.get("describe"));
                // Text notes and the voice path come in the same event and are stored together.
                visitDetail.setNotesVoicePath((String) params.get("voice_url"));
                // The voice duration is optional. When present it must be a boxed Integer for the
                // cast to succeed.
                Object voiceDuration = params.get("voice_duration");
                if (voiceDuration != null) {
                    visitDetail.setNotesVoiceDuration((Integer) voiceDuration);
                }
                binding.statusVisitDescribe.setText("已上传");
            } else if (params.containsKey("competition_report")) {
                visitDetail.setCompetitionReport((String) params.get("competition_report"));
                binding.statusCompetingProductReport.setText("已上传");
            } else if (params.containsKey("activity_report")) {
                visitDetail.setActivityReport((String) params.get("activity_report"));
                binding.statusActivityReport.setText("已上传");
            } else if (params.containsKey("order_correlation")) {
                visitDetail.setOrderCorrelation((String) params.get("order_correlation"));
                binding.statusOrderAssociation.setText("已上传");
            }
        }
    }

    /**
     * LocationCallback bound to this fragment with code 2. It receives the fixes from the client
     * configured in initLocationClient.
     */
    public final LocationCallback locationListener = new LocationCallback(this, 2);

    // 尚未开始拜访时提示并返回 true
    public final boolean checkHasLocate() {
        // The start address is filled only by the detail load, so an empty value means the visit
        // has not been started. The result is inverted: true blocks the caller.
        CharSequence address = binding.tvAddressStart.getText();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showInfo("请开始拜访");
            return true;
        }
        return false;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Holds the id of the lookup being attempted, so the exception names the view that was
        // missing. For example, if btn_start is absent, id is still R.id.btn_start when the block
        // breaks.
        int id;
        missingId:
        {
            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(content, id);
            if (btnRefresh == null) {
                break missingId;
            }
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(content, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.content_menu;
            ConstraintLayout contentMenu = ViewBindings.findChildViewById(content, id);
            if (contentMenu == null) {
                break missingId;
            }
            id = R.id.customer_start;
            ConstraintLayout customerStart = ViewBindings.findChildViewById(content, id);
            if (customerStart == null) {
                break missingId;
            }
            id = R.id.customer_visit;
            CustomerVisitView customerVisit = ViewBindings.findChildViewById(content, id);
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
            id = R.id.label_start;
            TextView labelStart = ViewBindings.findChildViewById(content, id);
            if (labelStart == null) {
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
            id = R.id.location_end;
            LocationView locationEnd = ViewBindings.findChildViewById(content, id);
            if (locationEnd == null) {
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
            id = R.id.tv_address_start;
            TextView tvAddressStart = ViewBindings.findChildViewById(content, id);
            if (tvAddressStart == null) {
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
            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(content, id);
            if (tvStartTime == null) {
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
            // The content root is cast to NestedScrollView, so the layout's root must be of that
            // type.
            binding = new FragmentCustomerVisitEndBinding((NestedScrollView) content,
                    btnRefresh, btnStart, customerStart, customerVisit, formProtocol,
                    formTenderer, labelActivityReport, labelCompetingProductReport, labelOrderAssociation, labelPicUpload,
                    labelVisitDescribe, labelVisitGoods, locationEnd, statusActivityReport, statusCompetingProductReport,
                    statusOrderAssociation, statusPicUpload, statusVisitDescribe, statusVisitGoods, tvAddressStart,
                    tvStartTime);
            return view;
        }
        // Only reached through a break, meaning at least one required view was not found.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (chooseDialog != null) {
            chooseDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The guard avoids unregistering when initUI never got as far as registering, for example
        // when client setup threw first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final boolean onBackClick() {
        return super.onBackClick();
    }
}
