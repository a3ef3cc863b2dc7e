/*
 * Edits the user's self-introduction: four text fields and a multi-image uploader bound in
 * onCreateView. Existing content is loaded in initUI through PersonIntroduceEditSubscriber with
 * code 0, and submit sends addOrEditUserDesc. submit takes one of three paths from the upload
 * view's state: valid images send comma-joined compressed paths with code 1, no images send null
 * with code 2, and images present but not valid only show a toast. Each request is bound to the
 * lifecycle.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPersonIntroduceEditBinding;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;

/**
 * 描述：个人简介
 */
public class PersonIntroduceEditFragment extends MultiUploadImageCompatFragment {

    /**
     * Set only once onCreateView has found every required view; submit and getUploadImgView read
     * it.
     */
    public FragmentPersonIntroduceEditBinding binding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The click hands this fragment to the static submit, which reads every value from
        // binding.
        binding.btnSubmit.setOnClickListener(v -> submit(this));
        loadPersonIntroduce();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_person_introduce);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_person_introduce_edit;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View contentView = getContent();
        // As in the profile screen, id is assigned before each check so that a break reports the
        // view that was missing.
        int id;
        // Every required view must be present, otherwise the missing id is reported below
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(contentView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.form_person_desc;
            FormTextFieldView formPersonDesc = ViewBindings.findChildViewById(contentView, id);
            if (formPersonDesc == null) {
                break missingId;
            }
            id = R.id.form_specialty;
            FormTextFieldView formSpecialty = ViewBindings.findChildViewById(contentView, id);
            if (formSpecialty == null) {
                break missingId;
            }
            id = R.id.form_work_experience;
            FormTextFieldView formWorkExperience = ViewBindings.findChildViewById(contentView, id);
            if (formWorkExperience == null) {
                break missingId;
            }
            id = R.id.form_work_skill;
            FormTextFieldView formWorkSkill = ViewBindings.findChildViewById(contentView, id);
            if (formWorkSkill == null) {
                break missingId;
            }
            // The content root itself must be a NestedScrollView; any other type throws
            // ClassCastException here, not the missing-view error.
            NestedScrollView scrollView = (NestedScrollView) contentView;
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(contentView, id);
            if (uploadImg == null) {
                break missingId;
            }
            binding = new FragmentPersonIntroduceEditBinding(scrollView, btnSubmit, formPersonDesc, formSpecialty,
                    formWorkExperience, formWorkSkill, uploadImg);
            return rootView;
        }
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    private void loadPersonIntroduce() {
        // The stored introduction is fetched with withLoading, and its result goes to the
        // subscriber with code 0.
        Observable observable = BusinessRequestFactory.getPersonIntroduce();
        Helpers
                .withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PersonIntroduceEditSubscriber(
                        this, _mActivity, 0));
    }

    public static void submit(PersonIntroduceEditFragment fragment) {
        // All four fields are trimmed, and empty strings are still sent; nothing here requires any
        // field to be filled.
        String personDesc = fragment.binding.formPersonDesc.getText().trim();
        String workExperience = fragment.binding.formWorkExperience.getText().trim();
        String workSkill = fragment.binding.formWorkSkill.getText().trim();
        String specialty = fragment.binding.formSpecialty.getText().trim();

        // When checkImagesValid fails, an empty getImagePathJsonList means there are no images, so
        // the text is submitted with null images. A non-empty list means images exist but are not
        // ready, and only the toast is shown.
        if (!fragment.binding.uploadImg.checkImagesValid()) {
            if (fragment.binding.uploadImg.getImagePathJsonList().isEmpty()) {
                Observable observable =
                        BusinessRequestFactory.addOrEditUserDesc(personDesc, workExperience, workSkill, specialty, null);
                Helpers
                        .withLoading(fragment._mActivity, observable)
                        .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                        .compose(fragment.bindToLifecycle())
                        .subscribe(new PersonIntroduceEditSubscriber(fragment, fragment._mActivity, 2));
            } else {
                ToastUtils.showDelayedMessage("请选择图片或者等待图片上传完成");
            }
        } else {
            // Joins each image's compressed path with a comma and then drops the last comma. For
            // example, paths a and b give "a,b," and then "a,b", while zero images leave an empty
            // string.
            StringBuilder imgList = new StringBuilder();
            MultiUploadImageView multiUploadImageView = fragment.getUploadImgView();
            if (null != multiUploadImageView) {
                for (LocalMedia image : multiUploadImageView.getDataBeans()) {
                    imgList.append(image.getCompressPath()).append(",");
                }
                if (imgList.length() > 0) {
                    imgList.deleteCharAt(imgList.lastIndexOf(","));
                }
            }

            // Same request as the no-image path, but with the joined paths and code 1, so the
            // subscriber can tell the two submits apart.
            Observable observable =
                    BusinessRequestFactory.addOrEditUserDesc(personDesc, workExperience, workSkill, specialty, imgList.toString());
            Helpers
                    .withLoading(fragment._mActivity, observable)
                    .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new PersonIntroduceEditSubscriber(fragment, fragment._mActivity, 1));
        }
    }
}
