/*
 * Shows the commodity-display section of a visit record and lets the user edit and submit it.
 * initUI reads the record JSON from the arguments and parses the nested commodity_display JSON
 * into bean. It fills the product, feedback, price and effect fields and the image grid from that
 * bean, then wires the click handlers. Tapping the effect field opens a single-choice dialog. Its
 * options are fetched on the first tap and kept in dataSet for later taps. Submitting copies the
 * form into bean and sends it as JSON. On success it posts the same JSON on EventBus for the
 * customer list, then pops this fragment.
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
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CommodityDisplayEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductDisplayBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helper.BundleUtil;
import org.greenrobot.eventbus.EventBus;
import app.callback3.DecimalTextWatcher;
import app.network.client.ViewDisabler;
import app.event.NamedEvent;
import paging.TextChangeListener;
import io.reactivex.Observable;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

/**
 * 商品陈列 - V2
 */
public class CustomerVisitProductDisplaysFragmentV2 extends MultiUploadImageCompatFragment {
    private boolean lookMode;
    private CommodityDisplayEntity bean;
    private VisitRecordDetailEntity dataBean;
    /**
     * Options for the effect dialog. It stays empty until the first options request succeeds.
     * After that, onActivityTypeClick shows the dialog from this list without fetching again.
     */
    private final ArrayList<VisitOptionEntity.ActivityTypeBean> dataSet = new ArrayList<>();
    /**
     * Position in dataSet of the last option picked, handed back to the dialog on reopen. It
     * starts at -1 and stays -1 when the effect text came from saved data rather than the dialog.
     */
    private int selectActivityPosition = -1;

    private SingleChooseDialog dialog;
    private FragmentCustomerVisitProductDisplayBinding binding;

    /**
     * Puts the visit-record JSON under "dataJson" and the contract id under "contract_id", then
     * stores the look-mode flag as a separate boolean. initUI reads these keys back.
     */
    public static RxSupportFragment newInstance(boolean isLookMode, String dataBean, String contractId) {
        CustomerVisitProductDisplaysFragmentV2 fragment = new CustomerVisitProductDisplaysFragmentV2();
        final Bundle bundle = BundleUtil.createBundle("dataJson", dataBean, "contract_id", contractId);
        bundle.putBoolean("lookMode", isLookMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(final Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One listener is shared by the three required fields. Submit is enabled only while
        // product, effect and price are all non-empty. The describe field is optional and has no
        // watcher.
        TextChangeListener changeListener = new TextChangeListener() {
            @Override
            public void afterTextChanged(final Editable s) {
                binding.submitButton.setEnabled(!(TextUtils.isEmpty(binding.productField.getText())
                        || TextUtils.isEmpty(binding.effectField.getText())
                        || TextUtils.isEmpty(binding.priceField.getText())));
            }
        };

        binding.productField.addTextWatcher(changeListener);
        binding.priceField.addTextWatcher(changeListener);
        binding.priceField.inputField.addTextChangedListener(new DecimalTextWatcher(binding.priceField));
        binding.effectField.addTextWatcher(changeListener);

        Bundle arguments = getArguments();
        if (null != arguments) {
            String dataJson = arguments.getString("dataJson");
            if (null != dataJson) {
                // Parses the whole visit record. The submit button is shown only when the record
                // allows editing and is removed from layout otherwise.
                dataBean = (VisitRecordDetailEntity) com.alibaba.fastjson.asm.Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
                binding.submitButton.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);/*视图控制*/
            }

            // commodity_display is a JSON string nested inside the record, so it is parsed a
            // second time. If the record was not parsed or the string is empty, bean stays null
            // and is replaced by an empty entity below.
            String commodity_display = null != dataBean ? dataBean.getCommodity_display() : null;
            if (!TextUtils.isEmpty(commodity_display)) {
                bean = JSON.parseObject(commodity_display, CommodityDisplayEntity.class);
            }
            lookMode = arguments.getBoolean("lookMode", false);

            if (null != bean) {
                binding.productField.setText(bean.getName() == null ? "" : String.valueOf(bean.getName()));
                binding.describeField.setText(bean.getFeedback());
                binding.priceField.setText(bean.getPrice());
                binding.effectField.setText(bean.getEffect());

                // Photos are stored as a JSON array of UploadingImageEntity. Each item is
                // converted to a picker media item before being handed to the image view. Look
                // mode is set before the images are added, so they appear read-only when the
                // record is not editable.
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
                // Both else branches leave bean non-null, so submit can always write the form
                // values into it.
                bean = new CommodityDisplayEntity();
            }
        } else {
            bean = new CommodityDisplayEntity();
        }

        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
        binding.effectField.setOnClickListener(view -> onActivityTypeClick(view));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the content view that the base class inflated in super.onCreateView. Every
        // other method here reaches the views through this binding.
        binding = FragmentCustomerVisitProductDisplayBinding.bind(getContent());
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_product_display;
    }

    @Override
    public String getToolbarTitle() {
        return "商品陈列";
    }

    private void showDialog() {
        // Builds a fresh dialog from the current dataSet on each call. The last selection is
        // passed in so it can be shown as chosen.
        dialog = SingleChooseDialog.newInstance(dataSet, selectActivityPosition, false, false, false);
        dialog.showWithListener(getChildFragmentManager(), position -> onActivityTypeSelected(position));
    }

    /**
     * On success, replaces dataSet with the commodity_display_type list and opens the dialog right
     * away. On failure it only shows the message and leaves dataSet as it was, so an empty list
     * makes the next tap request again.
     */
    private void requestData() {
        Observable<CommonEntity<VisitOptionEntity>> optionsObservable = VisitRequestFactory.getVisitOptions();

        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, optionsObservable)
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<VisitOptionEntity>(_mActivity) {
                    @Override
                    public void onSuccess(final VisitOptionEntity entity) {
                        dataSet.clear();
                        dataSet.addAll(entity.getCommodity_display_type());
                        showDialog();
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    /**
     * Overwrites each form-backed field of bean, so values typed here replace whatever was loaded
     * in initUI. The display time is the current device time in yyyy-MM-dd HH:mm:ss form.
     */
    private void submit() {
        bean.setPhotos(binding.uploadImage.getImageFullPathJsonList());
        bean.setPrice(binding.priceField.getText());
        bean.setFeedback(binding.describeField.getText());
        bean.setName(binding.productField.getText());
        bean.setEffect(binding.effectField.getText());
        bean.setCommodity_display_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())));
        //序列化
        Gson gson = new Gson();
        // The JSON goes in the 13th argument of visitGradingInterviewDetails. The first argument
        // is the record id and the third is the section name "commodity_display". All other
        // arguments are null.
        String json = gson.toJson(bean);

        //提交
        Observable<CommonEntity<ResultEntity>> observable = VisitRequest.visitGradingInterviewDetails(
                String.valueOf(dataBean.getId())
                , null
                , "commodity_display"
                , null
                , null
                , null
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
                , null, null, null, null, null, null, null, null, null);

        // The request runs through withLoading and ViewDisabler on the submit button.
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(ViewDisabler.disable(binding.submitButton))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
                    @Override
                    public void onSuccess(final ResultEntity entity) {
                        // The event is addressed by the CustomerListFragmentV2 class name under
                        // the key "commodity_display". bean is not changed after submit serialized
                        // it, so the payload matches the JSON that was sent.
                        NamedEvent params = new NamedEvent(CustomerListFragmentV2.class.getName(),
                                "commodity_display",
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
    public MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }

    private void onSubmitClick(final View id) {
        // Submission only goes ahead when the image view reports its images as valid. Otherwise
        // the user is told to pick images or wait for uploads to finish.
        if (binding.uploadImage.checkImagesValid()) {
            submit();
        } else {
            ToastUtils.showDelayedMessage("请选择图片或者等待图片上传完成");
        }
    }

    /**
     * Loads the options lazily: the first tap fetches them, and later taps reuse the cached list.
     */
    private void onActivityTypeClick(final View v) {
        if (dataSet.size() > 0) {
            showDialog();
        } else {
            requestData();
        }
    }

    /**
     * Remembers the chosen index so reopening the dialog marks it. The effect field shows the
     * option's name, and that text is what submit saves as the effect.
     */
    private void onActivityTypeSelected(final int position) {
        this.selectActivityPosition = position;
        binding.effectField.setText(dataSet.get(position).getName());

    }
}
