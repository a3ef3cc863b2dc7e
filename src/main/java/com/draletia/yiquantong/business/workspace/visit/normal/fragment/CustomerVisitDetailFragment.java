/*
 * Shows one customer visit record. initUI reads the title, visit id and member id from the
 * arguments, requests the visit detail, and wires six record entry labels and the end-location
 * view to listener objects. onCreateView builds the view binding by hand from the content view,
 * and every later method reaches the screen through that binding. The shared detail entity is
 * rendered by showDetail and patched by EventBus NamedEvents, each of which also updates the
 * matching status label. Static helpers issue the delete, location-update and POI requests, each
 * composed with the fragment's bindToLifecycle.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.LocationUpdateSubscriber;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitDetailBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.callback.LocationSubscriber;
import address.AddressRequests;

/**
 * Subclasses ToolBarCompatFragment, which supplies getContent, _mActivity and bindToLifecycle used
 * below.
 */
public class CustomerVisitDetailFragment extends ToolBarCompatFragment {
    /**
     * Held so onDestroy can release the dialog opened by onToolbarRightClick; null until that
     * first click and again after onDestroy.
     */
    public AlertDialogFragment dialog;
    /**
     * Built in onCreateView; initUI, onSubscribe and showDetail all dereference it, so they must
     * run after onCreateView has returned.
     */
    public FragmentCustomerVisitDetailBinding binding;
    /**
     * Starts as an empty entity rather than null so onSubscribe and showDetail can read and write
     * it at any time.
     */
    public VisitRDetailEntity detail = new VisitRDetailEntity();
    public String title;//标题
    /**
     * Stays null when no arguments were passed; loadAddress sends it as it stands.
     */
    public String visitId = null;//拜访id
    /**
     * Kept as a string; deleteVisit parses it to int and skips the request when it is null.
     */
    public String memberId;
    /**
     * Initialised to the wall-clock time in milliseconds when the fragment object is constructed.
     */
    public long lastLocateTime = System.currentTimeMillis();

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final String getToolbarTitle() {
        // Never returns null, so the toolbar always gets a string, even before the arguments are
        // read.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Without arguments no request is made and title, visitId and memberId keep their initial
        // values, yet the EventBus registration and listener wiring below still happen.
        Bundle argument = getArguments();
        if (argument != null) {
            title = argument.getString("title");
            visitId = argument.getString("id");
            memberId = argument.getString("member_id");
            // The request is composed with bindToLifecycle so it is tied to this fragment's
            // lifecycle; the trailing 1 is passed to VisitDetailSubscriber as given, while
            // deleteVisit passes 0.
            com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, VisitRequestFactory.visitApi.getVisitDetail(visitId))
                    .compose(bindToLifecycle())
                    .subscribe(new VisitDetailSubscriber(this, _mActivity, 1));
        }
        /*帮fragment注册EventBus*/
        EventBus.getDefault().register(this);
        //各项记录入口
        binding.labelPicUpload.setOnClickListener(new VisitDetailAttachmentClickListener(this, 0));
        // Each entry label gets its own index, 0 through 5 in the order written here, which is
        // what lets VisitDetailAttachmentClickListener tell the labels apart.
        binding.labelVisitGoods.setOnClickListener(new VisitDetailAttachmentClickListener(this, 1));
        binding.labelVisitDescribe.setOnClickListener(new VisitDetailAttachmentClickListener(this, 2));
        binding.labelCompetingProductReport.setOnClickListener(new VisitDetailAttachmentClickListener(this, 3));
        binding.labelActivityReport.setOnClickListener(new VisitDetailAttachmentClickListener(this, 4));
        binding.labelOrderAssociation.setOnClickListener(new VisitDetailAttachmentClickListener(this, 5));
        //结束定位
        binding.locationEnd.setCallback(new VisitDetailDialogCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned root view comes from the superclass, while the binding is built from
        // getContent(), which is later cast to NestedScrollView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Holds the id being checked, so that after a break it still names the missing view for
        // the exception message.
        int id;
        // 逐个查找布局中的必需控件，缺失时抛出异常
        missingId:
        {
            // Each break leaves the labelled block early with id still set; passing every check
            // reaches the binding construction and the return. Example: if form_creator is absent,
            // id is R.id.form_creator at the break and the exception names that resource.
            id = R.id.content_menu;
            // This view, like label_location, label_short_time_duration, label_visit and
            // view_short_time_duration, is only required to exist; it is not passed to the
            // binding.
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.customer_visit;
            CustomerVisitView customerVisit = ViewBindings.findChildViewById(content, id);
            if (customerVisit == null) {
                break missingId;
            }
            id = R.id.form_create_time;
            FormInputView formCreateTime = ViewBindings.findChildViewById(content, id);
            if (formCreateTime == null) {
                break missingId;
            }
            id = R.id.form_creator;
            FormInputView formCreator = ViewBindings.findChildViewById(content, id);
            if (formCreator == null) {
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
            id = R.id.label_location;
            if (ViewBindings.findChildViewById(content, id) == null) {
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
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_visit;
            if (ViewBindings.findChildViewById(content, id) == null) {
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
            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(content, id);
            if (tvLocation == null) {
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
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            // Argument order must match the FragmentCustomerVisitDetailBinding constructor; the
            // cast requires the content root to be a NestedScrollView, or a ClassCastException is
            // thrown.
            binding = new FragmentCustomerVisitDetailBinding((NestedScrollView) content,
                    customerVisit, formCreateTime, formCreator, formProtocol, formTenderer,
                    labelActivityReport, labelCompetingProductReport, labelLastShortTimeDuration,
                    labelOrderAssociation, labelPicUpload, labelVisitDescribe, labelVisitGoods,
                    locationEnd, locationStart, statusActivityReport, statusCompetingProductReport,
                    statusOrderAssociation, statusPicUpload, statusVisitDescribe, statusVisitGoods,
                    tvAuthResult, tvLastShortTimeDuration, tvLastShortTimeName, tvLastShortTimeReason,
                    tvLocation, tvShortTimeDuration, tvShortTimeReason, viewLastShortTimeDuration);
            return view;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Releases the dialog before the superclass teardown and clears the reference so it is not
        // held past destruction.
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Guarded because deleteVisit may already have unregistered this fragment, which avoids a
        // second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_detail;
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "";
        builder.content = "";
        builder.negative = "";
        builder.positive = "";
        // Uses the same callback class as the end-location view, so both paths end in
        // VisitDetailDialogCallback; the returned dialog is stored for onDestroy.
        builder.callback = new VisitDetailDialogCallback(this);
        dialog = builder.show(getChildFragmentManager());
    }

    @Subscribe
    public void onSubscribe(NamedEvent event) {
        String eventName = event.name;
        HashMap params = event.params;
        // Only the first key found in this order is applied: an event carrying both
        // shop_photograph and describe updates only the shop photograph. params must be non-null
        // whenever the name is, since it is read without a check.
        if (eventName != null) {
            if (params.containsKey("shop_photograph")) {//门店照片
                detail.setShopPhotograph((String) params.get("shop_photograph"));
                binding.statusPicUpload.setText("");

            } else if (params.containsKey("commodity_display")) {//产品展示
                detail.setCommodityDisplay((String) params.get("commodity_display"));
                binding.statusVisitGoods.setText("");

            } else if (params.containsKey("describe")) {//拜访描述
                detail.setVisitNotes((String) params.get("describe"));
                // voice_url is copied even when absent, so the stored path becomes null if the
                // event omits it, unlike the duration below.
                detail.setNotesVoicePath((String) params.get("voice_url"));
                Object o = params.get("voice_duration");//无时长时保留原值
                if (o != null) {
                    // The value must be an Integer; any other boxed type here throws
                    // ClassCastException.
                    detail.setNotesVoiceDuration((Integer) o);
                }
                binding.statusVisitDescribe.setText("");

            } else if (params.containsKey("competition_report")) {//竞品上报
                detail.setCompetitionReport((String) params.get("competition_report"));
                binding.statusCompetingProductReport.setText("");

            } else if (params.containsKey("activity_report")) {//活动上报
                detail.setActivityReport((String) params.get("activity_report"));
                binding.statusActivityReport.setText("");

            } else if (params.containsKey("order_correlation")) {//订单关联
                detail.setOrderCorrelation((String) params.get("order_correlation"));
                binding.statusOrderAssociation.setText("");

            }
        }
    }

    /**
     * 以成员id发起请求
     */
    public static void deleteVisit(CustomerVisitDetailFragment fragment) {
        // A null memberId makes the method do nothing; a non-numeric one makes Integer.parseInt
        // throw NumberFormatException before the request is built.
        if (fragment.memberId != null) {
            // Unregistering first stops further NamedEvents from changing detail while the
            // deletion runs; onDestroyView's isRegistered check then skips its own unregister.
            EventBus.getDefault().unregister(fragment);
            int memberId = Integer.parseInt(fragment.memberId);
            // Uses Helpers.onMainThread rather than withLoading as the detail request does, and
            // passes 0 to VisitDetailSubscriber.
            com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.visitApi.deleteVisitDetails(memberId))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new VisitDetailSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    /**
     * 展示拜访详情
     */
    public static void showDetail(CustomerVisitDetailFragment fragment) {
        // Works only on what detail holds at call time; nothing is requested here.
        VisitRDetailEntity detail = fragment.detail;
        FragmentCustomerVisitDetailBinding binding = fragment.binding;
        //公共信息
        binding.customerVisit.setVisitInfo(detail.getCorporateName(), detail.getContacts(), detail.getContactNumber(), detail.getAddress(), null, detail.getCompanyTypename());
        //基础信息
        //结束定位
        if (!TextUtils.isEmpty(detail.getEndVisitAddress())) {
            // Each location view is set only when its address is non-empty, so an empty address
            // leaves that view as it was.
            binding.locationEnd.setTimeAndAddress(detail.getEndVisitTime(), detail.getEndVisitAddress());
        }
        //开始定位
        String beginVisitAddress = detail.getBeginVisitAddress();
        if (!TextUtils.isEmpty(beginVisitAddress)) {
            binding.locationStart.setTimeAndAddress(detail.getBeginVisitTime(), beginVisitAddress);
        }
        // Unlike locationStart, this label is set even when the begin address is empty or null.
        binding.tvLocation.setText(detail.getBeginVisitAddress());
        binding.formTenderer.setText(detail.getDemand());
        //选择协议
        binding.formProtocol.setText(detail.getContractName());
        // The contract id is stored on the protocol field's tag, alongside the shown contract
        // name.
        binding.formProtocol.setTag(detail.getContractId());
        //拜访图片
        if (!TextUtils.isEmpty(detail.getShopPhotograph())) {
            binding.statusPicUpload.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCommodityDisplay())) {
            binding.statusVisitGoods.setText("");
        }
        String visitNotes = detail.getVisitNotes();
        String notesVoicePath = detail.getNotesVoicePath();
        // The describe status changes when either text notes or a voice path is present, matching
        // onSubscribe's describe branch, which sets both.
        if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(notesVoicePath)) {
            binding.statusVisitDescribe.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCompetitionReport())) {
            binding.statusCompetingProductReport.setText("");
        }
        if (!TextUtils.isEmpty(detail.getActivityReport())) {
            binding.statusActivityReport.setText("");
        }
        if (!TextUtils.isEmpty(detail.getOrderCorrelation())) {
            binding.statusOrderAssociation.setText("");
        }
        //创建时间与创建人
        binding.formCreateTime.setText(detail.getCreatedAt());
        binding.formCreator.setText(detail.getCreator());
        //禁用编辑
        binding.formTenderer.setEnabled(false);
        binding.formProtocol.setEnabled(false);
        binding.formCreator.setEnabled(false);
        binding.formCreateTime.setEnabled(false);
        if (!TextUtils.isEmpty(detail.getCorporateName())) {
            // Only the field changes; the new title reaches the toolbar through getToolbarTitle
            // whenever that is next called.
            fragment.title = detail.getCorporateName();
        }
    }

    /**
     * 通过地址
     *
     * @param address 地址
     * @param lng     经度
     * @param lat     纬度
     */
    public static void loadAddress(final CustomerVisitDetailFragment fragment, final String address, final double lng, final double lat) {
        // The parameters come as lng, lat but the request takes lat before lng. Example:
        // loadAddress(f, a, 116.4, 39.9) sends lat 39.9 then lng 116.4 for visitId; the address
        // and 1 go on to LocationUpdateSubscriber.
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, AddressRequests.updateVisitLocation(fragment.visitId, address, lat, lng))
                .compose(fragment.bindToLifecycle())
                .subscribe(new LocationUpdateSubscriber(fragment, fragment._mActivity, address, 1));
    }

    /**
     * 请求位置
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static void requestLocation(final CustomerVisitDetailFragment detail, final double lng, final double lat) {
        // getPoi also takes lat first, while LocationSubscriber receives lng then lat, plus 7; the
        // parameter named detail is the fragment, not the entity.
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getPoi(lat, lng))
                .compose(detail.bindToLifecycle())
                .subscribe(new LocationSubscriber(detail, detail._mActivity, lng, lat, 7));
    }
}
