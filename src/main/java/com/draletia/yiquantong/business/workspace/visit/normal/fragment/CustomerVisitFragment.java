/*
 * Drives the screen for starting a customer visit. When continuing a visit it reloads that visit
 * by id. For a new visit it requests a location fix, the demand list and the visit duration
 * options. Section screens send their results back over EventBus, and onSubscribe copies each one
 * into visitDetail and updates that section's status label, so visitDetail is the shared state
 * that submit later sends in one request along with the location and the current time. initUI and
 * every handler read binding, which only onCreateView assigns.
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
import androidx.viewbinding.ViewBindings;

import app.callback.DialogCallbackRouter;
import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import io.reactivex.Observable;
import app.util.DateUtils2;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomerVisitFragment extends ToolBarCompatFragment {

    public static final int defaultCode = 0;
    public SingleChooseDialog chooseDialog;
    /**
     * True means the screen reloads an existing visit by visitId instead of starting a new one. It
     * comes from the "continue_flag" argument, which newInstance never sets, so instances made
     * there take the new-visit path.
     */
    public boolean continueFlag;
    /**
     * Passed as is to submitShortVisit as the record id.
     */
    public String recordId;
    public String memberId;
    public FragmentCustomerVisitBinding binding;

    public String title;
    /**
     * One LoadingFragment instance is reused across submits; submit removes it before adding it
     * again.
     */
    public LoadingFragment loadingFragment;
    /**
     * Starts empty and gathers each section result from onSubscribe; submit reads every section
     * and the voice data from here.
     */
    public VisitRDetailEntity visitDetail = new VisitRDetailEntity();

    public final ArrayList items      = new ArrayList<>();
    public final ArrayList options    = new ArrayList<>();
    public       int       selectedIndex = -1;
    /**
     * Id of the visit to continue, from the "id" argument. It is null for a new visit and is sent
     * as the visit id on submit.
     */
    public       String    visitId       = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit;
    }

    @Override
    public final String getToolbarTitle() {
        // Gives an empty title rather than null when no title argument was passed.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        binding.locationView.setCallback(new DialogCallbackRouter(this,22));

        // With no arguments, neither loading path runs, but the EventBus registration and click
        // listeners below are still set up.
        if (null != bundle) {
            continueFlag = bundle.getBoolean("continue_flag", false);
            title = bundle.getString("title");
            visitId = bundle.getString("id");
            memberId = bundle.getString("member_id");

            // 继续填写访问记录
            if (continueFlag) {
                // Continuing without an id loads nothing.
                if (null != visitId) {
                    // The detail is fetched with a loading indicator and bound to the fragment
                    // lifecycle; VisitSubscriber code 0 handles the result.
                    Observable<CommonEntity<VisitRDetailEntity>> observable = VisitRequestFactory.visitApi.getVisitDetail(visitId);
                    Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                            .subscribe(new VisitSubscriber(this, _mActivity, 0));
                }
            } else {
                // 新建访问记录
                setToolTitle("拜访".concat(title));
                // A new visit has no earlier record to show, so the customer visit view is hidden
                // and a fresh location fix is requested.
                binding.customerVisit.setVisibility(View.GONE);
                binding.locationView.requestLocation();
                // The demand list is requested with the current time in milliseconds; code 1
                // routes its result.
                Observable observable = VisitRequestFactory.getDemandList(System.currentTimeMillis());
                Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                        .subscribe(new VisitSubscriber(this, _mActivity, 1));
                // 拜访时长选项
                Observable lObservable = RequestHelper.getConfigInfoByName("visit_duration_lists");
                // Duration options come from the "visit_duration_lists" config entry and are
                // routed by code 2. The three requests each have their own loading wrapper and run
                // independently.
                Helpers.withLoading(_mActivity, lObservable).compose(this.bindToLifecycle())
                        .subscribe(new VisitSubscriber(this, _mActivity, 2));
            }
        }

        // EventBus throws if the same subscriber registers twice, so this depends on onDestroyView
        // unregistering before initUI runs again.
        EventBus.getDefault().register(this);

        // Each control gets a VisitClickListener with its own code, from 0 for submit to 9 for the
        // duration form, and that code selects the action.
        binding.btnSubmit.setOnClickListener(new VisitClickListener(this, 0));
        binding.labelPicUpload.setOnClickListener(new VisitClickListener(this, 1));
        binding.labelVisitGoods.setOnClickListener(new VisitClickListener(this, 2));
        binding.labelVisitDescribe.setOnClickListener(new VisitClickListener(this, 3));
        binding.labelCompetingProductReport.setOnClickListener(new VisitClickListener(this, 4));
        binding.labelActivityReport.setOnClickListener(new VisitClickListener(this, 5));
        binding.labelOrderAssociation.setOnClickListener(new VisitClickListener(this, 6));
        binding.formTenderer.setOnClickListener(new VisitClickListener(this, 7));
        binding.formProtocol.setOnClickListener(new VisitClickListener(this, 8));
        binding.formDuration.setOnClickListener(new VisitClickListener(this, 9));

    }

    /**
     * Does nothing before the first submit creates the loading fragment. commitAllowingStateLoss
     * lets the removal go through even after state has been saved.
     */
    public final void hideLoadDialog() {
        if (null != loadingFragment) {
            getChildFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Location, voice and section values are read at the moment of the call, so any section not
     * yet reported goes with its visitDetail default.
     */
    public static void submit(CustomerVisitFragment fragment) {

        // Removing first means the reused instance is not added again while it is still attached
        // from an earlier submit.
        fragment.hideLoadDialog();
        if (null == fragment.loadingFragment) {
            fragment.loadingFragment = LoadingFragment.newInstance();
        }
        fragment.getChildFragmentManager().beginTransaction().add(fragment.loadingFragment, "").commitAllowingStateLoss();

        String address = fragment.binding.locationView.getAddress();
        String lat = fragment.binding.locationView.getLat();
        String lng = fragment.binding.locationView.getLng();
        // Current time as yyyy-MM-dd HH:mm:ss; the same string fills both time parameters of the
        // request.
        String visit_time = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));
        int duration = fragment.visitDetail.getNotesVoiceDuration();

        // Coordinates are sent as "lng,lat", so lng 120.1 and lat 30.2 become "120.1,30.2". A
        // voice duration of 0 or less is sent as null, and 12 is sent as "12". The protocol value
        // is the tag of formProtocol, which must be a String or null for the cast to succeed.
        Observable observable = VisitRequestFactory.visitApi.submitShortVisit(fragment.visitId,
                "1",
                fragment.memberId,
                "begin_visit",
                address,  //用户地址
                fragment.visitDetail.getShopPhotograph(),
                visit_time,
                fragment.visitDetail.getVisitNotes(),
                visit_time,
                fragment.visitDetail.getCompetitionReport(),
                fragment.visitDetail.getActivityReport(),
                fragment.visitDetail.getOrderCorrelation(),
                fragment.visitDetail.getCommodityDisplay(),
                MessageFormat.format("{0},{1}", lng, lat),
                fragment.visitDetail.getNotesVoicePath(),
                duration > 0 ? String.valueOf(duration) : null,
                (String) fragment.binding.formProtocol.getTag(),
                fragment.recordId,
                null,
                fragment.binding.formDuration.getText()
        );
        // The submit button is handed to ViewDisabler, the stream is bound to the lifecycle, and
        // VisitSubscriber code 3 handles the response.
        Helpers.onMainThread(observable).compose(ViewDisabler.disable(fragment.binding.btnSubmit)).compose(fragment.bindToLifecycle())
                .subscribe(new VisitSubscriber(fragment, fragment._mActivity, 3));
    }

    /**
     * Sets only member_id and title, so the fragment opens in new-visit mode with no visit id.
     */
    public static CustomerVisitFragment newInstance(String member_id, String typeName) {
        CustomerVisitFragment fragment = new CustomerVisitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        bundle.putString("title", typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view that is returned, while the binding is built from
        // getContent().
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找必需的控件，缺少任意一个时抛出异常
        int missingId;
        // Each lookup stores its id in missingId before searching, so a break leaves the id of the
        // first absent view. Every view here is required, including contentMenu and the short-time
        // views that are not passed to the binding.
        missing:
        {
            missingId = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, missingId);
            if (btnSubmit == null) break missing;
            missingId = R.id.content_menu;
            ConstraintLayout contentMenu = ViewBindings.findChildViewById(content, missingId);
            if (contentMenu == null) break missing;
            missingId = R.id.customer_visit;
            CustomerVisitView customerVisit = ViewBindings.findChildViewById(content, missingId);
            if (customerVisit == null) break missing;
            missingId = R.id.form_duration;
            FormListView formDuration = ViewBindings.findChildViewById(content, missingId);
            if (formDuration == null) break missing;
            missingId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, missingId);
            if (formProtocol == null) break missing;
            missingId = R.id.form_tenderer;
            FormListView formTenderer = ViewBindings.findChildViewById(content, missingId);
            if (formTenderer == null) break missing;
            missingId = R.id.label_activity_report;
            TextView labelActivityReport = ViewBindings.findChildViewById(content, missingId);
            if (labelActivityReport == null) break missing;
            missingId = R.id.label_competing_product_report;
            TextView labelCompetingProductReport = ViewBindings.findChildViewById(content, missingId);
            if (labelCompetingProductReport == null) break missing;
            missingId = R.id.label_last_short_time_duration;
            TextView labelLastShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (labelLastShortTimeDuration == null) break missing;
            missingId = R.id.label_order_association;
            TextView labelOrderAssociation = ViewBindings.findChildViewById(content, missingId);
            if (labelOrderAssociation == null) break missing;
            missingId = R.id.label_pic_upload;
            TextView labelPicUpload = ViewBindings.findChildViewById(content, missingId);
            if (labelPicUpload == null) break missing;
            missingId = R.id.label_short_time_duration;
            TextView labelShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (labelShortTimeDuration == null) break missing;
            missingId = R.id.label_visit;
            TextView labelVisit = ViewBindings.findChildViewById(content, missingId);
            if (labelVisit == null) break missing;
            missingId = R.id.label_visit_describe;
            TextView labelVisitDescribe = ViewBindings.findChildViewById(content, missingId);
            if (labelVisitDescribe == null) break missing;
            missingId = R.id.label_visit_goods;
            TextView labelVisitGoods = ViewBindings.findChildViewById(content, missingId);
            if (labelVisitGoods == null) break missing;
            missingId = R.id.location_view;
            LocationViewV2 locationView = ViewBindings.findChildViewById(content, missingId);
            if (locationView == null) break missing;
            missingId = R.id.status_activity_report;
            TextView statusActivityReport = ViewBindings.findChildViewById(content, missingId);
            if (statusActivityReport == null) break missing;
            missingId = R.id.status_competing_product_report;
            TextView statusCompetingProductReport = ViewBindings.findChildViewById(content, missingId);
            if (statusCompetingProductReport == null) break missing;
            missingId = R.id.status_order_association;
            TextView statusOrderAssociation = ViewBindings.findChildViewById(content, missingId);
            if (statusOrderAssociation == null) break missing;
            missingId = R.id.status_pic_upload;
            TextView statusPicUpload = ViewBindings.findChildViewById(content, missingId);
            if (statusPicUpload == null) break missing;
            missingId = R.id.status_visit_describe;
            TextView statusVisitDescribe = ViewBindings.findChildViewById(content, missingId);
            if (statusVisitDescribe == null) break missing;
            missingId = R.id.status_visit_goods;
            TextView statusVisitGoods = ViewBindings.findChildViewById(content, missingId);
            if (statusVisitGoods == null) break missing;
            missingId = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, missingId);
            if (tvAuthResult == null) break missing;
            missingId = R.id.tv_last_short_time_duration;
            TextView tvLastShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (tvLastShortTimeDuration == null) break missing;
            missingId = R.id.tv_last_short_time_name;
            TextView tvLastShortTimeName = ViewBindings.findChildViewById(content, missingId);
            if (tvLastShortTimeName == null) break missing;
            missingId = R.id.tv_last_short_time_reason;
            TextView tvLastShortTimeReason = ViewBindings.findChildViewById(content, missingId);
            if (tvLastShortTimeReason == null) break missing;
            missingId = R.id.tv_short_time_duration;
            TextView tvShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (tvShortTimeDuration == null) break missing;
            missingId = R.id.tv_short_time_reason;
            TextView tvShortTimeReason = ViewBindings.findChildViewById(content, missingId);
            if (tvShortTimeReason == null) break missing;
            missingId = R.id.view_last_short_time_duration;
            LinearLayoutCompat viewLastShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (viewLastShortTimeDuration == null) break missing;
            missingId = R.id.view_short_time_duration;
            LinearLayoutCompat viewShortTimeDuration = ViewBindings.findChildViewById(content, missingId);
            if (viewShortTimeDuration == null) break missing;

            // The content root must be a NestedScrollView or this cast fails.
            binding = new FragmentCustomerVisitBinding((NestedScrollView) content,
                    btnSubmit, customerVisit, formDuration, formProtocol, formTenderer,
                    labelActivityReport, labelCompetingProductReport, labelOrderAssociation, labelPicUpload,
                    labelVisitDescribe, labelVisitGoods, locationView, statusActivityReport,
                    statusCompetingProductReport, statusOrderAssociation, statusPicUpload,
                    statusVisitDescribe, statusVisitGoods);
            return contentView;
        }
        // Reached only through a break; the exception names the resource of the missing view.
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The choose dialog is told to clean up before the fragment itself is destroyed.
        if (null != chooseDialog) {
            chooseDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Checked because registration happens in initUI, and unregistering here pairs with it for
        // each view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any NamedEvent with a non-null name is handled, whatever the name is. Only the first
     * matching key in this order is applied, so each event fills one section. params must not be
     * null.
     */
    @Subscribe
    public void onSubscribe(NamedEvent result) {
        String name = result.name;
        HashMap<String, Object> params = result.params;
        if (null != name) {
            // 门店照片结果
            if (params.containsKey("shop_photograph")) {
                visitDetail.setShopPhotograph((String) params.get("shop_photograph"));
                binding.statusPicUpload.setText("已上传");
            }
            // 商品陈列
            else if (params.containsKey("commodity_display")) {
                visitDetail.setCommodityDisplay((String) params.get("commodity_display"));
                binding.statusVisitGoods.setText("已上传");
            }
            // 拜访记录
            else if (params.containsKey("describe")) {
                visitDetail.setVisitNotes((String) params.get("describe"));
                // voice_url and voice_duration are optional. A missing url stores null, a missing
                // duration keeps the previous value, and a duration that is present must be an
                // Integer.
                visitDetail.setNotesVoicePath((String) params.get("voice_url"));
                Object duration = params.get("voice_duration");
                if (null != duration) {
                    visitDetail.setNotesVoiceDuration((Integer) duration);
                }
                binding.statusVisitDescribe.setText("已上传");
            }
            // 竞品报告
            else if (params.containsKey("competition_report")) {
                visitDetail.setCompetitionReport((String) params.get("competition_report"));
                binding.statusCompetingProductReport.setText("已上传");
            }
            // 活动报告
            else if (params.containsKey("activity_report")) {
                visitDetail.setActivityReport((String) params.get("activity_report"));
                binding.statusActivityReport.setText("已上传");
            }
            // 订单关联
            else if (params.containsKey("order_correlation")) {
                visitDetail.setOrderCorrelation((String) params.get("order_correlation"));
                binding.statusOrderAssociation.setText("已上传");
            }
        }
    }

}
