/*
 * Fills the company introduction edit form from the server's saved description. The four
 * description fields, the scale and label pickers and the logo upload view are all set from one
 * UserCommerceDescBean. A failure shows the server message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CompanyIntroduceEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class CompanyIntroduceCallback extends HttpSubscriber {
    public final CompanyIntroduceEditFragment fragment;

    public CompanyIntroduceCallback(CompanyIntroduceEditFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj2) {
        CompanyIntroduceEntity companyEntity = (CompanyIntroduceEntity) obj2;
        // A null reply, or one without a description, leaves every field as it was, so nothing is
        // overwritten.
        if (companyEntity != null && companyEntity.getUserCommerceDesc() != null) {
            CompanyIntroduceEntity.UserCommerceDescBean userCommerceDesc = companyEntity.getUserCommerceDesc();
            fragment.binding.etCompanyDesc.setText(userCommerceDesc.getCompany_desc());
            fragment.binding.etGoodsDesc.setText(userCommerceDesc.getGoods_desc());
            fragment.binding.etResourceDesc.setText(userCommerceDesc.getResource_desc());
            fragment.binding.etCompetitionDesc.setText(userCommerceDesc.getCompetition_desc());
            fragment.binding.flScale.setText(userCommerceDesc.getScale_name());
            // The picker shows the scale name but keeps the numeric id as a String tag.
            // CompanyIntroduceOptionListener writes the chosen item's id the same way, so the tag
            // holds the selected id whichever path set it.
            fragment.binding.flScale.setTag(String.valueOf(userCommerceDesc.getScale()));
            fragment.binding.flLabel.setText(userCommerceDesc.getLabel_name());
            fragment.binding.flLabel.setTag(String.valueOf(userCommerceDesc.getLabel()));
            // The logo view receives both the stored logo value and its http form from the same
            // bean.
            fragment.binding.uploadLogo.setImage(userCommerceDesc.getLogo(), userCommerceDesc.getHttp_logo());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
