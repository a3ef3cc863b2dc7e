/*
 * Prefills the staff edit form from a staff detail reply. The text fields and the sex choice are
 * filled first. Each photo slot, the work photo and three ID images, is filled only if the reply
 * has that photo. Finally the fragment is asked to refresh its submit button. Each photo bean is
 * also serialized with Gson and stored with its image, so the server object stays attached to the
 * view that shows it.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.StaffInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

/**
 * 员工详情
 */
public final class StaffEditInfoSubscriber extends HttpSubscriber {
    
    public final StaffEditFragmentMultiFragment staffEditFragment;
    
    public StaffEditInfoSubscriber(StaffEditFragmentMultiFragment fragment, FragmentActivity activity) {
        super(activity);
        this.staffEditFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        StaffInfoEntity entity = (StaffInfoEntity) o;
        // A null reply changes nothing, not even the submit button state.
        if (null != entity) {
            // 姓名
            staffEditFragment.binding.formName.setText(entity.getName());
            // 手机号
            staffEditFragment.binding.formPhone.setText(entity.getPhone());
            // 身份证号码
            staffEditFragment.binding.formIdCard.setText(entity.getIdcard_no());
            // 性别 1：男
            staffEditFragment.binding.formSex.setCheckItem((1 == entity.getSex()) ? "男" : "女");
            // 职业照
            StaffInfoEntity.EmployPhotoBean employPhoto = entity.getEmploy_photo();
            // A missing work photo leaves the avatar picker untouched instead of clearing it.
            if (null != employPhoto) {
                List<LocalMedia> previewImages = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                // The image URL goes into the compress path and the storage path into path, so
                // each field keeps its own meaning.
                localMedia.setCompressPath(employPhoto.getImage_url());
                localMedia.setPath(employPhoto.getImage_path());
                // The cut path field carries the bean as JSON rather than a file path, so any code
                // reading it back must parse JSON.
                localMedia.setCutPath(new Gson().toJson(employPhoto));
                localMedia.setMimeType("web-jpeg");
                previewImages.add(localMedia);
                staffEditFragment.binding.uploadAvatar.setImageList(previewImages);
            }
            // 身份证照片正面
            StaffInfoEntity.CardHeadPhotoBean cardHeadPhoto = entity.getCard_head_photo();
            if (null != cardHeadPhoto) {
                // setImage takes the storage path first and the URL second.
                staffEditFragment.binding.imgIdPositive.setImage(cardHeadPhoto.getImage_path(), cardHeadPhoto.getImage_url());
                // 传递给接口的json
                staffEditFragment.binding.imgIdPositive.setJsonStr(new Gson().toJson(cardHeadPhoto));
            }
            // 身份证国徽面
            StaffInfoEntity.CardNationalPhotoBean cardNationalPhoto = entity.getCard_national_photo();
            if (null != cardNationalPhoto) {
                staffEditFragment.binding.imgIdNegative.setImage(cardNationalPhoto.getImage_path(), cardNationalPhoto.getImage_url());
                // 传递给接口的json
                staffEditFragment.binding.imgIdNegative.setJsonStr(new Gson().toJson(cardNationalPhoto));
            }
            // 手持身份证
            StaffInfoEntity.HandCardPhotoBean handCardPhoto = entity.getHand_card_photo();
            if (null != handCardPhoto) {
                staffEditFragment.binding.imgIdHand.setImage(handCardPhoto.getImage_path(), handCardPhoto.getImage_url());
                // 传递给接口的json
                staffEditFragment.binding.imgIdHand.setJsonStr(new Gson().toJson(handCardPhoto));
            }
            // Runs after every field is set, so the button state is computed from the filled form;
            // it is skipped when the entity is null.
            StaffEditFragmentMultiFragment.updateSubmitButton(staffEditFragment);
        }
    }
    
    @Override
    public void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }
    
}
