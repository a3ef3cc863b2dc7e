/*
 * Shows and edits the activity-report part of a customer visit: initUI fills the form from a JSON
 * argument, and submit copies the form back into activityReport. When a recordId was passed,
 * submit sends the report JSON to the server as the "activity_report" section; otherwise it posts
 * the JSON in a NamedEvent addressed to CustomerVisitFragment and pops the page.
 * ActivityReportClickListener instances with indexes 0 to 3 are attached to the type, start time,
 * end time and submit views. showTypeChooser reuses cached items or loads visit options first.
 * binding is set in onCreateView, and initUI and the static helpers all reach the views through
 * it.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitActivityReportBinding;

import org.greenrobot.eventbus.EventBus;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.event.NamedEvent;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 客户拜访 -- 活动上报 fragment
 */
public class CustomerVisitActivityReportFragment extends MultiUploadImageCompatFragment {

    public FragmentCustomerVisitActivityReportBinding binding;
    public VisitRDetailEntity.ActivityReportBean activityReport;
    public String recordId;

    /**
     * Default range is now to 7 days later: 7*24*60*60*1000 = 604,800,000 ms, which still fits in
     * int arithmetic. initUI replaces either bound with the parsed report time when one is
     * present.
     */
    public long
            startMillis = System.currentTimeMillis(),
            endMillis = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000; // 默认 7 天内

    public SingleChooseDialog chooseDialog;

    /**
     * Cached type options. While this list is empty, showTypeChooser requests options from the
     * server instead of opening the dialog.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Passed to SingleChooseDialog as the selected index; starts at -1.
     */
    public int selectedIndex = -1;

    public DateChooseDialog dateDialog;

    /**
     * isAllowEdit controls submit visibility and photo look mode. activityReport is the JSON read
     * back in initUI. A null recordId selects the add path in submit.
     */
    public static CustomerVisitActivityReportFragment newInstance(boolean isAllowEdit, String json, String recordId) {
        CustomerVisitActivityReportFragment fragment = new CustomerVisitActivityReportFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAllowEdit", isAllowEdit);
        args.putString("activityReport", json);
        args.putString("recordId", recordId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the form fields into activityReport and stamps activityReportTime with the current
     * time as yyyy-MM-dd HH:mm:ss before branching on recordId. activityReport is set by initUI
     * whenever arguments were present.
     */
    public static void submit(CustomerVisitActivityReportFragment fragment) {
        fragment.activityReport.setPhotos(fragment.binding.uploadImg.getImageFullPathJsonList());
        fragment.activityReport.setDescribe(fragment.binding.formDescribe.getText());
        fragment.activityReport.setStartTime(fragment.binding.formTime.getText());
        fragment.activityReport.setEndTime(fragment.binding.tvEndTime.getText().toString());
        fragment.activityReport.setTheme(fragment.binding.formTheme.getText());
        fragment.activityReport.setType(fragment.binding.formType.getText());
        fragment.activityReport.setActivityReportTime(
                DateUtils2.formatWithPattern(
                        "yyyy-MM-dd HH:mm:ss",
                        new Date(System.currentTimeMillis())));

        if (fragment.recordId != null) { // ---- 编辑 --------
            // Only the section name "activity_report" and the report JSON in the ninth argument
            // are filled; every other payload argument is null.
            Observable observable = VisitRequestFactory
                    .submitVisitGradingDetails(
                            fragment.recordId, null, "activity_report",
                            null, null, null,
                            null, null, new Gson().toJson(fragment.activityReport),
                            null, null, null, null, null, null, null, null);
            // ActivityReportSubmitSubscriber handles the response, and the chain is bound to the
            // fragment lifecycle.
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ActivityReportSubmitSubscriber(fragment, fragment._mActivity));
        } else { // ---- 新增 ------
            // Nothing is sent to the server here: the JSON goes to CustomerVisitFragment over
            // EventBus under "activity_report", and the page closes right after posting.
            NamedEvent params = new NamedEvent(CustomerVisitFragment.class.getName(), "activity_report", new Gson().toJson(fragment.activityReport));
            EventBus.getDefault().post(params);
            fragment.pop();
        }
    }

    /**
     * With cached items it opens a new dialog each time, replacing any earlier one in
     * chooseDialog. Without them it only starts the options request; what follows the load is left
     * to VisitCallbackSubscriber in mode 1.
     */
    public static void showTypeChooser(CustomerVisitActivityReportFragment fragment) {
        if (fragment.items.size() > 0) {
            fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.items, fragment.selectedIndex, false, false, false);
            fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new ActivityReportPickerCallback(fragment, 2));
        } else {
            Observable observable = VisitRequestFactory.getVisitOptions();
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new VisitCallbackSubscriber(fragment, fragment._mActivity, 1));
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_activity_report;
    }

    @Override
    public final String getToolbarTitle() {
        return "活动上报";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher, created with mode 20, is registered on both the type and the theme fields.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 20);
        binding.formType.addTextWatcher(watcher);
        binding.formTheme.addTextWatcher(watcher);

        Bundle args = getArguments();
        // Without arguments the method stops here, so activityReport stays null and none of the
        // click listeners below are attached.
        if (args == null) return;
        boolean isAllowEdit = args.getBoolean("isAllowEdit", false);
        binding.btnSubmit.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
        recordId = args.getString("recordId");
        String json = args.getString("activityReport");

        // A recordId means an existing record, so the button reads submit; otherwise it reads
        // save, because that path only hands data back to the caller.
        binding.btnSubmit.setText(getString(recordId == null ? R.string.app_save : R.string.app_submit));

        // Both an empty JSON string and a null parse result fall back to a fresh bean, so
        // activityReport is non-null after this block.
        if (!TextUtils.isEmpty(json)) {
            activityReport = Helpers.parseJson(json, VisitRDetailEntity.ActivityReportBean.class);
            if (activityReport != null) {
                binding.formTime.setText(activityReport.getStartTime());
                binding.tvEndTime.setText(activityReport.getEndTime());
                // Parsed times replace the defaults only when present. A report saved without an
                // end time therefore keeps the 7-day default end.
                if (!TextUtils.isEmpty(activityReport.getStartTime())) {
                    startMillis = DateUtils2.parseDate(activityReport.getStartTime());
                }
                if (!TextUtils.isEmpty(activityReport.getEndTime())) {
                    endMillis = DateUtils2.parseDate(activityReport.getEndTime());
                }
                // A null type becomes an empty string rather than the text "null".
                binding.formType.setText(activityReport.getType() == null ? "" : String.valueOf(activityReport.getType()));
                binding.formTheme.setText(activityReport.getTheme());
                binding.formDescribe.setText(activityReport.getDescribe());

                // Photos are stored as a JSON array of UploadingImageEntity, and each entry is
                // converted to a picker media item. When editing is not allowed, look mode is set
                // before the images are added.
                if (!TextUtils.isEmpty(activityReport.getPhotos())) {
                    List<UploadingImageEntity> photos = JSON.parseArray(activityReport.getPhotos(), UploadingImageEntity.class);
                    if (photos != null && !photos.isEmpty()) {
                        List localMedias = new ArrayList<>();
                        for (UploadingImageEntity photo : photos) {
                            localMedias.add(PictureSelectorHelper.toLocalMedia(photo));
                        }
                        binding.uploadImg.setLookMode(!isAllowEdit);
                        binding.uploadImg.addImages(localMedias);
                    }
                }
            } else {
                activityReport = new VisitRDetailEntity.ActivityReportBean();
            }
        } else {
            activityReport = new VisitRDetailEntity.ActivityReportBean();
        }

        // 类型
        binding.formType.setOnClickListener(new ActivityReportClickListener(this, 0));

        // 开始时间
        binding.formTime.setOnClickListener(new ActivityReportClickListener(this, 1));

        // 结束时间
        binding.tvEndTime.setOnClickListener(new ActivityReportClickListener(this, 2));

        // 提交
        binding.btnSubmit.setOnClickListener(new ActivityReportClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps getContent() rather than the view returned by the superclass.
        binding = FragmentCustomerVisitActivityReportBinding.bind(getContent());
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Each dialog still held gets onDestroyView and is cleared before the superclass tears
        // down the view.
        if (chooseDialog != null) {
            chooseDialog.onDestroyView();
            chooseDialog = null;
        }

        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }

        super.onDestroyView();
    }
}
