package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.AdvertiseConfigEntity;
import com.draletia.yiquantong.business.entities.AgentEntity;
import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntity;
import com.draletia.yiquantong.business.entities.CheckAgreementBean;
import com.draletia.yiquantong.business.entities.ConfigDTO;
import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.FrameworkWrapEntity;
import com.draletia.yiquantong.business.entities.POIBean;
import com.draletia.yiquantong.business.entities.ProvinceListEntityDTO;
import com.draletia.yiquantong.business.entities.STSTokenBean;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.entities.SubBankEntity;
import com.draletia.yiquantong.business.entities.TimeEntity;
import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.entities.UserServiceFeeOfflineInfoEntity;
import com.draletia.yiquantong.business.entities.WechatPayEntity;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * 公共请求
 */
public interface BusinessApiService {


    /**
     * 上传图片
     */
    @POST("/api/v1/uploadImg_api")
    Observable<CommonEntity<Object>> uploadImage(@Body RequestBody body);

    /**
     * 根据参数名获取配置列表
     *
     * @param configName
     * @return
     */
    @GET("/api/v1/common/getConfigInfo/{configName}")
    Observable<CommonEntity<List<ConfigInfoEntity>>> getConfigInfoByName(@Path("configName") String configName);

    /**
     * 获取代理人字典
     *
     * @param tag         explain 获取代理人字典
     * @param invite_code 用于生成 agent_user_id,生成的agent_user_id作为注册接口的agent_user_id
     * @return
     */
    @POST("/api/v1/getAgentlist")
    @FormUrlEncoded()
    Observable<CommonEntity<AgentEntity>> getAgentList(@Field("tag") String tag, @Field("invite_code") String invite_code);


    /**
     * 获取最新版本信息详情
     *
     * @param device_id v1-安卓;v2-ios;
     */
    @POST("/api/v1/getVersionRecords")
    @FormUrlEncoded()
    Observable<CommonEntity<UpdateEntity>> getVersionRecords(@Field("device_id") String device_id);

    /**
     * 移动端调用此接口，记录移动端异常信息
     *
     * @param msg   内容
     * @param trace 堆栈信息
     */
    @POST("api/v1/exceptionReport")
    @FormUrlEncoded()
    Observable<CommonEntity<Object>> reportException(@Field("msg") String msg, @Field("trace") String trace);

    /**
     * 发送短信验证码
     *
     * @param phone               手机号
     * @param name                传入验证类型: smsForgot[ 短信找回密码+当手机号不存在时返回手机号不存在msg_captcha ]
     *                            smsLogin[ 短息登录+当手机号不存在时返回手机号不存在msg_captcha ]
     *                            smsRegistered[ 短息注册 ]
     *                            若不传name值，自动执行普通短信验证码
     * @param checkUsernameExist  1 需要检测账号是否存在,
     * @param checkExist <p>
     *                            0或不传 账号存在正常发送短信,
     *                            1(create_customer) 手机号存在返回手机号已存在提示，手机号不存在正常发送短信
     *                            2(not_create_customer) 手机号存在正常发送短信,手机号不存在返回手机号不存在提示,
     */
    @POST("/api/getSmsVcode")
    @FormUrlEncoded()
    Observable<CommonEntity<Object>> sendSmsVcode(@Field("phone") String phone,
                                                         @Field("name") String name,
                                                         @Field("check_username_exist") String checkUsernameExist,
                                                         @Field("check_exist") String checkExist);

    /**
     * 校验短信验证码
     */
    @POST("/api/v1/verificationSMS")
    @FormUrlEncoded()
    Observable<CommonEntity<Object>> verifySmsCaptcha(@Field("phone") String phone,
                                                             @Field("msg_captcha") String msg_captcha);

    /**
     * 获取服务协议信息
     *
     * @return
     */
    @POST("/api/v1/getUserServiceAgreementInfo")
    Observable<CommonEntity<ServiceProtocolEntity>> getUserServiceAgreementInfo();

    /**
     * 获取用户协议
     *
     * @param user_name 用户名
     * @return
     */
    @GET("/api/v1/user_check_agreement")
    Observable<CommonEntity<CheckAgreementBean>> checkUserAgreement(@Query("username") String user_name);

    /**
     * 修改提现协议信息
     *
     * @param personal_name 姓名
     * @param id_card_no    身份证号
     * @param bank_id       银行id
     * @param bank_name     开户行
     * @param branch_id     联行行号
     * @param branch_name   银行支行名称
     * @param province_name 省
     * @param city_name     市
     * @param bank_no       银行卡号
     * @return
     */
    @POST("/api/v1/editUserServiceAgreementInfo")
    @FormUrlEncoded()
    Observable<CommonEntity<ServiceProtocolEntity>> editUserServiceAgreementInfo(@Field("personal_name") String personal_name,
                                                                                        @Field("id_card_no") String id_card_no,
                                                                                        @Field("bank_id") String bank_id,
                                                                                        @Field("bank_name") String bank_name,
                                                                                        @Field("branch_id") String branch_id,
                                                                                        @Field("branch_name") String branch_name,
                                                                                        @Field("province_name") String province_name,
                                                                                        @Field("city_name") String city_name,
                                                                                        @Field("bank_no") String bank_no,
                                                                                        @Field("package_type") int package_type,
                                                                                        @Field("user_start_time") String user_start_time);


    /**
     * 三合一提现协议信息
     *
     * @param personal_name 姓名
     * @param id_card_no    身份证号
     * @param rule_id       规则id
     * @return
     */
    @POST("/api/v1/special/editUserServiceAgreementInfo")
    @FormUrlEncoded()
    Observable<CommonEntity<ServiceProtocolEntity>> editSpecialUserServiceAgreementInfo(@Field("personal_name") String personal_name,
                                                                                               @Field("id_card_no") String id_card_no,
                                                                                               @Field("rule_id") int rule_id,
                                                                                               @Field("user_start_time") String user_start_time);


    /**
     * 通联绑定预留手机号码
     */
    @POST("/api/v1/allinpay/bindPhone")
    @FormUrlEncoded()
    Observable<CommonEntity<Object>> bindAllinpayPhone(
            @Field("verification_code") String verification_code,
            @Field("phone") String phone,
            @Field("bankaccountnumber") String bankaccountnumber);

    /**
     * 获取code/值集合 牌照方,区分租赁
     */
    @GET("/api/v1/common/getConfigInfo")
    Observable<CommonEntity<ConfigDTO>> getConfigInfo();

    /**
     * 获取地域表里下面的产证签发地选择
     */
    @POST("/api/v1/getRegionsList")
    Observable<CommonEntity<YBCityEntity>> getRegionsList();

    /**
     * 获取POI附近的地址接口
     */
    @GET("/api/v1/poi")
    Observable<CommonEntity<POIBean>> getPoi(@Query("lng") double lng, @Query("lat") double lat);


    /**
     * 获取银行列表
     */
    @GET("/api/v1/allBankList")
    Observable<CommonEntity<BankEntity>> getAllBankList(@Query("bank_name") String bank_name, @Query("page") int page);

    /**
     * 获取通联协议发送短信接口
     */
    @POST("/api/v1/allinpay/sendVerificationCode")
    @FormUrlEncoded()
    Observable<CommonEntity<Object>> sendAllinpayVerificationCode(@Field("verification_code_type") int verification_code_type, @Field("bankaccountnumber") String bankaccountnumber, @Field("phone") String phone);

    /**
     * @param province_id 省id
     * @return 返回市级列表
     */
    @POST("/api/v1/getCityList")
    @FormUrlEncoded()
    Observable<CommonEntity<ProvinceListEntityDTO>> getCityList(@Field("province_id") String province_id);


    /**
     * @param city_id 市id
     * @return 返回区域列表
     */
    @POST("/api/v1/getRegionList")
    @FormUrlEncoded()
    Observable<CommonEntity<ProvinceListEntityDTO>> getRegionList(@Field("city_id") String city_id);


    /**
     * 检查银行开户行的开户行信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/getSubBankList")
    Observable<CommonEntity<List<SubBankEntity>>> getSubBankList(
            @Field("bank_name") String bankName,
            @Field("province") String province, @Field("city") String city);

    /**
     * 获取银行所属区域
     *
     * @param provinceId 省级id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/bankCardOwnership")
    Observable<CommonEntity<List<BankAreaEntity>>> getBankAreas(@Field("province") String provinceId);


    /**
     * 创建支付
     *
     * @param pay_type 支付方式
     * @return
     */
    @POST("api/v1/createWechatPay")
    @FormUrlEncoded()
    Observable<CommonEntity<WechatPayEntity>> createWechatPay(@Field("pay_type") int pay_type);


    /**
     * 上传视频接口
     *
     * @param file
     * @return
     */
    @POST("/api/v1/uploadVideoFile")
    @Multipart
    Observable<CommonEntity<UploadVideoEntity>> uploadVideo(
            @Part MultipartBody.Part file, @QueryMap HashMap<String, Object> params
    );


    /**
     * 通过申请查看线下服务费信息
     */
    @POST("/api/v1/getUserServiceFeeOfflineInfo")
    @FormUrlEncoded
    Observable<CommonEntity<UserServiceFeeOfflineInfoEntity>> getUserServiceFeeOfflineInfo(
            @Field("id") int id
    );

    /**
     * 验证交易密码
     */
    @POST("/api/v1/verificationPayPassword")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> verifyPayPassword(
            @Field("pay_password") String pay_password
    );

    /**
     * 获取服务费电子合同信息
     */
    @POST("/api/v1/getUserServiceFeeAgreementInfo")
    @FormUrlEncoded
    Observable<CommonEntity<ServiceProtocolEntity>> getUserServiceFeeAgreementInfo(
            @Field("id") int id
    );

    /**
     * 获取主要信息字典
     *
     * @return
     */
    @GET("/api/v1/common/initMenu")
    Observable<CommonEntity<FrameworkWrapEntity>> getMenu();

    /**
     * 获取站点配置
     *
     * @return
     */
    @GET("/api/v1/site_config")
    Observable<CommonEntity<SiteConfigBean>> getSiteConfig(@Query("key_name") String keyName);

    /**
     * 语音识别
     *
     * @return
     */
    @POST("/api/v1/workreport/baiduAiVoice")
    @FormUrlEncoded
    Observable<CommonEntity<String>> recognizeVoice(@Field("audio_file") String keyName);


    /**
     * 获取发票的设置详情
     *
     * @param bill_type                  请求类型，1 表示电子发票，2表示纸质发票
     * @param user_service_agreement_id  电子合同id
     * @param user_service_fee_records_id 服务费记录id
     * @return
     */
    @POST("/api/v1/getUserServiceFeeInvoiceInfo")
    @FormUrlEncoded()
    Observable<CommonEntity<ServiceProtocolEntity>> getUserServiceFeeInvoiceInfo(@Field("id") int bill_type, @Field("user_service_agreement_id") int user_service_agreement_id, @Field("user_service_fee_records_id") int user_service_fee_records_id);


    /**
     * 获取系统时间
     *
     * @return
     */
    @POST("/api/v1/get_system_time")
    Observable<CommonEntity<TimeEntity>> getSystemTime();

    /**
     * 校验手机号
     *
     * @return
     */
    @GET("/api/v1/check_phone")
    Observable<CommonEntity<SiteCodeBean>> checkPhone(@Query("phone") String phone);


    /**
     * 根据省获取地市列表
     *
     * @return
     */
    @GET("/api/v1/province_list")
    Observable<CommonEntity<List<SiteCodeBean>>> getProvinceByName(@Query("province_name") String provinceName);

    /**
     * 获取阿里云的token
     *
     * @return
     */
    @GET("/api/v1/oss/sts_token")
    Observable<CommonEntity<STSTokenBean>> getStsToken();

    /**
     * 获取协议
     *
     * @param key
     * @return
     */
    @GET("/api/v1/getAgreement")
    Observable<CommonEntity<AgreementEntity>> getAgreement(@Query("key") String key);

    /**
     * 获取app广告信息
     *
     * @param advertise_id (安卓1，苹果2)
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/advertiseConfig/getAdvertiseConfig")
    Observable<CommonEntity<AdvertiseConfigEntity>> getAdvertiseConfig(@Field("advertise_id") String advertise_id);

    /**
     * 获取省份列表
     *
     * @return
     */
    @POST("/api/v1/getProvinceList")
    Observable<CommonEntity<ProvinceListEntityDTO>> getProvinceList();

}
