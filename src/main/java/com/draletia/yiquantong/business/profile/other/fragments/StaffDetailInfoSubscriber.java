/*
 * Fills the staff detail screen from a StaffInfoEntity. The staff card gets the employee photo
 * URL, name, ID number, phone and a flag for sex 1. Each of the three ID photos that is present is
 * loaded into its image view and also stored there as JSON. The submit button is enabled only when
 * all three photos are present. A null result leaves the screen unchanged, and a failure only
 * shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.StaffInfoEntity;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class StaffDetailInfoSubscriber extends HttpSubscriber {

    public final StaffDetailFragment fragment;

    public StaffDetailInfoSubscriber(StaffDetailFragment staffDetailFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = staffDetailFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        StaffInfoEntity staffInfoEntity = (StaffInfoEntity) obj;
        if (staffInfoEntity != null) {
            StaffDetailFragment staffDetailFragment = this.fragment;
            // The fifth argument is passed as null. The last is true only when sex is 1, so 0 or
            // any other value gives false.
            staffDetailFragment.binding.staffCard.bindData(
                staffInfoEntity.getEmploy_photo() == null ? null : staffInfoEntity.getEmploy_photo().getImage_url(),
                staffInfoEntity.getName(),
                staffInfoEntity.getIdcard_no(),
                staffInfoEntity.getPhone(),
                null,
                staffInfoEntity.getSex() == 1
            );
            StaffInfoEntity.CardHeadPhotoBean card_head_photo = staffInfoEntity.getCard_head_photo();
            if (card_head_photo != null) {
                SingleImageView singleImageView = staffDetailFragment.binding.imgIdPositive;
                String image_path = card_head_photo.getImage_path();
                String image_url = card_head_photo.getImage_url();
                // Loads from both the stored path and the URL of this photo bean.
                singleImageView.uploadImageView.loadImage(image_path, image_url);
                // A JSON copy of the bean is kept on the view next to the loaded image. Each photo
                // builds it with a new Gson instance.
                singleImageView.setJsonStr(new com.google.gson.Gson().toJson(card_head_photo));
            }
            StaffInfoEntity.CardNationalPhotoBean card_national_photo = staffInfoEntity.getCard_national_photo();
            if (card_national_photo != null) {
                SingleImageView singleImageView2 = staffDetailFragment.binding.imgIdNegative;
                String image_path2 = card_national_photo.getImage_path();
                String image_url2 = card_national_photo.getImage_url();
                singleImageView2.uploadImageView.loadImage(image_path2, image_url2);
                singleImageView2.setJsonStr(new com.google.gson.Gson().toJson(card_national_photo));
            }
            StaffInfoEntity.HandCardPhotoBean hand_card_photo = staffInfoEntity.getHand_card_photo();
            if (hand_card_photo != null) {
                SingleImageView singleImageView3 = staffDetailFragment.binding.imgIdHand;
                String image_path3 = hand_card_photo.getImage_path();
                String image_url3 = hand_card_photo.getImage_url();
                singleImageView3.uploadImageView.loadImage(image_path3, image_url3);
                singleImageView3.setJsonStr(new com.google.gson.Gson().toJson(hand_card_photo));
            }
            // Example: with front and reverse photos but no hand-held photo, the button is
            // disabled. A missing photo also leaves its view untouched rather than cleared.
            staffDetailFragment.binding.btnSubmit.setEnabled(card_head_photo != null
                    && card_national_photo != null && hand_card_photo != null);
        }
    }
}
