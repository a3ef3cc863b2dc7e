/*
 * Shows one customer visit for ending or, in look mode, for viewing and deleting. Results from the
 * sub-screens arrive either as fragment results or as EventBus NamedEvents; both write into the
 * shared visitRecord and mark the matching status label. Arrival, ending and deleting each send a
 * request whose outcome goes to EndVisitSubscriber with codes 1, 2 and 0, and the toolbar delete
 * asks for confirmation first. initUI works through binding, which onCreateView sets, and the
 * EventBus registration lasts until deleteVisit or onDestroy.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentEndCustomerVisitV2Binding;

import app.util.ToastUtils;
import app.network.client.ViewDisabler;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.client.ui.DispatchObserver;
import app.event.NamedEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class EndVisitDialogFragmentV2 extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView from getContent(); every method here reaches its views through it.
     */
    public FragmentEndCustomerVisitV2Binding binding;

    /**
     * True only when the arguments carry lookMode; it hides the edit buttons and adds the toolbar
     * delete text.
     */
    public boolean isLookMode;
    /**
     * Kept so onDestroy can destroy the delete confirmation dialog.
     */
    public AlertDialogFragment dialog;
    /**
     * Set from the vid argument only in look mode; deleteVisit parses it as an int, so it must
     * hold a plain integer.
     */
    public String visitId;
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Collects everything the sub-screens return; the arrive and end calls read their time,
     * address and coordinates from it.
     */
    public VisitRecordDetailEntity visitRecord = new VisitRecordDetailEntity();
    /**
     * Set by the first submitEndVisit that passes validation, so further taps return without a
     * second request.
     */
    public boolean submitting = false;
    public Calendar arriveTimeCalendar = Calendar.getInstance();
    public Calendar endTimeCalendar = Calendar.getInstance();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_end_customer_visit_v2;
    }

    @Override
    public String getToolbarTitle() {
        return "走访详情";
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // A title over 6 characters keeps its first 5 plus an ellipsis: ABCDEFGH becomes
                // ABCDE..., while a 6-character title stays whole.
                if (title.length() > 6) title = title.substring(0, 5) + "...";
            }
            if (!TextUtils.isEmpty(title)) {
                setToolTitle("继续走访" + title);
            }
            isLookMode = arguments.getBoolean("lookMode", false);
            if (isLookMode) {//访问走访（无编辑按钮）
                binding.refreshButton.setVisibility(View.GONE);
                binding.arriveRefreshButton.setVisibility(View.GONE);
                binding.picUploadStatus.setHint(getResources().getString(R.string.txt_none));
                binding.activityReportStatus.setHint(getResources().getString(R.string.txt_none));
                binding.visitGoodsStatus.setHint(getResources().getString(R.string.txt_none));
                binding.competingProductReportStatus.setHint(getResources().getString(R.string.txt_none));
                binding.orderAssociationStatus.setHint(getResources().getString(R.string.txt_none));
                binding.visitDescribeStatus.setHint(getResources().getString(R.string.txt_none));
                visitId = arguments.getString("vid");
                // The detail load result goes to DispatchObserver with code 7, and bindToLifecycle
                // ties the subscription to this fragment's lifecycle.
                com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, InterviewRequests.getInterviewDetail(visitId)) // 获取走访详情
                        .compose(bindToLifecycle())
                        .subscribe(new DispatchObserver(this, 7));
                // Only look mode sets the toolbar delete text.
                setToolRightText(getString(R.string.app_delete));
            }
        }
        // Registered in every mode, so onSubscribe receives events whether or not look mode is on.
        EventBus.getDefault().register(this);
        // Each time field and button gets its own EndVisitClickListener code, 0 to 4.
        binding.fixArriveTimeText.setOnClickListener(new EndVisitClickListener(this, 0));
        binding.fixEndTimeText.setOnClickListener(new EndVisitClickListener(this, 1));
        binding.arriveRefreshButton.setOnClickListener(new EndVisitClickListener(this, 2));
        binding.arriveButton.setOnClickListener(new EndVisitClickListener(this, 3));
        binding.endVisitButton.setOnClickListener(new EndVisitClickListener(this, 4));
        // Serialized once here, so every nav listener gets this same string; later changes to
        // visitRecord do not alter it.
        String json = new Gson().toJson(visitRecord);
        binding.picUploadLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 1));
        binding.visitGoodsLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 2));
        binding.visitDescribeLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 3));
        binding.competingProductReportLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 4));
        binding.activityReportLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 5));
        // Order association uses nav code 0, while the other labels use 1 to 5.
        binding.orderAssociationLabel.setOnClickListener(new EndVisitNavClickListener(this, json, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentEndCustomerVisitV2Binding.bind(getContent());
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            // The confirmation dialog is destroyed and the reference dropped along with this
            // fragment.
            dialog.onDestroy();
            dialog = null;
        }
        // Checked first because deleteVisit may already have unregistered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackClick() {
        return super.onBackClick();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only -1, the value of Activity.RESULT_OK, is handled; any other result leaves the record
        // untouched.
        if (resultCode != -1) return;
        // Each request code writes one part of visitRecord and marks its label; codes outside 1 to
        // 6 do nothing.
        switch (requestCode) {
            case 1://资料上传
                visitRecord.setShop_photograph(data.getString("photo"));
                binding.picUploadStatus.setText("已上传");
                break;
            case 5://订货记录
                visitRecord.setOrder_correlation(data.getString("jsonData"));
                binding.orderAssociationStatus.setText("已上传");
                break;
            case 6://陈列记录
                visitRecord.setCommodity_display(data.getString("jsonData"));
                binding.visitGoodsStatus.setText("已上传");
                break;
            case 3://竞品记录
                visitRecord.setCompetition_report(data.getString("jsonData"));
                binding.competingProductReportStatus.setText("已上传");
                break;
            case 4://活动报告
                visitRecord.setActivity_report(data.getString("jsonData"));
                binding.activityReportStatus.setText("已上传");
                break;
            case 2://走访记录上传
                visitRecord.setVisit_notes(data.getString("describe"));
                visitRecord.setNotes_voice_path(data.getString("voice_url"));
                visitRecord.setNotes_voice_duration(data.getInt("voice_duration"));
                binding.visitDescribeStatus.setText("已上传");
                break;
        }
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // The name is read only to drop events that have none; it is not otherwise compared.
        String name = params.name;
        HashMap<String, Object> value = params.params;
        if (name == null) return;
        // Keys are tested in a fixed order and the first match returns, so an event carrying two
        // keys updates only the earlier one.
        if (value.containsKey("shop_photograph")) {
            visitRecord.setShop_photograph((String) value.get("shop_photograph"));
            binding.picUploadStatus.setText("已上传");
            return;
        }
        if (value.containsKey("commodity_display")) {
            visitRecord.setCommodity_display((String) value.get("commodity_display"));
            binding.visitGoodsStatus.setText("已上传");
            return;
        }
        if (value.containsKey("describe")) {
            visitRecord.setVisit_notes((String) value.get("describe"));
            visitRecord.setNotes_voice_path((String) value.get("voice_url"));
            // The map must hold voice_duration as an Integer, or this cast throws
            // ClassCastException.
            visitRecord.setNotes_voice_duration((Integer) value.get("voice_duration"));
            binding.visitDescribeStatus.setText("已上传");
            return;
        }
        if (value.containsKey("competition_report")) {
            visitRecord.setCompetition_report((String) value.get("competition_report"));
            binding.competingProductReportStatus.setText("已上传");
            return;
        }
        if (value.containsKey("activity_report")) {
            visitRecord.setActivity_report((String) value.get("activity_report"));
            binding.activityReportStatus.setText("已上传");
            return;
        }
        if (value.containsKey("order_correlation")) {
            visitRecord.setOrder_correlation((String) value.get("order_correlation"));
            binding.orderAssociationStatus.setText("已上传");
            return;
        }
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        // Both dialog buttons go through a DialogCallbackRouter built with this fragment and code
        // 20.
        builder.callback = new DialogCallbackRouter(this, 20);
        dialog = builder.show(getChildFragmentManager());
    }

    /**
     * 结束本次走访
     *
     * @param fragment EndVisitDialogFragmentV2
     */
    public static void submitEndVisit(EndVisitDialogFragmentV2 fragment) {
        // The end time text must be filled before anything is sent; an empty text only shows a
        // toast.
        if (TextUtils.isEmpty(fragment.binding.fixEndTimeText.getText().toString())) {
            ToastUtils.showError("请选择到达时间");
            return;
        }
        // Checked after validation, so a failed check never sets the flag.
        if (fragment.submitting) return;
        fragment.submitting = true;
        // Sends the end_visit_exception grading with the record's end time, address and
        // coordinates and every other value null, composed with ViewDisabler.disable on the end
        // button; the result goes to EndVisitSubscriber code 2.
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, InterviewRequests.submitVisitGradingExtended(
                fragment.visitId, null,
                "end_visit_exception", null, null, null, null,
                null, null, null, null,
                fragment.visitRecord.getEnd_visit_time(),
                fragment.visitRecord.getEnd_visit_address(),
                fragment.visitRecord.getEnd_longitude_latitude(), null,
                null, null, null, null, null))
                .compose(ViewDisabler.disable(fragment.binding.endVisitButton))
                .compose(fragment.bindToLifecycle())
                .subscribe(new EndVisitSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * 删除本次走访
     */
    public static void deleteVisit(EndVisitDialogFragmentV2 fragment) {
        // Without a visit id nothing is sent and the EventBus registration stays.
        if (fragment.visitId == null) return;
        // Unregistered before the request, so no later event can change the record of the visit
        // being deleted.
        EventBus.getDefault().unregister(fragment);
        // parseInt throws NumberFormatException when visitId is not a plain integer; the result
        // goes to EndVisitSubscriber code 0.
        com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.deleteInterview(Integer.parseInt(fragment.visitId), false))
                .compose(fragment.bindToLifecycle())
                .subscribe(new EndVisitSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * Reports arrival with the arrive_visit_exception grading and the record's arrival time,
     * address and coordinates, composed with ViewDisabler.disable on the arrive button; the result
     * goes to EndVisitSubscriber code 1.
     */
    public final void arriveVisit() {
        com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.submitVisitGradingExtended(
                visitId, null,
                "arrive_visit_exception", null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                visitRecord.getArrive_visit_time(), visitRecord.getArrive_visit_address(),
                visitRecord.getArrive_longitude_latitude(), null))
                .compose(ViewDisabler.disable(binding.arriveButton))
                .compose(bindToLifecycle())//自动关闭订阅消息
                .subscribe(new EndVisitSubscriber(this, _mActivity, 1));
    }

    /**
     * Returns true only when both the begin and arrive addresses are filled; the begin address is
     * checked first, so a visit missing both shows only the first message.
     */
    public final boolean checkHasLocate() {

        if (TextUtils.isEmpty(visitRecord.getBegin_visit_address())) {
            ToastUtils.showError("您还未出发，无法走访");
            return false;
        }
        if (TextUtils.isEmpty(visitRecord.getArrive_visit_address())) {
            ToastUtils.showError("您还未到达约定地点，无法走访");
            return false;
        }
        return true;
    }
}
