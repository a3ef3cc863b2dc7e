/*
 * Form for an activity report on one visit record: type, theme, start and end time, description
 * and photos. initUI reads the record from the "dataJson" argument, fills the form from any saved
 * report, and then wires the listeners. Activity types are fetched from the server on the first
 * tap and kept in dataSet for later taps. submit copies the form into the shared
 * ActivityReportBean and sends it as JSON. On success it posts a NamedEvent that makes
 * CustomerListFragmentV2 reload, then closes the screen.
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

import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ActivityReportBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitActivityReportBinding;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import paging.TextChangeListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The photo grid comes from the base class, which reaches it through getUploadImgView.
 */
public class CustomerVisitActivityReportFragmentV2 extends MultiUploadImageCompatFragment {

    /**
     * Report being edited: either parsed from the saved activity_report JSON or new. It is reused
     * by submit, so fields that the form does not set keep their parsed values.
     */
    private ActivityReportBean bean;
    private FragmentCustomerVisitActivityReportBinding binding;
    private boolean lookMode;

    /**
     * Start and end times in epoch milliseconds. The end starts 7 days after the start,
     * 604,800,000 ms later.
     */
    private long currentSelectDate = System.currentTimeMillis();
    private long currentSelectEndDate = System.currentTimeMillis()+ DAYS_7;
    private static final long DAYS_7 = 7L * 24 * 60 * 60 * 1000;
    private SingleChooseDialog dialog;
    private final ArrayList<VisitOptionEntity.ActivityTypeBean> dataSet = new ArrayList<>();
    /**
     * Index in dataSet of the chosen activity type; -1 until the user picks one.
     */
    private int selectActivityPosition= -1;
    private DateChooseDialog dateChooseDialog;
    /**
     * The visit record the report belongs to; its id and allowEdit flag drive submit and
     * visibility.
     */
    private VisitRecordDetailEntity dataBean;

    /**
     * Arguments use the keys "lookMode", "contract_id" (holding customerId) and "dataJson".
     */
    public static RxSupportFragment newInstance(boolean lookMode,String json,String customerId) {
        CustomerVisitActivityReportFragmentV2 fragment = new CustomerVisitActivityReportFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("lookMode", lookMode);
        bundle.putString("contract_id", customerId);
        bundle.putString("dataJson",json);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the visit options shown with a loading indicator. On success dataSet is replaced with
     * the activity types and the picker opens at once, so the first tap on the type field opens it
     * after the fetch.
     */
    private void requestData() {
        Observable<VisitOptionEntity> ob = VisitRequestFactory.getVisitOptions();
        Helpers.withLoading(_mActivity,ob)
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<VisitOptionEntity>(_mActivity) {
                    @Override
                    public void onSuccess(VisitOptionEntity entity) {
                        dataSet.clear();
                        dataSet.addAll(entity.getActivity_type());
                        showDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    private void showDialog() {
        //活动类型弹窗选择
        dialog = SingleChooseDialog.newInstance(dataSet, selectActivityPosition, false, false, false);
        dialog.showWithListener(getChildFragmentManager(), position -> {
            selectActivityPosition = position;
            binding.formType.setText(dataSet.get(position).getName());
        });
    }

    public void initListener() {
        // After a start time is picked, an end time earlier than the new start is only cleared on
        // screen; currentSelectEndDate keeps its old value. If the end field is empty, it is set 7
        // days later. For example, start 1,000 with an empty end gives end 604,801,000.
        binding.formTime.setOnClickListener(v -> {
            dateChooseDialog = DateChooseDialog.newInstanceAt(2, currentSelectDate);
            dateChooseDialog.showDialog(getChildFragmentManager(), selectData -> {
                binding.formTime.setText(DateUtils2.formatDate(selectData));
                currentSelectDate = selectData;
                if (selectData > currentSelectEndDate) {
                    binding.tvEndTime.setText("");
                }else if (TextUtils.isEmpty(binding.tvEndTime.getText())) {
                    currentSelectEndDate = currentSelectDate + DAYS_7;
                    binding.tvEndTime.setText(DateUtils2.formatDate(currentSelectEndDate));
                }
            });
        });
        binding.formType.setOnClickListener(v -> {
            // Options are fetched only while the cached list is empty; a fetch that returned no
            // types runs again on the next tap.
            if (dataSet.size() > 0) {
                showDialog();
            }else {
                requestData();
            }
        });
        binding.tvEndTime.setOnClickListener(v -> {
            dateChooseDialog = DateChooseDialog.newInstanceAt(2, currentSelectEndDate);
            dateChooseDialog.showDialog(getChildFragmentManager(), selectData -> {
                // The end must be strictly later than the start. An equal or earlier pick only
                // shows an error, and the old end is kept.
                if (selectData > currentSelectDate) {
                    binding.tvEndTime.setText(DateUtils2.formatDate(selectData));
                    currentSelectEndDate = selectData;
                } else {
                    ToastUtils.showError("截止时间要大于开始时间");
                }
            });
        });

        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher serves both fields: submit is enabled only when type and theme are both
        // non-empty, checked again after either field changes.
        TextChangeListener tcl = new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.btnSubmit.setEnabled(!TextUtils.isEmpty(binding.formType.getText()) && !TextUtils.isEmpty(binding.formTheme.getText()));
            }
        };

        binding.formType.addTextWatcher(tcl);
        binding.formTheme.addTextWatcher(tcl);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // lookMode is read from the arguments; the editable state of the photo grid comes from
        // dataBean.isAllowEdit() instead.
        lookMode = bundle.getBoolean("lookMode", false);
        String dataJson = bundle.getString("dataJson");
        if (dataJson != null) {
            dataBean = (VisitRecordDetailEntity) Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
            // The submit button is shown only when the record may be edited.
            binding.btnSubmit.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);
        }
        //回显
        if (!TextUtils.isEmpty(dataBean.getActivity_report())) {
            bean = JSON.parseObject(dataBean.getActivity_report(), ActivityReportBean.class);
            if (bean != null) {
                binding.formTime.setText(bean.getStartTime());
                binding.tvEndTime.setText(bean.getEndTime());
                if (!TextUtils.isEmpty(bean.getStartTime())) {
                    // Parsed saved times replace the defaults, so both pickers open at the stored
                    // dates.
                    currentSelectDate = DateUtils2.parseDate(bean.getStartTime());
                }
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    currentSelectEndDate = DateUtils2.parseDate(bean.getEndTime());
                }
                // The saved type is shown as text, or empty when it is null;
                // selectActivityPosition stays -1.
                binding.formType.setText(bean.getType() == null ? "" : String.valueOf(bean.getType()));
                binding.formTheme.setText(bean.getTheme());
                binding.formDescribe.setText(bean.getDescribe());

                //图片不为空
                if (!TextUtils.isEmpty(bean.getPhotos())) {
                    List<UploadingImageEntity> images = JSON.parseArray(bean.getPhotos(), UploadingImageEntity.class);
                    if (images != null && !images.isEmpty()) {
                        List localMedias = new ArrayList<>();
                        for (UploadingImageEntity image : images) {
                            localMedias.add(PictureSelectorHelper.toLocalMedia(image));
                        }
                        binding.uploadImg.setLookMode(!dataBean.isAllowEdit());
                        binding.uploadImg.addImages(localMedias);
                    }
                }

            }else {
                bean = new ActivityReportBean();
            }
        }else {
            bean = new ActivityReportBean();
        }

        // Listeners are wired only after the form is filled and only when arguments exist, because
        // the early return above skips them.
        initListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built on the base class's content view, so it exists only after
        // super.onCreateView has run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitActivityReportBinding.bind(getContent());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are torn down and dropped before the base class destroys the view.
        if (dialog != null) {
            dialog.onDestroyView();
            dialog = null;
        }
        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroyView();
            dateChooseDialog = null;
        }
        super.onDestroyView();
    }

    public void submit() {
        // Photos are stored as a JSON list of full image paths taken from the grid.
        bean.setPhotos(binding.uploadImg.getImageFullPathJsonList());
        bean.setDescribe(binding.formDescribe.getText());
        bean.setStartTime(binding.formTime.getText());
        bean.setEndTime(binding.tvEndTime.getText().toString());
        bean.setTheme(binding.formTheme.getText());
        bean.setType(binding.formType.getText());
        // The report time is the moment of submitting, as "yyyy-MM-dd HH:mm:ss".
        bean.setActivity_report_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss",new Date(System.currentTimeMillis())));

        // The record id and the section name "activity_report" go with the report's Gson JSON in
        // its fixed positional slot; every other section argument is null.
        Observable<CommonEntity<ResultEntity>> ob = VisitRequest.visitGradingInterviewDetails(String.valueOf(dataBean.getId()),null,"activity_report",
                null,null,null,null,null,
                null,null,new Gson().toJson(bean),
                null,null,null,null,null,
                null,null,null,
                null,null,null,null,null,
                null);
        // Shows a loading indicator, applies ViewDisabler to the submit button and ties the call
        // to the fragment lifecycle.
        Helpers.withLoading(_mActivity,ob)
                .compose(ViewDisabler.disable(binding.btnSubmit))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        // On success, a NamedEvent named after CustomerListFragmentV2 asks the
                        // list to reload page 1, and then this screen closes.
                        EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName(),"activity_report",new Gson().toJson(bean)));
                        pop();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the screen stays open with the form unchanged and the message
                        // is shown as a toast.
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_activity_report;
    }

    @Override
    public String getToolbarTitle() {
        return "活动上报";
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }
}
