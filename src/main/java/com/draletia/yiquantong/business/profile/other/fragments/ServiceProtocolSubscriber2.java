/*
 * Fills the service protocol page from one reply. The content layout is shown first. Site details,
 * the signer's personal fields and the agreement HTML are written only if agreement info is
 * present. The agree button is shown only when valid is 1, and the agreement body is rendered into
 * the WebView as inline HTML.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.glide.ImageLoader;
import app.util.ToastUtils;

public final class ServiceProtocolSubscriber2 extends HttpSubscriber {
    
    public final ProtocolServiceFragment protocolFragment;
    
    public ServiceProtocolSubscriber2(ProtocolServiceFragment fragment, FragmentActivity activity) {
        super(activity);
        this.protocolFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        // The entity is dereferenced with no null check, so the caller must deliver a non-null
        // ServiceProtocolEntity.
        ServiceProtocolEntity entity = (ServiceProtocolEntity) o;
        // The layout becomes visible before the agreement check, so a reply without agreement info
        // still shows the content area, with its fields unfilled.
        protocolFragment.binding.layoutContent.setVisibility(View.VISIBLE);
        ServiceProtocolEntity.UserServiceAgreementInfoBean userServiceAgreementInfo = entity.getUserServiceAgreementInfo();
        if (null != userServiceAgreementInfo) {
            ServiceProtocolEntity.SiteInfoBean siteInfo = entity.getSiteInfo();
            // Site info is optional. When it is null the site views keep their prior values, while
            // the agreement fields below are still filled.
            if (null != siteInfo) {
                // 站点名称
                protocolFragment.binding.tvSiteName.setText(siteInfo.getSite_name());
                // 联系人
                protocolFragment.binding.tvContactPerson.setText(siteInfo.getContact_person());
                // 手机号
                protocolFragment.binding.tvSitePhone.setText(siteInfo.getPhone());
                ImageLoader.loadImageFromActivity(ProtocolServiceFragment.getActivityOf(protocolFragment), protocolFragment.binding.ivSiteImg, siteInfo.getImg());
            }
            // 协议期限
            protocolFragment.binding.tvProtocolTerm.setText(userServiceAgreementInfo.getStart_time());
            // 姓名
            protocolFragment.binding.tvPersonalName.setText(userServiceAgreementInfo.getPersonal_name());
            // 身份证号码
            protocolFragment.binding.tvIdCardNo.setText(userServiceAgreementInfo.getId_card_no());
            // 开始时间
            protocolFragment.binding.tvStartTime.setText(userServiceAgreementInfo.getStart_time());
            // 手机号
            protocolFragment.binding.tvMobile.setText(userServiceAgreementInfo.getMobile());
            // 同意按钮
            int valid = userServiceAgreementInfo.getValid();
            // Any valid value other than 1, for example 0, removes the button from the layout
            // rather than disabling it.
            protocolFragment.binding.btnAgree.setVisibility((1 == valid) ? View.VISIBLE : View.GONE);
            // 显示协议
            protocolFragment.binding.webView.loadDataWithBaseURL(null, userServiceAgreementInfo.getNew_desc(), "text/html", "UTF-8", null);
        }
    }
    
    @Override
    public void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }
}
