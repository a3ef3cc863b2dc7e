/*
 * Shows and edits the competitor-report section of a customer visit record. The record JSON from
 * the arguments is parsed, and its competition_report JSON becomes a CompetitionReportBean that
 * fills the product, brand and description fields and restores stored photos into the upload view.
 * The submit button goes through ClickDispatcher to the static submitReport. submitReport copies
 * the inputs and photo paths into the same bean, stamps the time and posts it as JSON with a
 * FragmentHttpSubscriber. Unlike the product-display screen, submitReport does not check image
 * validity before sending.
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
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CompetitionReportBean;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductReportBinding;

import app.callbacks.FragmentHttpSubscriber;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.visit.ClickDispatcher;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitProductReportFragmentV2 extends MultiUploadImageCompatFragment {

    public FragmentCustomerVisitProductReportBinding binding;

    /**
     * Report data loaded from the record or created empty; submitReport overwrites the fields that
     * have inputs.
     */
    public CompetitionReportBean report;
    public VisitRecordDetailEntity visitRecord;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_product_report;
    }


    public static CustomerVisitProductReportFragmentV2 newInstance(boolean lookMode, String data, String contract_id) {
        CustomerVisitProductReportFragmentV2 fragment = new CustomerVisitProductReportFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("dataJson", data);
        bundle.putString("contract_id", contract_id);
        bundle.putBoolean("lookMode", lookMode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The product and brand fields share one watcher; the description is not watched.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 19);
        binding.productField.addTextWatcher(watcher);
        binding.brandField.addTextWatcher(watcher);


        Bundle arguments = getArguments();
        if (null != arguments) {
            String data = arguments.getString("dataJson");
            if (null != data) {
                // Parses the record and shows the submit button only when it allows editing.
                visitRecord = (VisitRecordDetailEntity) Helpers.parseJson(data, VisitRecordDetailEntity.class);
                binding.submitButton.setVisibility(visitRecord.isAllowEdit() ? View.VISIBLE : View.GONE);

            }
            // The report is parsed only from a non-empty competition_report string; otherwise
            // report stays null and becomes an empty bean below.
            if (!TextUtils.isEmpty(visitRecord.getCompetition_report())) {
                //解析
                report = JSON.parseObject(visitRecord.getCompetition_report(), CompetitionReportBean.class);
            }
            boolean lookMode = arguments.getBoolean("lookMode", false);
            if (null != report) {
                // A null name shows as empty text, not as text produced by String.valueOf on null.
                binding.productField.setText(null == report.getName() ? "" : String.valueOf(report.getName()));
                binding.describeField.setText(report.getExplain());
                binding.brandField.setText(report.getBrand());
                if (!TextUtils.isEmpty(report.getPhotos())) {
                    // Stored photos are converted one by one into LocalMedia for the upload view.
                    List<UploadingImageEntity> entities = JSON.parseArray(report.getPhotos(), UploadingImageEntity.class);
                    List list = new ArrayList<>();
                    for (UploadingImageEntity entity : entities) {
                        list.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                    binding.uploadImage.addImages(list);
                    // Look mode is set only when photos exist, and it turns on when the record
                    // cannot be edited.
                    binding.uploadImage.setLookMode(!visitRecord.isAllowEdit());
                }
            } else {
                // Without parsed data the user starts from an empty bean.
                report = new CompetitionReportBean();
            }
        } else {
            report = new CompetitionReportBean();
        }

        // The click goes through ClickDispatcher on this fragment with the integer 3.
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 3));
    }


    // dispatch start

    public static void submitReport(CustomerVisitProductReportFragmentV2 fragment) {
        // Photos are sent as the JSON list of full paths from the upload view; no validity check
        // comes first.
        fragment.report.setPhotos(fragment.binding.uploadImage.getImageFullPathJsonList());
        fragment.report.setBrand(fragment.binding.brandField.getText());
        fragment.report.setExplain(fragment.binding.describeField.getText());
        fragment.report.setName(fragment.binding.productField.getText());
        // Submit time with second precision in the "yyyy-MM-dd HH:mm:ss" pattern.
        fragment.report.setCompetition_report_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())));
        Gson gson = new Gson();
        // The bean's Gson JSON is the eighth of twenty positional arguments, after the section
        // name "competition_report".
        Observable requestObservable = InterviewRequests.submitVisitGradingExtended(String.valueOf(fragment.visitRecord.getId()),
            String.valueOf(fragment.visitRecord.getMember_id()), "competition_report",
            null, null, null, null, gson.toJson(fragment.report),
            null, null, null, null,
            null, null, null, null, null, null, null, fragment.visitRecord.getContract_id());
        // The result goes to FragmentHttpSubscriber with this fragment, its activity and the
        // integer 27.
        Helpers.withLoading(fragment._mActivity, requestObservable)
            .compose(ViewDisabler.disable(fragment.binding.submitButton))
            .compose(fragment.bindToLifecycle())
            .subscribe(new FragmentHttpSubscriber(fragment, fragment._mActivity, 27));
    }
    //dispatch end


    @Override
    public final String getToolbarTitle() {
        return "竞品上报";
    }


    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Upload view for the base class; it needs the binding from onCreateView.
        return binding.uploadImage;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the content view from getContent(), which initUI and getUploadImgView rely on.
        binding = FragmentCustomerVisitProductReportBinding.bind(getContent());
        return view;
    }


}
