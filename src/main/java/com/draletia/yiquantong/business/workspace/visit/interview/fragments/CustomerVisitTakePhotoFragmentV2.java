/*
 * Shows and uploads shop photos for a customer visit record. The record JSON from the arguments is
 * parsed, and its shop_photograph JSON list is read with Gson into UploadingImageEntity items,
 * which are shown in the upload view as LocalMedia. No bean is used. The static submitPhoto sends
 * the upload view's path list and a separate timestamp as direct request arguments, but only once
 * the images are valid. The submit button is enabled only while there are images: initUI sets it
 * from the stored list, and dataChange updates it as the list changes.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitTakePhotoBinding;

import app.callbacks.FragmentHttpSubscriber;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import app.visit.ClickDispatcher;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitTakePhotoFragmentV2 extends MultiUploadImageCompatFragment {

    public FragmentCustomerVisitTakePhotoBinding binding;
    /**
     * Parsed record that supplies the id, member id, contract id, stored photos and edit
     * permission.
     */
    public VisitRecordDetailEntity visitRecord;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_take_photo;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }

    /**
     * Stores the look-mode flag, record JSON and contract id in the argument bundle for initUI to
     * read.
     */
    public static CustomerVisitTakePhotoFragmentV2 newInstance(boolean lookMode, String data, String contract_id) {
        CustomerVisitTakePhotoFragmentV2 fragment = new CustomerVisitTakePhotoFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("lookMode", lookMode);
        bundle.putString("dataJson", data);
        bundle.putString("contract_id", contract_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void dataChange(List list) {
        super.dataChange(list);
        binding.submitButton.setEnabled(!list.isEmpty());
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Lets the upload-image base class set up before the stored photos are added.
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            boolean lookMode = arguments.getBoolean("lookMode");
            String data = arguments.getString("dataJson");
            if (null != data) {
                visitRecord = (VisitRecordDetailEntity) Helpers.parseJson(data, VisitRecordDetailEntity.class);
                // The submit button is visible only when the record allows editing.
                binding.submitButton.setVisibility(visitRecord.isAllowEdit() ? View.VISIBLE : View.GONE);

            }
            if (!TextUtils.isEmpty(visitRecord.getShop_photograph())) {
                Gson gson = new Gson();
                // A TypeToken is used because a generic List type cannot be passed as a plain
                // class once erasure applies.
                List<UploadingImageEntity> entities = gson.fromJson(visitRecord.getShop_photograph(), new TypeToken<List<UploadingImageEntity>>() {
                }.getType());
                List list = new ArrayList<>();
                if (!TextUtils.isEmpty(visitRecord.getShop_photograph())) {
                    for (UploadingImageEntity entity : entities) {
                        list.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                }
                // Clearing first means a repeated initUI does not add the stored photos twice.
                binding.uploadImage.clearImages();
                binding.uploadImage.setLookMode(!visitRecord.isAllowEdit());
                binding.uploadImage.addImages(list);
                // Stored photos exist, so submit starts enabled; with none it starts disabled
                // until dataChange sees images.
                binding.submitButton.setEnabled(true);
            } else {
                binding.submitButton.setEnabled(false);
            }
            // The click goes through ClickDispatcher on this fragment with the integer 4.
            binding.submitButton.setOnClickListener(new ClickDispatcher(this, 4));
        }
    }

    // dispatch start
    public static void submitPhoto(CustomerVisitTakePhotoFragmentV2 fragment) {
        // Nothing is sent until the upload view reports its images valid; otherwise a toast asks
        // the user to wait for uploads.
        if (fragment.binding.uploadImage.checkImagesValid()) {
            // This timestamp is sent as its own argument, right after the photo list.
            String s = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));
            // The path-list JSON is the fourth argument and the timestamp the fifth, after the
            // section name "shop_photograph".
            Observable requestObservable = InterviewRequests.submitVisitGradingExtended(String.valueOf(fragment.visitRecord.getId()),
                String.valueOf(fragment.visitRecord.getMember_id()),
                "shop_photograph", fragment.binding.uploadImage.getImageFullPathJsonList(), s, null,
                null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, fragment.visitRecord.getContract_id());
            // The result goes to FragmentHttpSubscriber with the integer 28.
            Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(ViewDisabler.disable(fragment.binding.submitButton))
                .compose(fragment.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(fragment, fragment._mActivity, 28));
        } else {
            ToastUtils.showDelayedMessage("请等待图片上传完成");
        }
    }
    //dispatch end


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the content view from getContent(); initUI, dataChange and getUploadImgView use
        // this binding.
        binding = FragmentCustomerVisitTakePhotoBinding.bind(getContent());
        return view;
    }

    @Override
    public final String getToolbarTitle() {
        // The title comes from a string resource instead of a literal.
        return getString(R.string.txt_pic_upload);
    }

}
