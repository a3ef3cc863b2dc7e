/*
 * Shows the detail of one customer visit record and lets the user fill in its report sections,
 * move through its location steps and delete it. onCreateView looks up every required child view
 * and builds the view binding. initUI, which dereferences that binding and so must run after
 * onCreateView, reads the "title" and "id" arguments, requests the record detail, registers with
 * EventBus and attaches the click listeners and callbacks. onSubscribe copies section values from
 * NamedEvent params into visitRecord, and bindDetailViews fills the views from visitRecord.
 * deleteVisit and onDestroy share the EventBus registration and the dialogFragment reference.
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

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitInterviewDetailBinding;

import address.AddressRequests;
import app.callbacks.FragmentHttpSubscriber;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import io.reactivex.Observable;
import app.callback.LocationSubscriber;
import app.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 客户走访：走访任务详情
 */
public class CustomerVisitDetailFragment extends ToolBarCompatFragment {
    public static final int requestCode = 0;

    public FragmentCustomerVisitInterviewDetailBinding binding;
    /**
     * Starts as an empty entity rather than null, so onSubscribe, checkHasLocate and deleteVisit
     * can read and write it before any detail response has been bound.
     */
    public VisitRecordDetailEntity visitRecord = new VisitRecordDetailEntity();
    /**
     * Read from the "id" argument in initUI; requestAddress sends it with each location update.
     */
    public String visitRecordId; // 走访记录的id
    /**
     * Read from the "title" argument in initUI; bindDetailViews replaces it with the customer's
     * corporate name when that name is non-empty.
     */
    public String title; // 页面标题

    /**
     * Holds the delete confirmation dialog shown by onToolbarRightClick, so onDestroy can destroy
     * it together with this fragment.
     */
    public AlertDialogFragment dialogFragment;

    public long lastLocateTime = System.currentTimeMillis();

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_interview_detail;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; getContent() returns the content root that every
        // lookup below searches.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的子控件，缺少任一控件时抛出异常
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id holding the first id that was not found. For example, if form_tenderer is
        // absent, the three lookups before it succeed, the break happens there and the exception
        // names form_tenderer.
        missingId:
        {
            id = R.id.content_menu;
            ConstraintLayout contentMenu = ViewBindings.findChildViewById(content, id);
            if (contentMenu == null) {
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
            // The content root is cast to NestedScrollView, so the layout's root must be that
            // type, or a ClassCastException is thrown here instead of the missing-view exception.
            binding = new FragmentCustomerVisitInterviewDetailBinding((NestedScrollView) content,
                customerVisit, formProtocol, formTenderer, labelActivityReport, labelCompetingProductReport,
                labelLastShortTimeDuration, labelOrderAssociation, labelPicUpload, labelShortTimeDuration,
                labelVisitDescribe, labelVisitGoods, locationArrive, locationEnd, locationStart,
                statusActivityReport, statusCompetingProductReport, statusOrderAssociation, statusPicUpload,
                statusVisitDescribe, statusVisitGoods, tvAuthResult, tvLastShortTimeDuration,
                tvLastShortTimeName, tvLastShortTimeReason, tvShortTimeDuration, tvShortTimeReason,
                viewLastShortTimeDuration, viewShortTimeDuration);
            return view;
        }
        // Only reached through a break, when some lookup returned null. The resource name of that
        // id goes into the exception message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Destroys any confirmation dialog still held from onToolbarRightClick and drops the
        // reference, so no dialog outlives the fragment.
        if (dialogFragment != null) {
            dialogFragment.onDestroy();
            dialogFragment = null;
        }
        // deleteVisit may already have unregistered this fragment. The isRegistered check stops a
        // second unregister call.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

        // With no arguments, no detail is requested, and title and visitRecordId stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            visitRecordId = arguments.getString("id");
            // The detail response goes to VisitDetailObserver. bindToLifecycle ties the
            // subscription to the fragment's lifecycle, so it is disposed when the fragment goes
            // away.
            Observable request = InterviewRequests.getInterviewDetail(visitRecordId);
            Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new VisitDetailObserver(this));
        }

        // Registration happens whether or not arguments exist. EventBus rejects a second
        // registration of the same subscriber, so this must run only once per registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The indices 0 to 5 follow the same section order as the key checks in onSubscribe: shop
        // photos, goods display, visit notes, competitor report, activity report, order
        // association.
        binding.labelPicUpload.setOnClickListener(new VisitTypeClickListener(this, 0));
        binding.labelVisitGoods.setOnClickListener(new VisitTypeClickListener(this, 1));
        binding.labelVisitDescribe.setOnClickListener(new VisitTypeClickListener(this, 2));
        binding.labelCompetingProductReport.setOnClickListener(new VisitTypeClickListener(this, 3));
        binding.labelActivityReport.setOnClickListener(new VisitTypeClickListener(this, 4));
        binding.labelOrderAssociation.setOnClickListener(new VisitTypeClickListener(this, 5));

        // The end-location view gets the same callback type that the toolbar's delete dialog uses.
        binding.locationEnd.setCallback(new DetailDeleteCallback(this));

    }

    @Override
    public final String getToolbarTitle() {
        // Falls back to an empty title instead of returning null when no title was passed or set.
        return TextUtils.isEmpty(title) ? "" : title;
    }


    /**
     * Receives section results posted on the default EventBus while the fragment is registered. It
     * stops once deleteVisit or onDestroy unregisters it.
     */
    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        HashMap params = requestParams.params;
        // Events with a null name are ignored entirely. Otherwise only the first matching key, in
        // this order, is applied. An event carrying both shop_photograph and describe updates only
        // the shop photos.
        if (requestParams.name != null) {
            // Each branch stores the value on visitRecord and updates the status label of that
            // section. Values are cast to String, so any other type throws ClassCastException.
            if (params.containsKey("shop_photograph")) { // 店面陈列
                visitRecord.setShop_photograph((String) params.get("shop_photograph"));
                binding.statusPicUpload.setText("");
            } else if (params.containsKey("commodity_display")) { // 商品陈列
                visitRecord.setCommodity_display((String) params.get("commodity_display"));
                binding.statusVisitGoods.setText("");
            } else if (params.containsKey("describe")) { // 走访描述
                visitRecord.setVisit_notes((String) params.get("describe"));
                // voice_url is stored even when absent, which sets the voice path to null. The
                // duration is only overwritten when present and must be an Integer.
                visitRecord.setNotes_voice_path((String) params.get("voice_url"));
                Object voice_duration = params.get("voice_duration");
                if (voice_duration != null) {
                    visitRecord.setNotes_voice_duration((Integer) voice_duration);
                }
                binding.statusVisitDescribe.setText("");
            } else if (params.containsKey("competition_report")) { // 竞品走访
                visitRecord.setCompetition_report((String) params.get("competition_report"));
                binding.statusCompetingProductReport.setText("");
            } else if (params.containsKey("activity_report")) { // 活动走访
                visitRecord.setActivity_report((String) params.get("activity_report"));
                binding.statusActivityReport.setText("");
            } else if (params.containsKey("order_correlation")) {// 订单关联
                visitRecord.setOrder_correlation((String) params.get("order_correlation"));
                binding.statusOrderAssociation.setText("");
            }
        }
    }

    /**
     * Static so that callers holding a fragment reference can refresh its views from visitRecord.
     * It reads only visitRecord and writes only to binding and title.
     */
    public static void bindDetailViews(CustomerVisitDetailFragment target) {
        target.binding.customerVisit.setVisitInfo(
            target.visitRecord.getCorporate_name(), // 客户名称
            target.visitRecord.getContacts(), // 联系人
            target.visitRecord.getContact_number(), // 电话
            target.visitRecord.getAddress(), // 地址
            null,
            target.visitRecord.getCompany_typename());

        //设置出发、到达和结束的时间地点
        if (!TextUtils.isEmpty(target.visitRecord.getEnd_visit_address())) {
            target.binding.locationEnd.setTimeAndAddress(target.visitRecord.getEnd_visit_time(), target.visitRecord.getEnd_visit_address());
        }
        String arriveAddress = target.visitRecord.getArrive_visit_address();
        if (!TextUtils.isEmpty(arriveAddress)) {
            target.binding.locationArrive.setTimeAndAddress(target.visitRecord.getArrive_visit_time(), arriveAddress);
        }
        String startAddress = target.visitRecord.getBegin_visit_address();
        if (!TextUtils.isEmpty(startAddress)) {
            target.binding.locationStart.setTimeAndAddress(target.visitRecord.getBegin_visit_time(), startAddress);
        }
        target.binding.formTenderer.setText(target.visitRecord.getDemand());
        target.binding.formProtocol.setText(target.visitRecord.getContract_name());
        // The contract id is kept as the view's tag, next to the displayed contract name, so it
        // can be read back from the view later.
        target.binding.formProtocol.setTag(target.visitRecord.getContract_id());
        // Each report section's status label is updated only when that section already has
        // content. Sections left empty keep their status text.
        if (!TextUtils.isEmpty(target.visitRecord.getShop_photograph())) {
            target.binding.statusPicUpload.setText("");
        }
        if (!TextUtils.isEmpty(target.visitRecord.getCommodity_display())) {
            target.binding.statusVisitGoods.setText("");
        }
        String visit_notes = target.visitRecord.getVisit_notes();
        String voice_path = target.visitRecord.getNotes_voice_path();
        // The notes section counts as filled when either text notes or a voice recording path
        // exists.
        if (!TextUtils.isEmpty(visit_notes) || !TextUtils.isEmpty(voice_path)) {
            target.binding.statusVisitDescribe.setText("");
        }
        if (!TextUtils.isEmpty(target.visitRecord.getCompetition_report())) { // 竞品走访
            target.binding.statusCompetingProductReport.setText("");
        }
        if (!TextUtils.isEmpty(target.visitRecord.getActivity_report())) { // 活动走访
            target.binding.statusActivityReport.setText("");
        }
        if (!TextUtils.isEmpty(target.visitRecord.getOrder_correlation())) { // 订单关联
            target.binding.statusOrderAssociation.setText("");
        }

        //设置签订合同和名称不可以编辑
        target.binding.formTenderer.setEnabled(false);
        target.binding.formProtocol.setEnabled(false);

        if (!TextUtils.isEmpty(target.visitRecord.getCorporate_name())) {
            target.title = target.visitRecord.getCorporate_name();
        }
        //短时走访
        boolean isShort = target.visitRecord.isVisitShortStatus();
        //布局进行隐藏显示
        target.binding.labelShortTimeDuration.setVisibility(isShort ? View.VISIBLE : View.GONE);
        target.binding.viewShortTimeDuration.setVisibility(isShort ? View.VISIBLE : View.GONE);
        // The reason is inserted at %1$s. A reason of "traffic" gives "短时走访原因：traffic", and a null
        // reason is formatted as the text "null".
        target.binding.tvShortTimeReason.setText(String.format("短时走访原因：%1$s", target.visitRecord.getShortVisitReason()));
        target.binding.tvShortTimeDuration.setText(String.format("", target.visitRecord.getTimeInterval()));

        // 审批
        int auditStatus = target.visitRecord.getAuditStatus();
        target.binding.tvAuthResult.setResult(target.visitRecord.getAuditStatusName(), // 审批状态名称
            target.visitRecord.getAuditRemark(), // 审批描述
            auditStatus, // 审批状态
            target.visitRecord.getAuditUserName(), // 审批人
            target.visitRecord.getAuditTime()); // 审批时间

        //走访间隔时间
        boolean isVisitShort = target.visitRecord.isVisitIntervalShortStatus();
        //布局进行隐藏显示
        target.binding.labelLastShortTimeDuration.setVisibility(isVisitShort ? View.VISIBLE : View.GONE);
        target.binding.viewLastShortTimeDuration.setVisibility(isVisitShort ? View.VISIBLE : View.GONE);
        target.binding.tvLastShortTimeReason.setText(String.format("", target.visitRecord.getVisitIntervalShortReason()));
        target.binding.tvLastShortTimeDuration.setText(String.format("", target.visitRecord.getVisitInterval()));
        target.binding.tvLastShortTimeName.setText(String.format("上一次走访客户：%1$s", target.visitRecord.getPreCorporateName()));
    }

    /**
     * Sends the position text and coordinates for this fragment's visitRecordId. The result goes
     * to LocationUpdateSubscriber, which receives the position and the flag 0.
     */
    public static void requestAddress(CustomerVisitDetailFragment target, String position, double lat, double lng) {
        Observable request = AddressRequests.updateVisitLocation(target.visitRecordId, position, lat, lng);
        Helpers.withLoading(target._mActivity, request)
            .compose(target.bindToLifecycle())
            .subscribe(new LocationUpdateSubscriber(target, target._mActivity, position, 0));
    }

    /**
     * 检查是否已经有出发和到达的地址
     */
    public final boolean checkHasLocate() {
        // The departure address is checked before the arrival address. When both are missing, only
        // the "not departed" toast is shown. The method returns true only when both addresses are
        // non-empty.
        if (TextUtils.isEmpty(visitRecord.getBegin_visit_address())) {
            ToastUtils.showDelayedMessage("您还未出发，无法走访");
            return false;
        }

        if (TextUtils.isEmpty(visitRecord.getArrive_visit_address())) {
            ToastUtils.showDelayedMessage("您还未到达约定地点，无法走访");
            return false;
        }
        return true;
    }

    /**
     * 删除拜访记录
     */
    public static void deleteVisit(CustomerVisitDetailFragment target) {
        // Nothing happens when the record id is 0.
        if (target.visitRecord.getId() != 0) {
            // Unregistering before the delete request means onSubscribe gets no more events for a
            // record being deleted. onDestroy's isRegistered check then skips its own unregister.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(target);
            Helpers.onMainThread(InterviewRequests.deleteInterview(target.visitRecord.getId(), false))
                .compose(target.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(target, target._mActivity, 26));
        }
    }

    public static void submitLocation(CustomerVisitDetailFragment target, double lat, double lng) {
        // getPoi takes longitude first, while LocationSubscriber takes latitude first. Keep this
        // order when editing either call.
        Helpers.onMainThread(RequestHelper.getPoi(lng, lat))
            .compose(target.bindToLifecycle())
            .subscribe(new LocationSubscriber(target, target._mActivity, lat, lng, 5));
    }

    /**
     * Builds the delete confirmation dialog with a DetailDeleteCallback for this fragment and
     * keeps the shown dialog in dialogFragment, so onDestroy can release it.
     */
    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "";
        builder.content = "";
        builder.negative = "";
        builder.positive = "";
        builder.callback = new DetailDeleteCallback(this);
        dialogFragment = builder.show(getChildFragmentManager());
    }
}
