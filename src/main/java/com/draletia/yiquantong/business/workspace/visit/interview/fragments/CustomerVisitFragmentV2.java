/*
 * Runs one customer visit as three located steps (start, arrive and end), each sent as a visit
 * grading request ("begin_visit", "arrive_visit" or "end_visit") for recordId. The launch
 * arguments pick the path: a continued or read-only visit loads the stored record through
 * requestData, while a new one hides the customer panel, disables arrive and end, and fetches the
 * demand list. visitRecord collects locations, times and report values, the report values arriving
 * as EventBus NamedEvents. visitStatus tells error() which step failed, so it can undo or complete
 * it.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.constant.Enums;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitV2Binding;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import app.callback.LocationSubscriber;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.network.CoordTransform;
import app.network.LocationCallback;
import app.network.NetworkUtils;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;
import api.VisitShortApi;

/**
 * Receives location fixes through onGetLocation and failures through error(); both read and write
 * the shared fields below.
 */
public class CustomerVisitFragmentV2 extends ToolBarCompatFragment implements LocationCallback {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreateView; every method here reaches its views through it.
     */
    public FragmentCustomerVisitV2Binding binding;
    /**
     * Set from the "continue_flag" argument; when true, initUI loads the existing record instead
     * of starting a new visit, and it is checked before lookMode.
     */
    public boolean continueFlag;
    /**
     * Passed as the last argument of the end_visit request built in submit().
     */
    public String endRemark;
    public String memberId;
    /**
     * Record id from the "id" argument, used by the detail, grading, end-check and delete
     * requests; newInstance sets no "id", so it is null for fragments built there.
     */
    public String recordId;
    /**
     * Read-only viewing: the record is loaded, and back navigation skips the continue-or-abandon
     * prompt.
     */
    public boolean lookMode = false;
    /**
     * Working copy of the visit: filled by the location steps, by error() and by report events,
     * and read when each grading request is built; deleteVisitRecord treats an id of 0 as nothing
     * to delete.
     */
    public VisitRecordDetailEntity visitRecord = new VisitRecordDetailEntity();
    public final ArrayList demandList = new ArrayList<>();
    /**
     * Step in flight: 1 or 4 while a start check runs, 3 while ending; error() branches only on
     * these values, so any other value leaves it at the toast.
     */
    public int visitStatus = 1;
    /**
     * Guards submit(): once true, any further submit() call returns at once.
     */
    public boolean submitting = false;
    public int selectedDemandIndex = -1;
    /**
     * Kept so onDestroy can tear down whichever confirm dialog was shown last.
     */
    public AlertDialogFragment alertDialog = null;
    /**
     * Holds the most recently shown loading dialog, the one hideLoadDialog dismisses.
     */
    public LoadingFragment loadingDialog = null;
    /**
     * Starts at construction time, so a fix within the first second after the fragment is created
     * is also dropped by the throttle.
     */
    public long lastLocateTime = System.currentTimeMillis();
    public String title = "";
    /**
     * Passed with the begin_visit request in submitBeginVisit.
     */
    public String beginRemark;

    /**
     * Throttles fixes, converts the coordinates with CoordTransform and looks up a place for them;
     * LocationSubscriber gets the same converted pair and selector 6. Example: with lastLocateTime
     * at 10000, a fix at 10800 differs by 800 and is dropped, while one at 11001 differs by 1001,
     * passes, and moves lastLocateTime to 11001.
     */
    @Override
    public final void onGetLocation(double lon, double lat) {
        // at most one location request per second
        if (System.currentTimeMillis() - this.lastLocateTime <= 1000) {
            return;
        }
        this.lastLocateTime = System.currentTimeMillis();
        // transform takes (lon, lat), but getPoi receives index 1 first and index 0 second,
        // so keep that argument order.
        double[] transform = CoordTransform.transform(lon, lat);
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getPoi(transform[1], transform[0])).compose(bindToLifecycle()).subscribe(new LocationSubscriber(this, this._mActivity, transform[1], transform[0], 6));
    }

    /**
     * Gate for ending a visit: both the begin and arrive addresses must be non-empty. Begin is
     * checked first, so with neither set only the "not yet set out" toast appears.
     */
    public final boolean checkHasLocate() {
        if (TextUtils.isEmpty(this.visitRecord.getBegin_visit_address())) {
            ToastUtils.showDelayedMessage("您还未出发，无法走访");
            return false;
        } else if (TextUtils.isEmpty(this.visitRecord.getArrive_visit_address())) {
            ToastUtils.showDelayedMessage("您还未到达约定地点，无法走访");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Handles a failed location or request: shows the exception message when the network is up,
     * otherwise a fixed no-network message, then acts on visitStatus.
     */
    @Override
    public final void error(Exception e) {
        if (NetworkUtils.isNetworkAvailable(this._mActivity)) {
            ToastUtils.showDelayedMessage(e.getMessage());
        } else {
            ToastUtils.showDelayedMessage("网络连接不可用，请检查网络连接");
        }
        // While ending (status 3), the end fields get a fixed failure text, "0,0" coordinates and
        // the current time, and arrive is re-enabled and end disabled before submit(); submit's
        // own flag stops a second end request if this runs again.
        if (this.visitStatus == 3) {
            // ending the visit still goes through with a placeholder location
            this.visitRecord.setEnd_visit_address("定位失败");
            this.visitRecord.setEnd_longitude_latitude("0,0");
            this.visitRecord.setEnd_visit_time(DateUtils2.formatDateTime(System.currentTimeMillis()));
            this.binding.locationArrive.setEnabled(true);
            this.binding.locationEnd.setEnabled(false);
            submit();
        }
        // Status 1 or 4 is set by requestBeginVisit (flag false or true); this re-enables the
        // three controls it disabled.
        if (this.visitStatus == 1 || this.visitStatus == 4) {
            hideLoadDialog();
            this.binding.formTenderer.setEnabled(true);
            this.binding.locationStart.setEnabled(true);
            this.binding.formProtocol.setEnabled(true);
        }
    }

    /**
     * Does nothing when no loading dialog has been shown yet.
     */
    public final void hideLoadDialog() {
        LoadingFragment loadingFragment = this.loadingDialog;
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_v2;
    }

    /**
     * Bundle.getString returns null for a missing "title"; isEmpty covers null, so the toolbar
     * then shows an empty string.
     */
    @Override
    public final String getToolbarTitle() {
        return TextUtils.isEmpty(this.title) ? "" : this.title;
    }

    /**
     * Reads the launch arguments and picks the load path, then registers for events and wires
     * every control. Without arguments no request is made, but the listeners below are still
     * attached.
     */
    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.continueFlag = arguments.getBoolean("continue_flag", false);
            this.lookMode = arguments.getBoolean("lookMode", false);
            this.title = arguments.getString("title");
            this.recordId = arguments.getString("id");
            this.memberId = arguments.getString("member_id");
            // continue_flag and lookMode both load the stored record; only a fresh visit reaches
            // the else branch.
            if (this.continueFlag) {
                requestData();
            } else if (this.lookMode) {
                requestData();
            } else {
                // New visit: the customer panel is hidden and arrive and end are disabled so the
                // visit begins at the start location; the demand list is fetched with the current
                // time and handled by VisitSubmitSubscriber with selector 3.
                setToolTitle("走访".concat(this.title));
                this.binding.customerVisit.setVisibility(View.GONE);
                this.binding.locationArrive.setEnabled(false);
                this.binding.locationEnd.setEnabled(false);
                com.alibaba.fastjson.asm.Helpers.withLoading(this._mActivity, VisitRequestFactory.getDemandList(System.currentTimeMillis())).compose(bindToLifecycle()).subscribe(new VisitSubmitSubscriber(this, this._mActivity, 3));
            }
        }
        // Unregistered in onDestroy, or earlier in deleteVisitRecord.
        EventBus.getDefault().register(this);
        // Each location view gets the same callback type, with selector 2, 3 or 4 for start,
        // arrive and end.
        this.binding.locationStart.setCallback(new VisitFragmentCallback(this, 2));
        this.binding.locationArrive.setCallback(new VisitFragmentCallback(this, 3));
        this.binding.locationEnd.setCallback(new VisitFragmentCallback(this, 4));
        // Selectors 0 to 7 tell the shared click listener which label or form was tapped; each of
        // the six report labels has a status text that onSubscribe sets once its key arrives.
        this.binding.labelPicUpload.setOnClickListener(new VisitChooseClickListener(this, 0));
        this.binding.labelVisitGoods.setOnClickListener(new VisitChooseClickListener(this, 1));
        this.binding.labelVisitDescribe.setOnClickListener(new VisitChooseClickListener(this, 2));
        this.binding.labelCompetingProductReport.setOnClickListener(new VisitChooseClickListener(this, 3));
        this.binding.labelActivityReport.setOnClickListener(new VisitChooseClickListener(this, 4));
        this.binding.labelOrderAssociation.setOnClickListener(new VisitChooseClickListener(this, 5));
        this.binding.formTenderer.setOnClickListener(new VisitChooseClickListener(this, 6));
        this.binding.formProtocol.setOnClickListener(new VisitChooseClickListener(this, 7));
    }

    /**
     * Loads the stored record for recordId behind a loading indicator; VisitRecordObserver
     * receives the result.
     */
    public final void requestData() {
        com.alibaba.fastjson.asm.Helpers.withLoading(this._mActivity, InterviewRequests.getInterviewDetail(this.recordId)).compose(bindToLifecycle()).subscribe(new VisitRecordObserver(this));
    }

    /**
     * Sends end_visit with only the end time, address and coordinates, the protocol tag and
     * endRemark filled; every other slot is null. The protocol tag is formProtocol's view tag and
     * must be a String, or the cast fails.
     */
    public final void submit() {
        if (this.submitting) {
            return;
        }
        // Set before the request starts, so a call made while this one is pending returns at once.
        this.submitting = true;
        com.alibaba.fastjson.asm.Helpers.withLoading(this._mActivity, InterviewRequests.submitVisitGrading(this.recordId, null, "end_visit", null, null, this.visitRecord.getEnd_visit_time(), this.visitRecord.getEnd_visit_address(), null, this.visitRecord.getEnd_longitude_latitude(), null, null, null, (String) this.binding.formProtocol.getTag(), null, this.endRemark)).compose(ViewDisabler.disable(this.binding.locationEnd)).compose(bindToLifecycle()).subscribe(new VisitSubmitSubscriber(this, this._mActivity, 1));
    }

    /**
     * Each call creates and shows a new dialog and replaces loadingDialog with it.
     */
    public final void showLoadingDialog() {
        LoadingFragment newInstance = LoadingFragment.newInstance();
        this.loadingDialog = newInstance;
        newInstance.show(getChildFragmentManager(), "");
    }

    /**
     * Copies one report result into visitRecord and marks its status text as uploaded; events with
     * a null name are ignored. Keys are tested in a fixed order and only the first one present is
     * applied, so a map holding both shop_photograph and describe updates only the photo.
     */
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        String str = params.name;
        HashMap hashMap = params.params;
        if (str == null) {
            return;
        }
        if (hashMap.containsKey("shop_photograph")) {
            this.visitRecord.setShop_photograph((String) hashMap.get("shop_photograph"));
            this.binding.statusPicUpload.setText("已上传");
        } else if (hashMap.containsKey("commodity_display")) {
            this.visitRecord.setCommodity_display((String) hashMap.get("commodity_display"));
            this.binding.statusVisitGoods.setText("已上传");
        } else if (hashMap.containsKey("describe")) {
            this.visitRecord.setVisit_notes((String) hashMap.get("describe"));
            this.visitRecord.setNotes_voice_path((String) hashMap.get("voice_url"));
            Object obj = hashMap.get("voice_duration");
            if (obj != null) {
                this.visitRecord.setNotes_voice_duration((Integer) obj);
            }
            this.binding.statusVisitDescribe.setText("已上传");
        } else if (hashMap.containsKey("competition_report")) {
            this.visitRecord.setCompetition_report((String) hashMap.get("competition_report"));
            this.binding.statusCompetingProductReport.setText("已上传");
        } else if (hashMap.containsKey("activity_report")) {
            this.visitRecord.setActivity_report((String) hashMap.get("activity_report"));
            this.binding.statusActivityReport.setText("已上传");
        } else if (hashMap.containsKey("order_correlation")) {
            this.visitRecord.setOrder_correlation((String) hashMap.get("order_correlation"));
            this.binding.statusOrderAssociation.setText("已上传");
        }
    }

    /**
     * Builds a fragment for a fresh visit: neither continue_flag nor id is set, so initUI takes
     * the new-visit branch and recordId stays null.
     */
    public static CustomerVisitFragmentV2 newInstance(String memberId, String menuName) {
        CustomerVisitFragmentV2 fragment = new CustomerVisitFragmentV2();
        Bundle args = new Bundle();
        args.putString("member_id", memberId);
        args.putBoolean("lookMode", false);
        args.putString("title", menuName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls the dialog's onDestroy directly and drops the reference before the usual teardown.
     */
    @Override
    public final void onDestroy() {
        AlertDialogFragment alertDialogFragment = this.alertDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.onDestroy();
            this.alertDialog = null;
        }
        // deleteVisitRecord may already have unregistered this fragment, so it is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Lets the base class inflate the layout, then finds every required child inside getContent()
     * and builds the binding from them. The returned view is the base class's, not content, and
     * content itself must be a NestedScrollView for the cast below.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // binds the content views by hand; the first missing id is reported below
        int id = R.id.content_menu;
        missingId:
        {
            // content_menu and label_visit are required to exist but are not passed to the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) == null) {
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
            id = R.id.label_visit;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) {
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
            // Argument order must match the binding constructor; the views are passed in
            // alphabetical id order.
            this.binding = new FragmentCustomerVisitV2Binding((NestedScrollView) content,
                    customerVisit, formProtocol, formTenderer, labelActivityReport, labelCompetingProductReport,
                    labelLastShortTimeDuration, labelOrderAssociation, labelPicUpload, labelShortTimeDuration,
                    labelVisitDescribe, labelVisitGoods, locationArrive, locationEnd, locationStart,
                    statusActivityReport, statusCompetingProductReport, statusOrderAssociation, statusPicUpload,
                    statusVisitDescribe, statusVisitGoods, tvAuthResult, tvLastShortTimeDuration,
                    tvLastShortTimeName, tvLastShortTimeReason, tvShortTimeDuration, tvShortTimeReason,
                    viewLastShortTimeDuration, viewShortTimeDuration);
            return onCreateView;
        }
        // Reached only through a break; getResourceName turns the saved id into its name for the
        // message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Toolbar back: leaves normally in look mode or when no start address is set. Once a visit has
     * a start address, it shows the continue-or-abandon dialog and returns true to consume the
     * click.
     */
    @Override
    public final boolean onBackClick() {
        if (this.lookMode) {
            return super.onBackClick();
        }
        if (TextUtils.isEmpty(this.binding.locationStart.getAddress())) {
            return super.onBackClick();
        }
        showAlertDialog();
        return true;
    }

    /**
     * Same rule for the system back key, so both exits behave alike.
     */
    @Override
    public final boolean onBackPressedSupport() {
        if (this.lookMode) {
            return super.onBackPressedSupport();
        }
        if (TextUtils.isEmpty(this.binding.locationStart.getAddress())) {
            return super.onBackPressedSupport();
        }
        showAlertDialog();
        return true;
    }

    /**
     * The right toolbar button asks to confirm deleting the data; the dialog callback gets
     * selector 0.
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new VisitFragmentCallback(this, 0);
        this.alertDialog = builder.show(getChildFragmentManager());
    }

    /**
     * Prompt shown when leaving a started visit; callback selector 1 receives the continue or
     * abandon choice.
     */
    public final void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "当前客户未完成走访，是否继续走访";
        builder.positive = "继续走访";
        builder.negative = "放弃走访";
        builder.callback = new VisitFragmentCallback(this, 1);
        this.alertDialog = builder.show(getChildFragmentManager());
    }

    /**
     * Starts ending a visit once start and arrive are both located. Status 3 marks the step for
     * error(), end is disabled and a loading dialog is shown while getShortEndExp is queried for
     * recordId, and VisitSubmitSubscriber gets selector 4. If the locate check fails, only a toast
     * appears and no state changes.
     */
    public static void requestEndVisit(CustomerVisitFragmentV2 fragment) {
        if (fragment.checkHasLocate()) {
            fragment.visitStatus = 3;
            fragment.binding.locationEnd.setEnabled(false);
            fragment.showLoadingDialog();
            String str = fragment.recordId;
            com.alibaba.fastjson.asm.Helpers.onMainThread(VisitShortApi.api.getShortEndExp(str)).compose(fragment.bindToLifecycle()).subscribe(new VisitSubmitSubscriber(fragment, fragment._mActivity, 4));
        }
    }

    /**
     * Sends begin_visit, the only step that passes memberId and beginRemark; the protocol tag
     * string goes both into the request and to FragmentResponseSubscriber with selector 9.
     */
    public static void submitBeginVisit(CustomerVisitFragmentV2 fragment) {
        String str = (String) fragment.binding.formProtocol.getTag();
        com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.submitVisitGrading(fragment.recordId, fragment.memberId, "begin_visit", fragment.visitRecord.getBegin_visit_time(), fragment.visitRecord.getBegin_visit_address(), null, null, fragment.visitRecord.getBegin_longitude_latitude(), null, null, null, null, str, fragment.beginRemark, null)).compose(ViewDisabler.disable(fragment.binding.locationStart)).compose(fragment.bindToLifecycle()).subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, str, 9));
    }

    /**
     * Sends arrive_visit with only the arrive time, address and coordinates plus the protocol tag;
     * VisitSubmitSubscriber gets selector 0.
     */
    public static void submitArriveVisit(CustomerVisitFragmentV2 fragment) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.submitVisitGrading(fragment.recordId, null, "arrive_visit", null, null, null, null, null, null, fragment.visitRecord.getArrive_visit_time(), fragment.visitRecord.getArrive_visit_address(), fragment.visitRecord.getArrive_longitude_latitude(), (String) fragment.binding.formProtocol.getTag(), null, null)).compose(ViewDisabler.disable(fragment.binding.locationArrive)).compose(fragment.bindToLifecycle()).subscribe(new VisitSubmitSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * Locks the tenderer, protocol and start controls and shows a loading dialog while
     * getShortStartExp checks memberId for an interview visit; LoginPayResultSubscriber gets flag
     * and selector 4.
     */
    public static void requestBeginVisit(CustomerVisitFragmentV2 fragment, boolean flag) {
        // flag selects status 4 or 1; error() restores the controls for either.
        fragment.visitStatus = flag ? 4 : 1;
        fragment.binding.formTenderer.setEnabled(false);
        fragment.binding.formProtocol.setEnabled(false);
        fragment.binding.locationStart.setEnabled(false);
        fragment.showLoadingDialog();
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitShortApi.api.getShortStartExp(fragment.memberId, Enums.VisitType.valueOf(Enums.VisitType.INTERVIEW))).compose(fragment.bindToLifecycle()).subscribe(new LoginPayResultSubscriber(fragment, fragment._mActivity, flag, 4));
    }

    /**
     * Deletes the stored record when its id is non-zero, and otherwise does nothing. It leaves
     * EventBus first, so no report event can change visitRecord while the delete runs; flag is
     * passed through to deleteInterview.
     */
    public static void deleteVisitRecord(CustomerVisitFragmentV2 fragment, boolean flag) {
        if (fragment.visitRecord.getId() != 0) {
            EventBus.getDefault().unregister(fragment);
            com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.deleteInterview(fragment.visitRecord.getId(), flag)).compose(fragment.bindToLifecycle()).subscribe(new VisitSubmitSubscriber(fragment, fragment._mActivity, 2));
        }
    }
}
