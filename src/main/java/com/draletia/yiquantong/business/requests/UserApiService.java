/*
 * Declares the Retrofit endpoints for account actions: password reset with an SMS code, login by
 * password or by SMS code, registration and logout. Each call returns an RxJava Observable
 * wrapping a CommonEntity. On the form-encoded POSTs, each parameter is sent as a form field under
 * the name given in its @Field. UserRequests builds one implementation of this interface and
 * forwards its calls to it.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Package-private, so only classes in this package, such as UserRequests, can use it. The login,
 * SMS login and register calls all send contract_ids and return a UserBean.
 */
interface UserApiService {
    /**
     * 忘记密码
     */
    @POST("/api/v1/forgotPassword")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("msg_captcha") String msgCaptcha);

    /**
     * 登录
     */
    @POST("/api/v1/login")
    @FormUrlEncoded
    Observable<CommonEntity<UserBean>> login(@Field("name") String name, @Field("password") String password, @Field("contract_ids") String contractIds);

    /**
     * 退出登录
     */
    @GET("/api/v1/logout")
    Observable<CommonEntity<Object>> logout();

    /**
     * 注册
     */
    @POST("/api/v1/registered")
    @FormUrlEncoded
    Observable<CommonEntity<UserBean>> register(@Field("name") String name, @Field("phone") String phone, @Field("password") String password, @Field("msg_captcha") String msgCaptcha, @Field("agent_user_id") String agentUserId, @Field("agent_name") String agentName, @Field("invite_code") String inviteCode, @Field("site_id") String siteId, @Field("contract_ids") String contractIds);

    /**
     * 账号+验证码登录
     */
    @POST("/api/v1/phoneLogin")
    @FormUrlEncoded
    Observable<CommonEntity<UserBean>> loginByPhone(@Field("phone") String phone, @Field("msg_captcha") String msgCaptcha, @Field("contract_ids") String contractIds);
}
