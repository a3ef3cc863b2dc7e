/*
 * Shows the shop photos of a visit record and lets the user upload a new set. initUI parses the
 * record JSON from the arguments and sets submit visibility and image look mode from the record's
 * edit permission. It loads any saved shop_photograph images into the upload view. dataChange
 * keeps submit enabled only while the image list is non-empty. Submitting sends the image JSON
 * list and the current time as the "shop_photograph" section. On success the list is posted on
 * EventBus for the customer list and the fragment pops itself.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitTakePhotoBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.network.client.ViewDisabler;
import app.event.NamedEvent;
import io.reactivex.Observable;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public class CustomerVisitTakePhotoFragmentV2 extends MultiUploadImageCompatFragment {
    private static final int REQUEST_TAKE_PHOTO = 1;
    private boolean lookMode;
    private VisitRecordDetailEntity dataBean;
    private FragmentCustomerVisitTakePhotoBinding binding;

    /**
     * Stores the look-mode flag, record JSON and contract id under the keys initUI reads back.
     */
    public static RxSupportFragment newInstance(boolean isLookMode, String dataJson, String contractId) {
        final CustomerVisitTakePhotoFragmentV2 fragment = new CustomerVisitTakePhotoFragmentV2();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("lookMode", isLookMode);
        bundle.putString("dataJson", dataJson);
        bundle.putString("contract_id", contractId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overrides the base class hook that receives the image list. An empty list disables submit
     * and any other list enables it.
     */
    @Override
    public void dataChange(final List<String> dataList) {
        super.dataChange(dataList);
        binding.submitButton.setEnabled(!dataList.isEmpty());
    }

    @Override
    public void initUI(final Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        final Bundle arguments = getArguments();
        if (null != arguments) {
            lookMode = arguments.getBoolean("lookMode");
            String dataJson = arguments.getString("dataJson");
            if (null != dataJson) {
                dataBean = (VisitRecordDetailEntity) com.alibaba.fastjson.asm.Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
            }

            // shop_photograph holds the saved images as a JSON array string.
            String shop_photograph = dataBean.getShop_photograph();
            binding.submitButton.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);/*视图控制*/
            // Look mode is applied before any images are added, so they appear read-only when
            // editing is not allowed.
            binding.uploadImage.setLookMode(!dataBean.isAllowEdit());

            if (!TextUtils.isEmpty(shop_photograph)) {
                // Uses a Gson TypeToken because the list's element type is erased at runtime.
                // Without it, the items would not be read as UploadingImageEntity.
                List<UploadingImageEntity> shopImages = new Gson().fromJson(shop_photograph,
                        new TypeToken<List<UploadingImageEntity>>() {
                        }.getType());
                ArrayList result = new ArrayList<>();
                if (!TextUtils.isEmpty(shop_photograph)) {
                    for (UploadingImageEntity i : shopImages) {
                        result.add(PictureSelectorHelper.toLocalMedia(i));
                    }
                }

                // Clears the view first, so it holds exactly the saved photos. Submit is enabled
                // because images are present.
                binding.uploadImage.clearImages();
                binding.uploadImage.addImages(result);
                binding.submitButton.setEnabled(true);
            } else {
                // With no saved photos, submit stays disabled until dataChange reports a non-empty
                // list.
                binding.submitButton.setEnabled(false);
            }

            // The click listener is attached only when arguments exist, inside this branch.
            binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the content view inflated by the base class. initUI, dataChange and submit
        // reach the views through this binding.
        binding = FragmentCustomerVisitTakePhotoBinding.bind(getContent());
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_take_photo;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.txt_pic_upload);
    }

    private void submit() {
        // The upload time is the device clock in yyyy-MM-dd HH:mm:ss form. It is sent as its own
        // argument, not inside a JSON bean.
        String date = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));

        Observable<CommonEntity<ResultEntity>> observable = VisitRequest.visitGradingInterviewDetails(
                String.valueOf(dataBean.getId())
                , null
                , "shop_photograph"
                , null
                , null
                , binding.uploadImage.getImageFullPathJsonList()
                , date
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null, null, null, null, null, null, null, null, null, null);

        // The request passes through withLoading and ViewDisabler on the submit button.
        // bindToLifecycle ties the subscription to this fragment's lifecycle. The images go in the
        // 6th argument and the time in the 7th, with the id and "shop_photograph" in the first and
        // third.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(ViewDisabler.disable(binding.submitButton))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
                    @Override
                    public void onSuccess(final ResultEntity entity) {
                        // The event payload reads the image list from the view again, not from the
                        // string that was submitted.
                        NamedEvent params = new NamedEvent(CustomerListFragmentV2.class.getName(),
                                "shop_photograph",
                                binding.uploadImage.getImageFullPathJsonList());
                        EventBus.getDefault().post(params);
                        pop();
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    private void onSubmitClick(final View v) {
        // Submits only when the image view reports its images as valid. Otherwise the user is
        // asked to wait for uploads to finish.
        if (binding.uploadImage.checkImagesValid()) {
            submit();
        } else {
            ToastUtils.showDelayedMessage("请等待图片上传完成");
        }
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        return binding.uploadImage;
    }
}
