/*
 * Fills the commerce section of the electronic signature page from the user authentication reply,
 * and changes nothing if the reply has no commerce record. Enterprise, credit code, legal person
 * and ID number come from the reply, but the phone number comes from the current session.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.session.UserSession;
import app.util.ToastUtils;

/**
 * 获取用户认证的信息
 */
public final class UserCommerceSubscriber extends HttpSubscriber {
    
    public final ElectronicSignatureFragment signatureFragment;
    
    public UserCommerceSubscriber(ElectronicSignatureFragment fragment, FragmentActivity activity) {
        super(activity);
        this.signatureFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        // The reply is cast and dereferenced directly, so it must not be null; only the nested
        // commerce record is null-checked.
        UserAuthenticateInfoEntity.UserCommerceBean userCommerce = ((UserAuthenticateInfoEntity) o).getUserCommerce();
        if (null == userCommerce) {
            return;
        }
        // 1.公司名
        signatureFragment.binding.tvCommerceEnterprise.setText(userCommerce.getEnterprise());
        // 2.社会统一信用代码
        signatureFragment.binding.tvCommerceItNo.setText(userCommerce.getItNo());
        // 3.法定代表人
        signatureFragment.binding.tvCommerceLegalPerson.setText(userCommerce.getLegalPerson());
        // 4.身份证号码
        signatureFragment.binding.tvCommerceIdCardNo.setText(userCommerce.getIdCardNo());
        // 5.手机号
        signatureFragment.binding.tvCommercePhone.setText(UserSession.getInstance().getPhone());
    }
    
    @Override
    public void onFail(int code, String message) {
        // Failure only shows the message, and the commerce views keep their previous contents.
        ToastUtils.showDelayedMessage(message);
    }
}
