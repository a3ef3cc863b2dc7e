/*
 * Shows an editable or read-only form for one commodity display entry (product name, price,
 * effect, feedback and photos) and writes the entry back when the user submits. newInstance stores
 * the entry's JSON, a record id and an edit flag as arguments; onCreateView sets the binding, and
 * onLazyInitView then reads the arguments, fills the fields and attaches the listeners, so it
 * needs that binding to exist. On submit, the entry is rebuilt from the fields and stamped with
 * the current time. With a record id it goes to the server as the commodity_display section of the
 * visit details. Without one it is posted as a NamedEvent for CustomerVisitFragment and the
 * fragment pops.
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
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductDisplayBinding;

import org.greenrobot.eventbus.EventBus;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.photo.ActionDispatcher;
import app.event.NamedEvent;
import helper.BundleUtil;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import app.callback3.DecimalTextWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitProductDisplaysFragment extends MultiUploadImageCompatFragment {
    /**
     * Choices for the effect dialog; while this list is empty, a tap on the effect field requests
     * visit options instead of opening the dialog.
     */
    public final ArrayList options = new ArrayList<>();
    /**
     * Passed to the choice dialog as its preselected index and starts at -1.
     */
    public int selectedIndex = -1;
    /**
     * A non-null value sends the entry straight to the server and labels the button as submit;
     * null hands the entry back by event and labels it as save.
     */
    public String recordId;
    public FragmentCustomerVisitProductDisplayBinding binding;

    /**
     * 商品陈列对象
     */
    public VisitRDetailEntity.CommodityDisplayEntity commodityDisplay;

    /**
     * 新建，查看，编辑
     */
    public static CustomerVisitProductDisplaysFragment newInstance(boolean isAllowEdit,
                                                                   String product, String recId) {
        CustomerVisitProductDisplaysFragment fragment = new CustomerVisitProductDisplaysFragment();
        // The keys "product" and "record_id" must match the ones onLazyInitView reads back.
        Bundle bundle = BundleUtil.createBundle("product", product, "record_id", recId);
        bundle.putBoolean("isAllowEdit", isAllowEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is set here, and onLazyInitView and getUploadImgView dereference it, so both
        // depend on this running first.
        binding = FragmentCustomerVisitProductDisplayBinding.bind(getContent());
        return root;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // One watcher instance is shared by all four text fields.
        SubmitButtonWatcher textWatcher = new SubmitButtonWatcher(this, 23);
        binding.productField.addTextWatcher(textWatcher);
        DecimalTextWatcher decimalTextWatcher = new DecimalTextWatcher(binding.priceField);
        // The price field gets the shared watcher on the wrapper and a DecimalTextWatcher on its
        // inner input, so both react to each edit.
        binding.priceField.addTextWatcher(textWatcher);
        binding.priceField.inputField.addTextChangedListener(decimalTextWatcher);
        binding.effectField.addTextWatcher(textWatcher);
        binding.describeField.addTextWatcher(textWatcher);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String productJson = bundle.getString("product");
            recordId = bundle.getString("record_id");
            // Missing or empty JSON leaves commodityDisplay null, and the else branch below
            // replaces it with a blank entry.
            if (!TextUtils.isEmpty(productJson))
                commodityDisplay = Helpers.parseJson(productJson,
                        VisitRDetailEntity.CommodityDisplayEntity.class);

            // Defaults to false when the flag is absent, which hides the button and leaves the
            // form without a submit action.
            boolean isAllowEdit = bundle.getBoolean("isAllowEdit", false);
            binding.submitButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
            /*查看*/
            if (commodityDisplay != null) {
                // A null name is shown as an empty string rather than the text "null".
                binding.productField.setText(commodityDisplay.getName() == null ? "" : String.valueOf(commodityDisplay.getName()));
                binding.describeField.setText(commodityDisplay.getFeedback());
                binding.priceField.setText(commodityDisplay.getPrice());
                binding.effectField.setText(commodityDisplay.getEffect());
                if (!TextUtils.isEmpty(commodityDisplay.getPhotos())) {
                    // Photos are stored as a JSON array of UploadingImageEntity and converted one
                    // by one to LocalMedia for the upload view; look mode is set only when there
                    // are photos to show.
                    List<UploadingImageEntity> list = JSON.parseArray(commodityDisplay.getPhotos(), UploadingImageEntity.class);
                    ArrayList arrayList = new ArrayList<>();
                    for (UploadingImageEntity entity : list) {
                        arrayList.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                    binding.uploadImage.setLookMode(!isAllowEdit);
                    binding.uploadImage.addImages(arrayList);
                }
            }else {
                // A blank entry gives the submit handler an object to fill when the form is opened
                // for a new entry.
                commodityDisplay = new VisitRDetailEntity.CommodityDisplayEntity();
            }
            binding.submitButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
            binding.submitButton.setText(getString(recordId != null ? R.string.app_submit : R.string.app_save));
        } else {
            // Without arguments, recordId stays null, so submitting hands the entry back by event.
            commodityDisplay = new VisitRDetailEntity.CommodityDisplayEntity();
        }

        binding.submitButton.setOnClickListener(v -> {
            // Submission waits until the upload view reports its images valid; otherwise a toast
            // asks the user to choose images or wait for the upload.
            if (binding.uploadImage.checkImagesValid()) {
                commodityDisplay.setPhotos(binding.uploadImage.getImageFullPathJsonList());
                commodityDisplay.setPrice(binding.priceField.getText());
                commodityDisplay.setFeedback(binding.describeField.getText());
                commodityDisplay.setName(binding.productField.getText());
                commodityDisplay.setEffect(binding.effectField.getText());
                // The pattern gives a 24-hour local timestamp made of year-month-day, a space,
                // then hours:minutes:seconds.
                commodityDisplay.setCommodityDisplayTime(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss",
                        new Date(System.currentTimeMillis())));
                if (recordId != null) {
                    // The entry is serialized with Gson into a single positional argument,
                    // "commodity_display" names the section, and every other detail slot stays
                    // null.
                    Observable requestObservable = VisitRequestFactory.submitVisitGradingDetails(recordId, null,
                            "commodity_display",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            new Gson().toJson(commodityDisplay),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null);
                    // A loading indicator is shown, the button is disabled while the request runs,
                    // and the subscription is tied to the fragment lifecycle.
                    Helpers.withLoading(_mActivity, requestObservable)
                            .compose(ViewDisabler.disable(binding.submitButton))
                            .compose(bindToLifecycle()).subscribe(new ProductDisplaysSubscriber(this, _mActivity));
                } else {
                    // The event is keyed by CustomerVisitFragment's class name and the section
                    // name, so the receiver can tell which part of the visit the JSON belongs to.
                    EventBus.getDefault().post(
                            new NamedEvent(CustomerVisitFragment.class.getName(),
                                    "commodity_display",
                                    new Gson().toJson(commodityDisplay)));
                    pop();
                }
            } else {
                ToastUtils.showDelayedMessage("请选择图片或者等待图片上传完成");
            }
        });
        // Options are fetched lazily on the first tap; the dialog opens only on a later tap, once
        // options has been filled.
        binding.effectField.setOnClickListener(v -> {
            if (options.size() > 0) {
                SingleChooseDialog.newInstance(options, selectedIndex, false,
                        false,
                        false).showWithListener(getChildFragmentManager(), new ActionDispatcher(this, 20));
            } else {
                Observable requestObservable = VisitRequestFactory.getVisitOptions();
                Helpers.withLoading(_mActivity, requestObservable)
                        .compose(bindToLifecycle())
                        .subscribe(new VisitCallbackSubscriber(this,
                                _mActivity, 3));
            }
        });
    }

    @Override
    public final int getLayoutRes() {
        // This layout is the one that getContent is bound against in onCreateView.
        return R.layout.fragment_customer_visit_product_display;
    }

    @Override
    public final String getToolbarTitle() {
        return "商品陈列";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }
}
