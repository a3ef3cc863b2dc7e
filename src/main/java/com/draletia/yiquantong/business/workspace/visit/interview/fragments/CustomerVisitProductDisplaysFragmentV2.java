/*
 * Shows and edits the product-display section of a customer visit record, including photos. The
 * record JSON from the arguments is parsed, and its commodity_display JSON becomes a
 * CommodityDisplayEntity that fills the product, feedback, price and effect fields. Stored photos
 * are parsed into UploadingImageEntity items, converted to LocalMedia and added to the upload
 * view, which the base class manages through getUploadImgView. The static chooseDisplay opens or
 * loads the option chooser. submitDisplay sends nothing until the upload view reports its images
 * valid, then copies the fields and photo paths into the entity and posts it as JSON.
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
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CommodityDisplayEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductDisplayBinding;

import app.callback3.DecimalTextWatcher;
import app.photo.ActionDispatcher;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitProductDisplaysFragmentV2 extends MultiUploadImageCompatFragment {
    public FragmentCustomerVisitProductDisplayBinding binding;


    /**
     * Holds the section data; it is loaded from the record in initUI, or created empty, and filled
     * again from the inputs in submitDisplay.
     */
    public CommodityDisplayEntity display;
    public VisitRecordDetailEntity visitRecord;
    /**
     * Dialog options; chooseDisplay requests them when this list is empty.
     */
    public final ArrayList options = new ArrayList<>();
    public int selectedIndex = -1;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; data goes in
     * through newInstance.
     */
    public CustomerVisitProductDisplaysFragmentV2() {
    }

    public static CustomerVisitProductDisplaysFragmentV2 newInstance(boolean lookMode, String dataJson, String contract_id) {
        CustomerVisitProductDisplaysFragmentV2 fragment = new CustomerVisitProductDisplaysFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("dataJson", dataJson);
        bundle.putString("contract_id", contract_id);
        bundle.putBoolean("lookMode", lookMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_product_display;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Lets the upload-image base class set up first.
        super.initUI(savedInstanceState);
        // The product, price and effect fields share one watcher; the description field is not
        // watched.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 18);
        binding.productField.addTextWatcher(watcher);
        binding.priceField.addTextWatcher(watcher);
        // Adds a decimal watcher to the price field's raw input, on top of the shared watcher.
        binding.priceField.inputField.addTextChangedListener(new DecimalTextWatcher(binding.priceField));
        binding.effectField.addTextWatcher(watcher);

        Bundle arguments = getArguments();
        if (null != arguments) {
            String data = arguments.getString("dataJson");
            if (null != data) {
                visitRecord = Helpers.parseJson(data, VisitRecordDetailEntity.class);
                binding.submitButton.setVisibility(visitRecord.isAllowEdit() ? View.VISIBLE : View.GONE);

            }
            // Parsing is skipped when either the record or its commodity_display string is
            // missing, which leaves display null and leads to the empty entity below.
            if (null != visitRecord && !TextUtils.isEmpty(visitRecord.getCommodity_display())) {
                //解析
                display = JSON.parseObject(visitRecord.getCommodity_display(), CommodityDisplayEntity.class);
            }
            boolean lookMode = arguments.getBoolean("lookMode", false);
            if (null != display) {
                // A null name shows as empty text instead of going through String.valueOf.
                binding.productField.setText(display.getName() == null ? "" : String.valueOf(display.getName()));
                binding.describeField.setText(display.getFeedback());
                binding.priceField.setText(display.getPrice());
                binding.effectField.setText(display.getEffect());
                // Photos are restored only when the stored photo JSON is non-empty.
                if (!TextUtils.isEmpty(display.getPhotos())) {
                    List<UploadingImageEntity> entities = JSON.parseArray(display.getPhotos(), UploadingImageEntity.class);
                    List list = new ArrayList<>();
                    for (UploadingImageEntity entity : entities) {
                        list.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                    // edit is true when the record cannot be edited, and in that case it puts the
                    // upload view into look mode.
                    boolean edit = !visitRecord.isAllowEdit();
                    binding.uploadImage.setLookMode(edit);
                    binding.uploadImage.addImages(list);
                }
            } else {
                // No stored data, so the user starts from an empty entity that submitDisplay
                // fills.
                display = new CommodityDisplayEntity();
            }
        } else {
            display = new CommodityDisplayEntity();
        }

        // The submit button and the effect field get the same listener type, told apart by the
        // integer.
        binding.submitButton.setOnClickListener(new ProductDisplaysClickListener(this, 0));
        binding.effectField.setOnClickListener(new ProductDisplaysClickListener(this, 1));
    }


    //dispatch start
    public static void chooseDisplay(CustomerVisitProductDisplaysFragmentV2 fragment) {
        // The dialog is created fresh on each call and is not kept in a field.
        if (fragment.options.size() > 0) {
            //直接弹窗
            SingleChooseDialog dialog = SingleChooseDialog.newInstance(fragment.options, fragment.selectedIndex, false, false, false);
            dialog.showWithListener(
                fragment.getChildFragmentManager(),
                new ActionDispatcher(fragment, 17)
            );
        } else {
            //请求选项数据
            Observable requestObservable = VisitRequestFactory.getVisitOptions();
            Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle())
                .subscribe(new ProductDisplaysSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    public static void submitDisplay(CustomerVisitProductDisplaysFragmentV2 fragment) {
        // Nothing is sent unless the upload view reports its images valid; otherwise a toast asks
        // the user to choose images or wait for uploads to finish.
        boolean check = fragment.binding.uploadImage.checkImagesValid();
        if (check) {
            // Photos are stored as the JSON list of full image paths from the upload view.
            fragment.display.setPhotos(fragment.binding.uploadImage.getImageFullPathJsonList());
            fragment.display.setPrice(fragment.binding.priceField.getText());
            fragment.display.setFeedback(fragment.binding.describeField.getText());
            fragment.display.setName(fragment.binding.productField.getText());
            fragment.display.setEffect(fragment.binding.effectField.getText());
            // Stamps the submit time with the pattern "yyyy-MM-dd HH:mm:ss", which gives second
            // precision.
            fragment.display.setCommodity_display_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss",new Date(System.currentTimeMillis())));
            Gson gson = new Gson();
            // Here the entity's Gson JSON goes in the eleventh of twenty positional arguments,
            // after the section name "commodity_display".
            Observable requestObservable = InterviewRequests.submitVisitGradingExtended(String.valueOf(fragment.visitRecord.getId()),
                String.valueOf(fragment.visitRecord.getMember_id()), "commodity_display",
                null, null, null, null, null,
                null, null, gson.toJson(fragment.display),
                null, null, null,
                null, null, null, null, null, fragment.visitRecord.getContract_id());
            // The same loading, submit-button and lifecycle chain as the chooser request; the
            // subscriber gets a different integer.
            Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(ViewDisabler.disable(fragment.binding.submitButton))
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProductDisplaysSubscriber(fragment, fragment._mActivity,1));
        } else {
            ToastUtils.showDelayedMessage("请选择图片或者等待图片上传完成");
        }
    }
    //dispatch end

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps the content view from getContent(); initUI and getUploadImgView depend
        // on it.
        binding = FragmentCustomerVisitProductDisplayBinding.bind(getContent());
        return view;
    }

    @Override
    public final String getToolbarTitle() {
        return "商品陈列";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Gives the base class the upload view; it is only valid once onCreateView has bound it.
        return binding.uploadImage;
    }

}
