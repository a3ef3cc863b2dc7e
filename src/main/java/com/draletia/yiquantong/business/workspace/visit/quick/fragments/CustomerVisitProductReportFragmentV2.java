/*
 * Shows the competition-report section of a visit record and lets the user edit and submit it.
 * initUI parses the record JSON from the arguments and then its nested competition_report JSON
 * into bean. It fills the product, brand and description fields and the image grid from that bean.
 * Submitting copies the form and the current time into bean and serializes it with Gson. It is
 * sent as the "competition_report" section. On success the bean JSON is posted on EventBus for the
 * customer list and the fragment pops itself.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CompetitionReportBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductReportBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helper.BundleUtil;
import org.greenrobot.eventbus.EventBus;
import app.network.client.ViewDisabler;
import app.event.NamedEvent;
import paging.TextChangeListener;
import io.reactivex.Observable;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public class CustomerVisitProductReportFragmentV2 extends MultiUploadImageCompatFragment {

    private boolean lookMode;
    /**
     * Holds the report being edited. It is loaded from saved data when present, otherwise created
     * empty. submit writes the form values into it.
     */
    private CompetitionReportBean bean;
    private VisitRecordDetailEntity dataBean;

    private FragmentCustomerVisitProductReportBinding binding;

    /**
     * Argument keys match what initUI reads: "dataJson" for the record JSON, "contract_id" and the
     * boolean "lookMode".
     */
    public static RxSupportFragment newInstance(boolean isLookMode, String dataBean, String contractId) {
        CustomerVisitProductReportFragmentV2 fragment = new CustomerVisitProductReportFragmentV2();
        final Bundle bundle = BundleUtil.createBundle("dataJson", dataBean, "contract_id", contractId);
        bundle.putBoolean("lookMode", isLookMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(final Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Submit is enabled only while both product and brand are non-empty. The description field
        // is optional and has no watcher.
        TextChangeListener changeListener = new TextChangeListener() {
            @Override
            public void afterTextChanged(final Editable s) {
                binding.submitButton.setEnabled(!(TextUtils.isEmpty(binding.productField.getText())
                        || TextUtils.isEmpty(binding.brandField.getText())));
            }
        };
        binding.productField.addTextWatcher(changeListener);
        binding.brandField.addTextWatcher(changeListener);

        Bundle arguments = getArguments();
        if (null != arguments) {
            String dataJson = arguments.getString("dataJson");
            if (null != dataJson) {
                dataBean = (VisitRecordDetailEntity) com.alibaba.fastjson.asm.Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
                // The submit button is visible only when the parsed record allows editing.
                binding.submitButton.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);/*视图控制*/
            }

            // competition_report is itself a JSON string inside the record. An empty string leaves
            // bean null, so the else branch below creates an empty report.
            String competition_report = dataBean.getCompetition_report();
            if (!TextUtils.isEmpty(competition_report)) {
                bean = JSON.parseObject(competition_report, CompetitionReportBean.class);
            }
            lookMode = arguments.getBoolean("lookMode", false);

            if (null != bean) {
                binding.productField.setText(bean.getName() == null ? "" : String.valueOf(bean.getName()));
                binding.describeField.setText(bean.getExplain());
                binding.brandField.setText(bean.getBrand());

                // Saved photos are a JSON array of UploadingImageEntity, converted to picker media
                // items for the image view. The view is put in look mode first, so they show
                // read-only when the record cannot be edited.
                if (!TextUtils.isEmpty(bean.getPhotos())) {
                    final List<UploadingImageEntity> photos = JSON.parseArray(bean.getPhotos(), UploadingImageEntity.class);

                    ArrayList result = new ArrayList<>();
                    for (UploadingImageEntity i : photos) {
                        result.add(PictureSelectorHelper.toLocalMedia(i));
                    }

                    binding.uploadImage.setLookMode(!dataBean.isAllowEdit());
                    binding.uploadImage.addImages(result);
                }
            } else {
                bean = new CompetitionReportBean();
            }
        } else {
            bean = new CompetitionReportBean();
        }

        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the content view inflated by the base class. All other methods reach the views
        // through this binding.
        binding = FragmentCustomerVisitProductReportBinding.bind(getContent());
        return view;
    }

    /**
     * Copies brand, explanation, name and photos from the form into bean. It stamps the report
     * time with the device clock in yyyy-MM-dd HH:mm:ss form.
     */
    public void submit() {
        bean.setPhotos(binding.uploadImage.getImageFullPathJsonList());
        bean.setBrand(binding.brandField.getText());
        bean.setExplain(binding.describeField.getText());
        bean.setName(binding.productField.getText());
        bean.setCompetition_report_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())));
        //序列化
        Gson gson = new Gson();
        // The JSON goes in the 10th argument of visitGradingInterviewDetails. The first argument
        // is the record id and the third is "competition_report". All other arguments are null.
        String json = gson.toJson(bean);

        //提交
        Observable<CommonEntity<ResultEntity>> observable = VisitRequest.visitGradingInterviewDetails(
                String.valueOf(dataBean.getId())
                , null
                , "competition_report"
                , null
                , null
                , null
                , null
                , null
                , null
                , json
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null, null, null, null, null, null, null, null);

        // The request passes through withLoading and ViewDisabler on the submit button.
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(ViewDisabler.disable(binding.submitButton))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
                    @Override
                    public void onSuccess(final ResultEntity entity) {
                        // The event targets CustomerListFragmentV2 by class name under the key
                        // "competition_report". It carries bean re-serialized, which matches the
                        // submitted JSON because bean is not changed in between.
                        NamedEvent params = new NamedEvent(CustomerListFragmentV2.class.getName(),
                                "competition_report",
                                new Gson().toJson(bean));
                        EventBus.getDefault().post(params);
                        pop();
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_product_report;
    }

    @Override
    public String getToolbarTitle() {
        return "竞品上报";
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }

    /**
     * Calls submit directly, with no check of the image view's upload state.
     */
    private void onSubmitClick(final View v) {
        submit();
    }
}
