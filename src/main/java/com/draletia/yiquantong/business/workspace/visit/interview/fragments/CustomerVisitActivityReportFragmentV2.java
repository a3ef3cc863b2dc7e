/*
 * Edits one visit's activity report: type, theme, start and end time, description and photos.
 * newInstance packs the record JSON into the arguments. initUI parses it into visitRecord, decodes
 * the report JSON nested in it into activityReport and fills the form, falling back to an empty
 * report. ActivityReportClickListener codes 0 to 3 handle the type field, both time fields and the
 * submit button. showOptions and submitReport are static entry points that take the fragment;
 * submitReport copies the form back into activityReport and sends it as JSON with the visit's id,
 * member id and contract id.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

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
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ActivityReportBean;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitActivityReportBinding;

import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitActivityReportFragmentV2 extends MultiUploadImageCompatFragment {

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_activity_report;
    }


    /**
     * Stores the values under "lookMode", "contract_id" and "dataJson"; initUI rebuilds
     * visitRecord from "dataJson".
     */
    public static CustomerVisitActivityReportFragmentV2 newInstance(boolean isLookMode, String dataJson, String contractId) {
        CustomerVisitActivityReportFragmentV2 fragmentV2 = new CustomerVisitActivityReportFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("lookMode", isLookMode);
        bundle.putString("contract_id", contractId);
        bundle.putString("dataJson", dataJson);
        fragmentV2.setArguments(bundle);
        return fragmentV2;
    }

    public VisitRecordDetailEntity visitRecord;
    public ActivityReportBean activityReport;

    /**
     * Defaults used until a saved report supplies times: the start is the creation time, and the
     * end is seven days later, 7 × 86400 × 1000 = 604,800,000 ms ahead.
     */
    public long startTime = System.currentTimeMillis();
    public long endTime = System.currentTimeMillis() + 7 * 86400 * 1000L;

    public FragmentCustomerVisitActivityReportBinding binding;
    public SingleChooseDialog singleChooseDialog;
    public DateChooseDialog dateChooseDialog;

    @Override
    public final void initUI(Bundle parent) {
        super.initUI(parent);
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 15);
        // One watcher with code 15 is shared by type and theme, so edits to either reach the same
        // check.
        binding.formType.addTextWatcher(watcher);
        binding.formTheme.addTextWatcher(watcher);
        Bundle bundle = getArguments();
        // Without arguments the method returns here, leaving visitRecord and activityReport null
        // and the four click listeners below unattached.
        if (bundle == null) {
            return;
        }
        bundle.getBoolean("lookMode", false);
        String data = bundle.getString("dataJson");
        if (data != null) {
            visitRecord = Helpers.parseJson(data, VisitRecordDetailEntity.class);
            // A present dataJson is parsed at once, and the submit button is hidden when the
            // record does not allow editing.
            binding.btnSubmit.setVisibility(visitRecord.isAllowEdit() ? View.VISIBLE : View.GONE);
        }
        // The report is a JSON string nested in the record; an empty string or a null parse both
        // fall back to a blank ActivityReportBean, so submitReport has an object to fill whenever
        // arguments are present.
        if (visitRecord != null && !TextUtils.isEmpty(visitRecord.getActivity_report())) {
            activityReport = JSON.parseObject(visitRecord.getActivity_report(), ActivityReportBean.class);
            if (activityReport != null) {
                binding.formTime.setText(activityReport.getStartTime());
                binding.tvEndTime.setText(activityReport.getEndTime());
                if (!TextUtils.isEmpty(activityReport.getStartTime())) {
                    // Parsed times replace the defaults only when the saved text is non-empty, so
                    // a report without an end time keeps the seven-day default.
                    startTime = DateUtils2.parseDate(activityReport.getStartTime());
                }
                if (!TextUtils.isEmpty(activityReport.getEndTime())) {
                    endTime = DateUtils2.parseDate(activityReport.getEndTime());
                }
                // A null type shows as an empty string rather than the text "null" that
                // String.valueOf would produce.
                binding.formType.setText(activityReport.getType() == null ? "" : String.valueOf(activityReport.getType()));
                binding.formTheme.setText(activityReport.getTheme());
                binding.formDescribe.setText(activityReport.getDescribe());
                if (!TextUtils.isEmpty(activityReport.getPhotos())) {
                    // Photos are a JSON array of UploadingImageEntity, each converted to the
                    // picker's LocalMedia; the image view is read-only when the record cannot be
                    // edited.
                    List<UploadingImageEntity> list = JSON.parseArray(activityReport.getPhotos(), UploadingImageEntity.class);
                    if (list != null && !list.isEmpty()) {
                        ArrayList localMediaList = new ArrayList<>();
                        for (UploadingImageEntity item : list) {
                            localMediaList.add(PictureSelectorHelper.toLocalMedia(item));
                        }
                        binding.uploadImg.setLookMode(!(visitRecord.isAllowEdit()));
                        binding.uploadImg.addImages(localMediaList);
                    }
                }
            } else {
                activityReport = new ActivityReportBean();
            }
        } else {
            activityReport = new ActivityReportBean();
        }

        binding.formType.setOnClickListener(new ActivityReportClickListener(this, 0));
        binding.formTime.setOnClickListener(new ActivityReportClickListener(this, 1));
        binding.tvEndTime.setOnClickListener(new ActivityReportClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new ActivityReportClickListener(this, 3));
    }

    /**
     * Cached choice list for the type dialog; while it is empty, showOptions fetches it instead of
     * opening the dialog.
     */
    public final ArrayList options = new ArrayList<>();

    /**
     * Preselected index passed to the dialog; -1 selects nothing.
     */
    public int selectedIndex = -1;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitActivityReportBinding.bind(getContent());
        return view;
    }

    public static void showOptions(CustomerVisitActivityReportFragmentV2 fragment) {
        // With cached options the dialog opens at once with selectedIndex and
        // ActivityReportPickerCallback code 2; otherwise the options are requested under a loading
        // indicator and handed to ActivityReportSubscriber with code 0.
        if (fragment.options.size() > 0) {
            fragment.singleChooseDialog = SingleChooseDialog
                .newInstance(fragment.options, fragment.selectedIndex, false, false, false);
            fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new ActivityReportPickerCallback(fragment, 2));
        } else {
            Observable observable = VisitRequestFactory.getVisitOptions();
            Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ActivityReportSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    public static void submitReport(CustomerVisitActivityReportFragmentV2 fragment) {
        // Every form field is copied into activityReport before serializing, so the JSON reflects
        // the screen and not the values loaded in initUI.
        fragment.activityReport.setPhotos(fragment.binding.uploadImg.getImageFullPathJsonList());
        fragment.activityReport.setDescribe(fragment.binding.formDescribe.getText());
        fragment.activityReport.setStartTime(fragment.binding.formTime.getText());
        fragment.activityReport.setEndTime(fragment.binding.tvEndTime.getText().toString());
        fragment.activityReport.setTheme(fragment.binding.formTheme.getText());
        fragment.activityReport.setType(fragment.binding.formType.getText());
        String todayTime = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));
        fragment.activityReport.setActivity_report_time(todayTime);
        // Positional call: the section name "activity_report" and the Gson JSON of the report fill
        // fixed slots, with nulls in the other slots and the contract id taken from the parsed
        // record.
        Observable observable = InterviewRequests.submitVisitGradingExtended(
            String.valueOf(fragment.visitRecord.getId()),
            String.valueOf(fragment.visitRecord.getMember_id()),
            "activity_report",
            null, null, null, null, null, new Gson().toJson(fragment.activityReport), null,
            null, null, null, null, null, null, null, null, null, fragment.visitRecord.getContract_id()
        );
        // Subscriber code 1 keeps the submit result apart from the options fetch (code 0); the
        // submit button goes through ViewDisabler.disable for this request.
        Helpers.withLoading(fragment._mActivity, observable)
            .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
            .compose(fragment.bindToLifecycle())
            .subscribe(new ActivityReportSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final void onDestroyView() {
        // Each open dialog gets onDestroyView and its field is cleared before the fragment's own
        // view is torn down.
        if (singleChooseDialog != null) {
            singleChooseDialog.onDestroyView();
            singleChooseDialog = null;
        }
        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroyView();
            dateChooseDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public final String getToolbarTitle() {
        return "活动上报";
    }
}
