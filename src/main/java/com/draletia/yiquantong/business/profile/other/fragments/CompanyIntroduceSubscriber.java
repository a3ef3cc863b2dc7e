/*
 * Fills the company profile screen from a CompanyIntroduceEntity response, or shows the server
 * message in a toast on failure. The response has two optional parts: commerce data, which
 * supplies only the enterprise text, and a description part, which supplies labels, scale, logo
 * and the longer descriptions. A part that is null leaves its views untouched.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CompanyIntroduceEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.glide.ImageLoader;
import app.util.ToastUtils;

/**
 * 公司简介详情订阅者。
 *
 * <p>成功时：将 enterprise 及 label_name / scale_name / http_logo / company_desc 等字段设置到对应控件</p>
 * <p>失败时：Toast 展示错误信息</p>
 */
public final class CompanyIntroduceSubscriber extends HttpSubscriber {

    /**
     * Target of every view update; the views are reached through its binding.
     */
    public final CompanyIntroduceFragment fragment;

    public CompanyIntroduceSubscriber(CompanyIntroduceFragment fragment,
                                      FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * 请求失败回调。
     *
     * @param code    服务器返回的错误码
     * @param message 错误描述文本
     */
    @Override
    public final void onFail(int code, String message) {
        // Only the message is shown; the error code is not used.
        ToastUtils.showDelayedMessage(message);
    }

    /**
     * 请求成功回调。
     *
     * <p>解析公司简介信息，将各字段设置到对应 TextView/ImageView。
     * 空值时对应字段显示"暂无"，有值时显示实际内容。</p>
     */
    @Override
    public final void onSuccess(Object object) {
        // The cast assumes the request was typed for CompanyIntroduceEntity. A null response skips
        // all updates and leaves the previous content on screen.
        CompanyIntroduceEntity entity = (CompanyIntroduceEntity) object; // 将响应转换为公司简介实体类
        if (entity != null) {
            CompanyIntroduceEntity.UserCommerceBean commerceBean = entity.getUserCommerce(); // 获取企业基本信息
            if (commerceBean != null) {
                CompanyIntroduceFragment fragment = this.fragment; // 引用外部公司简介 Fragment
                // Set as-is, with no "暂无" fallback, unlike the description fields below.
                fragment.binding.d.setText(commerceBean.getEnterprise());
            }
            CompanyIntroduceEntity.UserCommerceDescBean commerceDescBean = entity.getUserCommerceDesc(); // 获取企业描述信息
            if (commerceDescBean != null) {
                CompanyIntroduceFragment fragment = this.fragment; // 引用外部公司简介 Fragment
                // TextUtils.isEmpty is true for both null and "", so a missing value and a blank
                // value both show "暂无".
                fragment.binding.j.setText(TextUtils.isEmpty(commerceDescBean.getLabel_name()) ? "暂无" : commerceDescBean.getLabel_name()); // 设置企业标签名称（空值显示"暂无"）
                fragment.binding.i.setText(TextUtils.isEmpty(commerceDescBean.getScale_name()) ? "暂无" : commerceDescBean.getScale_name()); // 设置企业规模名称（空值显示"暂无"）
                // With no logo URL nothing is loaded, so the image view keeps whatever it showed
                // before rather than being cleared.
                if (!TextUtils.isEmpty(commerceDescBean.getHttp_logo())) { // 加载企业 Logo 图片
                    ImageLoader.loadImageFromActivity(CompanyIntroduceFragment.activityOf(fragment), fragment.binding.c, commerceDescBean.getHttp_logo());
                }
                // 设置企业描述
                fragment.binding.e.setText(TextUtils.isEmpty(commerceDescBean.getCompany_desc()) ? "暂无" : commerceDescBean.getCompany_desc());
                // 设置经营商品描述
                fragment.binding.g.setText(TextUtils.isEmpty(commerceDescBean.getGoods_desc()) ? "暂无" : commerceDescBean.getGoods_desc());
                // 设置资源描述
                fragment.binding.h.setText(TextUtils.isEmpty(commerceDescBean.getResource_desc()) ? "暂无" : commerceDescBean.getResource_desc());
                // 设置核心竞争力描述
                fragment.binding.f.setText(TextUtils.isEmpty(commerceDescBean.getCompetition_desc()) ? "暂无" : commerceDescBean.getCompetition_desc());
            }
        }
    }
}
