package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AuthorizeEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * 订阅者
 */
public final class AuthorizeSubscriber extends HttpSubscriber {
    
    public final AuthorizationStatementFragment authFragment;
    
    public AuthorizeSubscriber(AuthorizationStatementFragment fragment, FragmentActivity activity) {
        super(activity);
        this.authFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        AuthorizeEntity entity = (AuthorizeEntity) o;
        if (null != entity) {
            // The shared list is replaced in place, so the chooser dialog sees the new entries.
            authFragment.authorizeTypes.clear();
            // The first entry is read only while the type field is empty and the response
            // holds at least one file. An existing choice is kept on reload.
            authFragment.authorizeTypes.addAll(entity.getAuthorize());
            // 授权文件列表
            // 1.第一个作为默认设置
            if (!authFragment.authorizeTypes.isEmpty() && TextUtils.isEmpty(authFragment.binding.formType.getText())) {
                // 名称
                authFragment.binding.formType.setText(authFragment.authorizeTypes.get(0).getType());
                // ID
                authFragment.binding.formType.setTag(String.valueOf(authFragment.authorizeTypes.get(0).getId()));
                String content = authFragment.authorizeTypes.get(0).getContent();
                // 显示内容
                authFragment.highlightNames(content);
            }
        }
    }
    
    @Override
    public void onFail(int code, String message) {
        // On failure only a message is shown.
        ToastUtils.showDelayedMessage(message);
    }
    
}
