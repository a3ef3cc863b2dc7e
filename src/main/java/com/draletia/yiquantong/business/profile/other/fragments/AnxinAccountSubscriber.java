/*
 * Turns the account-detail reply into one of three screen states on the electronic signature page,
 * and the loading layout is hidden in every success path. A missing account record or a status
 * other than 1 shows the unclaimed panel and then asks the fragment to query the sign status.
 * Status 1 shows the claimed panel filled with company, ID and seal data. The phone number shown
 * comes from the current user session, not from the reply.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AnxinAccountEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.glide.ImageLoader;
import app.session.UserSession;
import app.util.ToastUtils;

/**
 * 获取安心签账号详情
 */
public final class AnxinAccountSubscriber extends HttpSubscriber {
    
    public final ElectronicSignatureFragment signatureFragment;
    
    public AnxinAccountSubscriber(ElectronicSignatureFragment fragment, FragmentActivity activity) {
        super(activity);
        this.signatureFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        AnxinAccountEntity.AnxinAccountInfoBean anxinAccountInfo = ((AnxinAccountEntity) o).getAnxinAccountInfo();
        
        // A null record and a non-1 status take the same path, so both leave the page in the
        // unclaimed state and trigger the sign-status request.
        if (null == anxinAccountInfo) {
            signatureFragment.binding.layoutLoading.setVisibility(View.GONE);
            signatureFragment.binding.layoutUnclaimed.setVisibility(View.VISIBLE);
            signatureFragment.binding.layoutClaimed.setVisibility(View.GONE);
            // 无安心签详情信息，则表示未领取数字证书
            ElectronicSignatureFragment.requestSignStatus(signatureFragment);
            // Returning here keeps the claimed fields from being read from a null record.
            return;
        }
        
        // 开户状态不为 1
        if (1 != anxinAccountInfo.getStatusX()) {
            signatureFragment.binding.layoutLoading.setVisibility(View.GONE);
            signatureFragment.binding.layoutUnclaimed.setVisibility(View.VISIBLE);
            signatureFragment.binding.layoutClaimed.setVisibility(View.GONE);
            ElectronicSignatureFragment.requestSignStatus(signatureFragment);
            return;
        }
        
        // Only status 1 reaches this point, so only then is the claimed panel shown.
        signatureFragment.binding.layoutLoading.setVisibility(View.GONE);
        signatureFragment.binding.layoutUnclaimed.setVisibility(View.GONE);
        signatureFragment.binding.layoutClaimed.setVisibility(View.VISIBLE);
        // 1.公司名
        signatureFragment.binding.tvEnterpriseName.setText(anxinAccountInfo.getEnterprise_name());
        // 2.社会统一信用代码
        signatureFragment.binding.tvIdentNo.setText(anxinAccountInfo.getIdent_no());
        // 3.法定代表人
        signatureFragment.binding.tvTransactorName.setText(anxinAccountInfo.getTransactor_name());
        // 4.身份证号码
        signatureFragment.binding.tvTransactorIdentNo.setText(anxinAccountInfo.getTransactor_ident_no());
        // 5.手机号
        signatureFragment.binding.tvPhone.setText(UserSession.getInstance().getPhone());
        // 6.印章
        ImageLoader.loadImageFromActivity(ElectronicSignatureFragment.getHostActivity(signatureFragment), signatureFragment.binding.ivSeal, anxinAccountInfo.getUrl_seal_path());
        // The right toolbar text is set only when signatureId is empty; otherwise the toolbar is
        // left unchanged.
        if (TextUtils.isEmpty(signatureFragment.signatureId)) {
            signatureFragment.setToolRightText("重新领取");
        }
    }
    
    @Override
    public void onFail(int code, String message) {
        // Failure only shows an error and does not change the visibility of the loading, unclaimed
        // or claimed layouts.
        ToastUtils.showError(message);
    }
}
