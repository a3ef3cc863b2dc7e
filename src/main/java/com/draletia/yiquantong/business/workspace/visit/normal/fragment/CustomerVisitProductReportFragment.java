/*
 * Shows a form for a competitor product report (product name, brand, explanation and photos) that
 * is filled from a JSON argument and written back on submit. newInstance stores the report JSON, a
 * record id and an edit flag; onCreateView sets the binding, and initUI reads the arguments, fills
 * the fields and wires the submit button, so it relies on the binding already being set. On
 * submit, the report is updated from the fields and stamped with the current time. With a record
 * id it is sent to the server as the competition_report section. Without one it is posted as a
 * NamedEvent for CustomerVisitFragment and the fragment pops.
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
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductReportBinding;

import org.greenrobot.eventbus.EventBus;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.event.NamedEvent;
import helper.BundleUtil;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 拜访类型：
 * 新建，查看，编辑
 * <p>
 * 竞品上报
 */
public class CustomerVisitProductReportFragment extends MultiUploadImageCompatFragment {
    /**
     * Selects between a server submit (non-null) and handing the report back by event (null), and
     * picks the button label.
     */
    public String recordId;

    /**
     * 竞品上报对象
     */
    public VisitRDetailEntity.CompetitionReportBean competitionReport;

    /**
     * 新建，查看，编辑
     */
    public static CustomerVisitProductReportFragment newInstance(boolean isAllowEdit,
                                                                 String productReport, String recId) {
        CustomerVisitProductReportFragment fragment = new CustomerVisitProductReportFragment();
        // These argument keys, "competitionReport" and "recordId", differ from the snake_case keys
        // the sibling fragments use and must match initUI.
        Bundle bundle = BundleUtil.createBundle("competitionReport", productReport, "recordId", recId);
        bundle.putBoolean("isAllowEdit", isAllowEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentCustomerVisitProductReportBinding binding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // One watcher is shared by the product and brand fields; the description field has none
        // attached.
        SubmitButtonWatcher textWatcher = new SubmitButtonWatcher(this, 24);
        binding.productField.addTextWatcher(textWatcher);
        binding.brandField.addTextWatcher(textWatcher);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String productReport = bundle.getString("competitionReport");
            recordId = bundle.getString("recordId");
            // An empty or absent JSON leaves competitionReport null until the else branch creates
            // a blank report.
            if (!TextUtils.isEmpty(productReport)) {
                competitionReport = Helpers.parseJson(productReport,
                        VisitRDetailEntity.CompetitionReportBean.class);
            }
            // Defaults to false, hiding the submit button for read-only viewing.
            boolean isAllowEdit = bundle.getBoolean("isAllowEdit", false);
            binding.submitButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
            binding.submitButton.setText(getString(recordId != null ? R.string.app_submit : R.string.app_save));
            if (competitionReport != null) {
                binding.productField.setText(competitionReport.getName());
                binding.describeField.setText(competitionReport.getExplain());
                binding.brandField.setText(competitionReport.getBrand());
                if (!TextUtils.isEmpty(competitionReport.getPhotos())) {
                    // The stored photo JSON array is converted to LocalMedia items, and look mode
                    // blocks edits when isAllowEdit is false.
                    List<UploadingImageEntity> list = JSON.parseArray(competitionReport.getPhotos(), UploadingImageEntity.class);
                    ArrayList arrayList = new ArrayList<>();
                    for (UploadingImageEntity entity : list) {
                        arrayList.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                    binding.uploadImage.setLookMode(!isAllowEdit);
                    binding.uploadImage.addImages(arrayList);
                }
            } else {
                competitionReport = new VisitRDetailEntity.CompetitionReportBean();
            }
        } else {
            // Without arguments, a blank report and a null recordId mean a submit hands the report
            // back by event.
            competitionReport = new VisitRDetailEntity.CompetitionReportBean();
        }

        binding.submitButton.setOnClickListener(v -> {
            // Every field is copied from the form on each submit, so values from the original JSON
            // are replaced, not merged.
            competitionReport.setPhotos(binding.uploadImage.getImageFullPathJsonList());
            competitionReport.setBrand(binding.brandField.getText());
            competitionReport.setExplain(binding.describeField.getText());
            competitionReport.setName(binding.productField.getText());
            competitionReport.setCompetitionReportTime(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss",
                    new Date(System.currentTimeMillis())));
            if (recordId != null) {
                // The report is serialized with Gson into one positional slot of the shared
                // visit-details request; the other detail slots stay null.
                Observable requestObservable = VisitRequestFactory.submitVisitGradingDetails(recordId, null
                        , "competition_report",
                        null,
                        null,
                        null,
                        null,
                        new Gson().toJson(competitionReport),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                // The button stays disabled while the request runs, and the lifecycle binding
                // drops the subscription when the fragment ends.
                Helpers.withLoading(_mActivity, requestObservable)
                        .compose(ViewDisabler.disable(binding.submitButton))
                        .compose(bindToLifecycle()).subscribe(new ProductReportSubscriber(this, _mActivity));
            } else {
                // The event carries the section key "competition_report" and the report JSON to
                // CustomerVisitFragment, and pop then returns to it.
                EventBus.getDefault().post(
                        new NamedEvent(CustomerVisitFragment.class.getName(),
                                "competition_report", new Gson().toJson(competitionReport)));
                pop();
            }

        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // initUI and getUploadImgView read this binding.
        binding = FragmentCustomerVisitProductReportBinding.bind(getContent());
        return root;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_product_report;
    }

    @Override
    public final String getToolbarTitle() {
        return "竞品上报";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }

}
