/*
 * Lets the user upload shop photographs for a visit, either to view existing ones or to add new
 * ones, and returns them on submit. newInstance stores the photo JSON, a record id and an edit
 * flag. initUI loads any photos into the upload view and sets whether the submit button is
 * enabled. dataChange then keeps that state in step with the image list. On submit, once the
 * images are valid, the image JSON is sent as the shop_photograph section when a record id exists;
 * otherwise it is posted as a NamedEvent for CustomerVisitFragment and the fragment pops.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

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
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitTakePhotoBinding;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerVisitTakePhotoFragment extends MultiUploadImageCompatFragment {
    /**
     * Non-null means submit to the server and label the button as submit; null means return the
     * photos by event.
     */
    public String recordId;

    public FragmentCustomerVisitTakePhotoBinding binding;

    /**
     * 新建，查看，编辑
     */
    public static CustomerVisitTakePhotoFragment newInstance(boolean isAllowEdit,
                                                             String photo, String recId) {
        CustomerVisitTakePhotoFragment fragment = new CustomerVisitTakePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllowEdit", isAllowEdit);
        bundle.putString("photo", photo);
        bundle.putString("record_id", recId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void dataChange(List result) {
        super.dataChange(result);
        // Enables submit only while the list passed in has at least one entry; for example,
        // removing the last photo gives an empty list and disables it.
        binding.submitButton.setEnabled(result.isEmpty() ? false : true);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a default this reads false when the flag is missing, which hides the button.
            boolean isAllowEdit = bundle.getBoolean("isAllowEdit");
            binding.submitButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
            String photoJson = bundle.getString("photo");
            recordId = bundle.getString("record_id");
            binding.submitButton.setText(getString(recordId != null ? R.string.app_submit : R.string.app_save));
            if (!TextUtils.isEmpty(photoJson)) {
                // The TypeToken keeps the element type, so Gson builds UploadingImageEntity
                // objects instead of generic maps.
                List<UploadingImageEntity> list = new Gson().fromJson(photoJson, new TypeToken<List<UploadingImageEntity>>() {
                }.getType());
                ArrayList arrayList = new ArrayList<>();
                if (!TextUtils.isEmpty(photoJson)) {
                    for (UploadingImageEntity entity : list) {
                        arrayList.add(PictureSelectorHelper.toLocalMedia(entity));
                    }
                }
                // Clearing first makes the view show only the photos from the argument.
                binding.uploadImage.clearImages();
                binding.uploadImage.addImages(arrayList);
                binding.uploadImage.setLookMode(!isAllowEdit);
                // The button starts enabled only when photos were passed in; a new, empty form
                // starts disabled until dataChange reports images.
                binding.submitButton.setEnabled(true);
            } else {
                binding.submitButton.setEnabled(false);
            }
        }

        binding.submitButton.setOnClickListener(v -> {
            // Submission waits for checkImagesValid; otherwise a toast asks the user to wait for
            // the upload to finish.
            if (binding.uploadImage.checkImagesValid()) {
                if (recordId != null) {
                    String time = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));
                    // Unlike the other sections, the image JSON and the timestamp go into their
                    // own positional slots rather than one serialized entity.
                    Observable requestObservable = VisitRequestFactory.submitVisitGradingDetails(recordId,
                            null,
                            "shop_photograph",
                            binding.uploadImage.getImageFullPathJsonList(),
                            time,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null);

                    // The button is disabled during the request and the subscription is bound to
                    // the fragment lifecycle.
                    Helpers.withLoading(_mActivity, requestObservable)
                            .compose(ViewDisabler.disable(binding.submitButton))
                            .compose(bindToLifecycle()).subscribe(new VisitCallbackSubscriber(this, _mActivity,
                            4));
                } else {
                    // The event carries the raw image JSON list under "shop_photograph", not a
                    // wrapping entity.
                    EventBus.getDefault().post(
                            new NamedEvent(CustomerVisitFragment.class.getName(),
                                    "shop_photograph",
                                    binding.uploadImage.getImageFullPathJsonList()));
                    pop();
                }
            } else {
                ToastUtils.showDelayedMessage("请等待图片上传完成");
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitTakePhotoBinding.bind(getContent());
        return root;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_take_photo;
    }

    @Override
    public final String getToolbarTitle() {
        // The title comes from a string resource, unlike the sibling fragments' literal titles.
        return getString(R.string.txt_pic_upload);
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }

}
