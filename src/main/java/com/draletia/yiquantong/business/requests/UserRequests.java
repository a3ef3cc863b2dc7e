package com.draletia.yiquantong.business.requests;

import app.network.client.RetrofitProvider;
import io.reactivex.Observable;

/**
 * 用户相关请求
 */
public final class UserRequests {
    /**
     * Built once at class load. The wrappers return a raw Observable, so the response type
     * declared in UserApiService is lost and subscribers must cast.
     */
    public static final UserApiService userApi = RetrofitProvider.getRetrofit().create(UserApiService.class);

    /**
     * 忘记密码
     */
    public static Observable resetPassword(String phone, String password, String msgCaptcha) {
        return userApi.resetPassword(phone, password, msgCaptcha);
    }

    /**
     * 登录
     */
    public static Observable login(String name, String password, String contractIds) {
        return userApi.login(name, password, contractIds);
    }

    /**
     * 退出登录
     */
    public static Observable logout() {
        return userApi.logout();
    }

    /**
     * 注册
     */
    public static Observable register(String name, String phone, String password, String msgCaptcha, String agentUserId, String agentName, String inviteCode, String siteId, String contractIds) {
        // Every argument is a String, so a swapped order still compiles; keep it matching the
        // field order in UserApiService.register.
        return userApi.register(name, phone, password, msgCaptcha, agentUserId, agentName, inviteCode, siteId, contractIds);
    }

    /**
     * 账号+验证码登录
     */
    public static Observable loginByPhone(String phone, String msgCaptcha, String contractIds) {
        return userApi.loginByPhone(phone, msgCaptcha, contractIds);
    }
}
