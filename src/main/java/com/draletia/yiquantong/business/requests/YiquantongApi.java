/*
 * Declares the HTTP endpoints the app calls for profile data, identity and company verification,
 * usual addresses, service-fee agreements and payments, refunds, account logout, balance and
 * withdrawals, bank cards, electronic-signature accounts and site changes. Retrofit builds an
 * implementation of this interface at runtime. It reads each method's verb and path annotation and
 * its parameter annotations to assemble a request. Each method returns an RxJava 2 Observable of
 * CommonEntity, which wraps the typed payload the response converter produces. The interface holds
 * no state and enforces no call order, so any sequence between related calls, such as listing and
 * then showing a record, is up to the callers.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.AnxinAccountEntity;
import com.draletia.yiquantong.business.entities.AnxinReReasonEntity;
import com.draletia.yiquantong.business.entities.AuthResultEntity;
import com.draletia.yiquantong.business.entities.AuthorizeEntity;
import com.draletia.yiquantong.business.entities.AuthorizeRecordsEntity;
import com.draletia.yiquantong.business.entities.CheckWaitRefundInfoEntity;
import com.draletia.yiquantong.business.entities.CityEntity;
import com.draletia.yiquantong.business.entities.CompanyAuthDTO;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordDTO;
import com.draletia.yiquantong.business.entities.CompanyIntroduceEntity;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.business.entities.EstablishAccountBankEntity;
import com.draletia.yiquantong.business.entities.EstablishAccountSubBankEntity;
import com.draletia.yiquantong.business.entities.FeeAgreementDownloadPdfEntity;
import com.draletia.yiquantong.business.entities.FeeAreaEntity;
import com.draletia.yiquantong.business.entities.ICBCInfoEntity;
import com.draletia.yiquantong.business.entities.LastUserServiceFeeOfflineInfoWrapEntity;
import com.draletia.yiquantong.business.entities.ListDTO;
import com.draletia.yiquantong.business.entities.OnlinePayEntity;
import com.draletia.yiquantong.business.entities.OperateRefundEntity;
import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.PayServiceDTO;
import com.draletia.yiquantong.business.entities.PayeeInfoWrapEntity;
import com.draletia.yiquantong.business.entities.PersonIntroduceEntity;
import com.draletia.yiquantong.business.entities.ProvinceEntity;
import com.draletia.yiquantong.business.entities.RealNameAuthDTO;
import com.draletia.yiquantong.business.entities.RefundInfoEntity;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeInfoEntity;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeListEntity;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.business.entities.WechatPayEntity;
import com.draletia.yiquantong.business.entities.WithDrawPhoneEntity;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceBean;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceBean;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceDetailBean;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceRecordBean;
import com.draletia.yiquantong.business.profile.balance.beans.SignBean;
import com.draletia.yiquantong.business.profile.balance.beans.WithdrawDetailBean;
import com.draletia.yiquantong.business.profile.balance.beans.WithdrawFeeBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.DownUserLogoutEnforcePdfBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutPaginationDTO;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordDTO;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordDetailDTO;
import com.draletia.yiquantong.business.profile.other.beans.AuthorizedDelegationBean;
import com.draletia.yiquantong.business.profile.other.beans.CompanyAuthHistoryBean;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDTO;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDetailDTO;
import com.draletia.yiquantong.business.profile.other.beans.UserCommerceBean;
import com.draletia.yiquantong.business.profile.other.beans.UserPersonalLogDTO;
import com.draletia.yiquantong.business.profile.security.beans.ModifyPhoneBean;
import com.draletia.yiquantong.business.profile.security.beans.SetPayPasswordBean;
import com.draletia.yiquantong.business.profile.site.entity.AreaChangeBean;
import com.draletia.yiquantong.business.profile.site.entity.ChangeInfoBean;
import com.draletia.yiquantong.business.profile.site.entity.SiteCodeDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package-private, so only classes in this package can refer to it or hand it to Retrofit.create.
 * The wire keys come only from the annotation strings, never from the Java parameter names. Each
 * Observable is cold: no request is sent until it is subscribed, and each new subscription sends a
 * fresh request. Because every method returns io.reactivex.Observable, Retrofit can build the
 * methods only when an RxJava 2 call adapter is registered. Under that adapter a non-2xx response
 * reaches the subscriber as an HttpException error, not as an item.
 */
interface YiquantongApi {


    @GET("/api/v1/getUserDesc")
    io.reactivex.Observable<CommonEntity<PersonIntroduceEntity>> getPersonIntroduce();

    /**
     * A GET with no parameters, so nothing in the request picks which commerce records come back.
     */
    @GET("/api/v1/user/user_commerce/list")
    io.reactivex.Observable<CommonEntity<CompanyAuthRecordDTO>> getUserCommerceList();

    @GET("/api/v1/user/user_personal/info")
    io.reactivex.Observable<CommonEntity<RealNameAuthDTO>> getUserPersonalInfo();

    /**
     * Lists the usual-address records. getUsualAddressDetail fetches one of them by the id query.
     */
    @GET("/api/v1/user_usual_address_records/list")
    io.reactivex.Observable<CommonEntity<AddressRecordDTO>> getUsualAddressList();

    @GET("/api/v1/user_usual_address_records/show")
    io.reactivex.Observable<CommonEntity<AddressRecordDetailDTO>> getUsualAddressDetail(@Query("id") String id);

    /**
     * Paged list. page and per_page are primitive ints, so both are always sent, even when they
     * are 0. payStatus is a String and is left out of the URL when it is null, which sends no
     * pay_status filter. For example, payStatus "1", page 2 and pageSize 10 produce the query
     * ?pay_status=1&page=2&per_page=10, in parameter order.
     */
    @GET("/api/v1/get_agent_service_fee_list")
    io.reactivex.Observable<CommonEntity<ComprehensiveDTO>> getAgentServiceFeeList(
            @Query("pay_status") String payStatus,
            @Query("page") int page,
            @Query("per_page") int pageSize);

    /**
     * The id here is a primitive int, so it cannot be omitted the way a null String query can.
     */
    @GET("/api/v1/get_agent_service_fee_show")
    io.reactivex.Observable<CommonEntity<ComprehensiveDetailDTO>> getAgentServiceFeeShow(
            @Query("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/create_wechat_payment_agent_service_fee")
    io.reactivex.Observable<CommonEntity<WechatPayEntity>> createWechatPaymentAgentServiceFee(
            @Field("id") String id,
            @Field("pay_balance_amount") int pay_balance_amount,
            @Field("pay_amount") String pay_amount,
            @Field("pay_type") int pay_type);

    /**
     * pay_images_json is a single string field, so the caller must serialize the images to JSON
     * before calling. The form encoding then percent-escapes characters such as quotes, braces and
     * brackets, and the server gets them back after decoding.
     */
    @FormUrlEncoded
    @POST("/api/v1/edit_agent_service_fee_pay_images")
    io.reactivex.Observable<CommonEntity<Object>> editAgentServiceFeePayImages(
            @Field("biddoc_finance_agent_fee_payment_id") String biddoc_finance_agent_fee_payment_id,
            @Field("pay_images_json") String pay_images_json);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. With a base path of /app/ it reaches /app/api/v1/agreement_list,
     * while the slash-led paths reach /api/v1/... directly. The two forms hit the same address
     * only when the base URL has no path. The result is wrapped in PageWrapBean even though no
     * page is sent.
     */
    @GET("api/v1/agreement_list")
    io.reactivex.Observable<CommonEntity<PageWrapBean<AuthorizedDelegationBean>>> getAgreementList(
            @Query("type") int type);

    /**
     * The Java names differ from the wire keys: authorizedId is sent as agreement_id and orderId
     * as id. Both are Strings, so arguments swapped at a call site would compile and quietly swap
     * the two values on the wire.
     */
    @GET("/api/v1/agreement_info")
    io.reactivex.Observable<CommonEntity<AuthorizedDelegationBean>> getAgreementInfo(
            @Query("agreement_id") String authorizedId,
            @Query("id") String orderId);

    /**
     * The payload is a bare List of the nested AgreementInfoBean type, not the enclosing
     * UserServiceFeeAgreementListDTO that getPopUserServiceFeeAgreementList returns.
     */
    @GET("/api/v1/user_service_fee_agreement_record_list")
    io.reactivex.Observable<CommonEntity<List<UserServiceFeeAgreementListDTO.AgreementInfoBean>>> getUserServiceFeeAgreementRecordList(
            @Query("user_service_agreement_id") int user_service_agreement_id);

    /**
     * The payload is typed as Object, so no model class is bound. Callers get whatever the
     * converter builds for the data field and usually act on the wrapper alone.
     */
    @GET("/api/v1/isAddUngeneratedBillFinish")
    io.reactivex.Observable<CommonEntity<Object>> isAddUngeneratedBillFinish();

    @GET("/api/v1/pop_user_service_fee_agreement_list")
    io.reactivex.Observable<CommonEntity<UserServiceFeeAgreementListDTO>> getPopUserServiceFeeAgreementList();

    /**
     * A form POST whose only field is the int agreement id, so the body is never empty.
     */
    @FormUrlEncoded
    @POST("/api/v1/sign_pop_user_service_fee_agreement")
    io.reactivex.Observable<CommonEntity<Object>> signPopUserServiceFeeAgreement(
            @Field("user_service_agreement_id") int user_service_agreement_id);

    @POST("/api/v1/balanceAmountPaid")
    io.reactivex.Observable<CommonEntity<Object>> payBalanceAmount();

    /**
     * Keyed by the int agreement id under user_service_agreement_id. The record variant below
     * returns the same entity type but takes a String id under a different key.
     */
    @FormUrlEncoded
    @POST("/api/v1/serviceFeeAgreementDownloadPdf")
    io.reactivex.Observable<CommonEntity<FeeAgreementDownloadPdfEntity>> downloadServiceFeeAgreementPdf(
            @Field("user_service_agreement_id") int user_service_agreement_id);

    @FormUrlEncoded
    @POST("/api/v1/service_fee_agreement_record_download_pdf")
    io.reactivex.Observable<CommonEntity<FeeAgreementDownloadPdfEntity>> downloadServiceFeeAgreementRecordPdf(
            @Field("user_service_agreement_record_id") String user_service_agreement_record_id);

    /**
     * An empty-body POST used as a read. It pairs with getUserAnnualIncomeRangeInfo for the
     * current choice and with setUserAnnualIncomeRange for the update.
     */
    @POST("/api/v1/getUserAnnualIncomeRangeList")
    io.reactivex.Observable<CommonEntity<UserAnnualIncomeRangeListEntity>> getUserAnnualIncomeRangeList();

    @POST("/api/v1/getUserAnnualIncomeRangeInfo")
    io.reactivex.Observable<CommonEntity<UserAnnualIncomeRangeInfoEntity>> getUserAnnualIncomeRangeInfo();

    /**
     * Both fields are primitive ints, so every call sends years and approved_tax_rate_config_id,
     * with 0 when unset.
     */
    @FormUrlEncoded
    @POST("/api/v1/setUserAnnualIncomeRange")
    io.reactivex.Observable<CommonEntity<Object>> setUserAnnualIncomeRange(
            @Field("years") int years,
            @Field("approved_tax_rate_config_id") int approved_tax_rate_config_id);

    @POST("/api/v1/getAnxinReReasonList")
    io.reactivex.Observable<CommonEntity<AnxinReReasonEntity>> getAnxinReReasonList();

    @GET("/api/v1/getUserAnxinAccountRecord")
    io.reactivex.Observable<CommonEntity<ElectronicSignatureRecordBean>> getUserAnxinAccountRecord();

    /**
     * Each of the three String queries is left out when null. logoutTypeId is a String here, while
     * getUserLogoutApplicationInfo sends the same logout_type_id key as an int.
     */
    @GET("/api/v1/userLogoutSpecialInfo")
    io.reactivex.Observable<CommonEntity<List<SpecialUserLogoutInfoBean>>> getUserLogoutSpecialInfo(
            @Query("logout_type_id") String logoutTypeId,
            @Query("logout_reason") String logoutReason,
            @Query("selected_site_id") String selectedSiteId);

    /**
     * selectedSiteId goes out under the key site_id, not the selected_site_id key that the
     * neighbouring logout calls use.
     */
    @GET("/api/v1/downUserLogoutSpecialPdf")
    io.reactivex.Observable<CommonEntity<DownUserLogoutEnforcePdfBean>> downUserLogoutSpecialPdf(
            @Query("id") String id,
            @Query("site_id") String selectedSiteId);

    /**
     * Query parameters appear in declaration order: selected_site_id, logout_type_id,
     * logout_reason. The int type id is always present. logout_reason is percent-encoded for the
     * URL.
     */
    @GET("/api/v1/userLogoutApplicationInfo")
    io.reactivex.Observable<CommonEntity<UserLogoutApplicationInfoBean>> getUserLogoutApplicationInfo(
            @Query("selected_site_id") String selectedSiteId,
            @Query("logout_type_id") int logoutTypeId,
            @Query("logout_reason") String logoutReason);

    /**
     * Despite the get prefix, this is a form POST. The site id travels in the body rather than the
     * query, unlike getUserLogoutApplicationInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/userLogoutBusinessInfo")
    io.reactivex.Observable<CommonEntity<LogoutBusinessInfoBean>> getUserLogoutBusinessInfo(
            @Field("selected_site_id") String selectedSiteId);

    /**
     * The only field is id, so passing null sends a form body with no fields at all.
     */
    @FormUrlEncoded
    @POST("/api/v1/userLogoutRevoke")
    io.reactivex.Observable<CommonEntity<Object>> revokeUserLogout(
            @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/userLogoutInfo")
    io.reactivex.Observable<CommonEntity<UserLogoutInfoDTO>> getUserLogoutInfo(
            @Field("id") String id);

    /**
     * Shares DownUserLogoutEnforcePdfBean with downUserLogoutSpecialPdf and, like it, sends the
     * site as site_id.
     */
    @GET("/api/v1/downUserLogoutEnforcePdf")
    io.reactivex.Observable<CommonEntity<DownUserLogoutEnforcePdfBean>> downUserLogoutEnforcePdf(
            @Query("id") String id,
            @Query("site_id") String site_id);

    /**
     * The caller-built RequestBody is sent as is, with its own content type and bytes. No
     * converter or form encoding touches it, so the caller decides its format.
     */
    @POST("/api/v1/applyLogout")
    io.reactivex.Observable<CommonEntity<UserLogoutInfoDTO>> applyLogout(
            @Body RequestBody requestBody);

    /**
     * Paging values go in the form body here, not in the query string as in getWithdrawLists and
     * getAgentServiceFeeList.
     */
    @FormUrlEncoded
    @POST("/api/v1/userLogoutPaginationList")
    io.reactivex.Observable<CommonEntity<UserLogoutPaginationDTO>> getUserLogoutPaginationList(
            @Field("page") int page,
            @Field("per_page") int pageSize);

    @POST("/api/v1/lastUserLogoutInfo")
    io.reactivex.Observable<CommonEntity<UserLogoutInfoDTO>> getLastUserLogoutInfo();

    /**
     * Sends only page. No per_page key exists, so the page size is not set by the client.
     */
    @FormUrlEncoded
    @POST("/api/v1/getUserServiceFeeRecords")
    io.reactivex.Observable<CommonEntity<PayServiceDTO>> getUserServiceFeeRecords(
            @Field("page") int page);

    /**
     * Like applyLogout, it posts a caller-built RequestBody unchanged.
     */
    @POST("/api/v1/offline_payment_agent_service_fee")
    io.reactivex.Observable<CommonEntity<Object>> offlinePaymentAgentServiceFee(
            @Body RequestBody requestBody);

    /**
     * No leading slash, so this path, like the others under api/v1/icbc, is resolved relative to
     * the base URL's path.
     */
    @GET("api/v1/icbc/info")
    io.reactivex.Observable<CommonEntity<ICBCInfoEntity>> getIcbcInfo();

    @GET("/api/v1/user/user_commerce/info")
    io.reactivex.Observable<CommonEntity<CompanyAuthDTO>> getUserCommerceInfo(
            @Query("id") String id);

    @POST("/api/v1/last_user_service_fee_offline_info")
    io.reactivex.Observable<CommonEntity<LastUserServiceFeeOfflineInfoWrapEntity>> getLastUserServiceFeeOfflineInfo();

    /**
     * A relative POST path like getIcbcInfo. The single bank_id field is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/v1/icbc/add")
    io.reactivex.Observable<CommonEntity<Object>> addIcbcBank(
            @Field("bank_id") String bank_id);

    /**
     * All three values go in the form body as plain strings. This interface does not compare
     * new_password with new_password_confirmation.
     */
    @FormUrlEncoded
    @POST("/api/v1/editPassword")
    io.reactivex.Observable<CommonEntity<Object>> editPassword(
            @Field("old_password") String old_password,
            @Field("new_password") String new_password,
            @Field("new_password_confirmation") String new_password_confirmation);

    /**
     * Sends the new number together with msg_captcha in one form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/editPhone")
    io.reactivex.Observable<CommonEntity<Object>> editPhone(
            @Field("new_phone") String new_phone,
            @Field("msg_captcha") String msg_captcha);

    @FormUrlEncoded
    @POST("/api/v1/editUserName")
    io.reactivex.Observable<CommonEntity<Object>> editUserName(
            @Field("username") String username);


    /**
     * Nine String fields including id. Any null field is left out of the body, so a call can send
     * a partial edit.
     */
    @FormUrlEncoded
    @POST("/api/v1/user_usual_address_records/edit")
    io.reactivex.Observable<CommonEntity<Object>> editUsualAddress(
            @Field("id") String id,
            @Field("province_id") String province_id,
            @Field("province_name") String province_name,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name,
            @Field("region_id") String region_id,
            @Field("region_name") String region_name,
            @Field("address") String address,
            @Field("start_at") String start_at);


    /**
     * Carries the same eight address fields as editUsualAddress but no id. is_enforce_add is a
     * primitive int, so it is always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("/api/v1/user_usual_address_records/add")
    io.reactivex.Observable<CommonEntity<Object>> addUsualAddress(
            @Field("province_id") String province_id,
            @Field("province_name") String province_name,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name,
            @Field("region_id") String region_id,
            @Field("region_name") String region_name,
            @Field("address") String address,
            @Field("start_at") String start_at,
            @Field("is_enforce_add") int is_enforce_add);


    @FormUrlEncoded
    @POST("/api/v1/user_usual_address_records/delete")
    io.reactivex.Observable<CommonEntity<Object>> deleteUsualAddress(
            @Field("id") String id);

    /**
     * type is a String query and is omitted when null. The reply is paged in PageWrapBean although
     * no page is sent.
     */
    @GET("/api/v1/balanceFinanceLists")
    io.reactivex.Observable<CommonEntity<PageWrapBean<BalanceFinanceBean>>> getBalanceFinanceLists(
            @Query("type") String type);

    @GET("/api/v1/balanceFinanceDetail")
    io.reactivex.Observable<CommonEntity<BalanceFinanceDetailBean>> getBalanceFinanceDetail(
            @Query("id") int id);

    /**
     * Both paging ints are always sent in the query, e.g. ?page=1&per_page=20.
     */
    @GET("/api/v1/withdrawLists")
    io.reactivex.Observable<CommonEntity<PageWrapBean<BalanceRecordBean>>> getWithdrawLists(
            @Query("page") int page,
            @Query("per_page") int pageSize);

    @GET("/api/v1/withdrawDetail")
    io.reactivex.Observable<CommonEntity<WithdrawDetailBean>> getWithdrawDetail(
            @Query("id") int id);

    /**
     * A single field. A null pay_password yields an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/setPayPassword")
    io.reactivex.Observable<CommonEntity<Object>> setPayPassword(
            @Field("pay_password") String pay_password);

    /**
     * Returns SetPayPasswordBean, which callers can read before choosing setPayPassword,
     * editPayPassword or updatePayPassword.
     */
    @GET("/api/v1/isSetPayPassword")
    io.reactivex.Observable<CommonEntity<SetPayPasswordBean>> isSetPayPassword();

    /**
     * Requires the old pay password. updatePayPassword below sends only the new pair.
     */
    @FormUrlEncoded
    @POST("/api/v1/editPayPassword")
    io.reactivex.Observable<CommonEntity<Object>> editPayPassword(
            @Field("old_pay_password") String old_pay_password,
            @Field("new_pay_password") String new_pay_password,
            @Field("new_pay_password_confirmation") String new_pay_password_confirmation);

    @FormUrlEncoded
    @POST("/api/v1/updatePayPassword")
    io.reactivex.Observable<CommonEntity<Object>> updatePayPassword(
            @Field("new_pay_password") String new_pay_password,
            @Field("new_pay_password_confirmation") String new_pay_password_confirmation);



    /**
     * Sends the fee record id as an int under user_service_fee_records_id, the same key
     * operateRefund uses.
     */
    @FormUrlEncoded
    @POST("/api/v1/check_wait_refund_info")
    io.reactivex.Observable<CommonEntity<CheckWaitRefundInfoEntity>> checkWaitRefundInfo(
            @Field("user_service_fee_records_id") int user_service_fee_records_id);

    @FormUrlEncoded
    @POST("/api/v1/refund_info")
    io.reactivex.Observable<CommonEntity<RefundInfoEntity>> getRefundInfo(
            @Field("user_service_fee_refund_id") int user_service_fee_refund_id);

    /**
     * Eleven fields. The record id is an int and always sent, and the other ten are Strings
     * dropped when null. refund_amount is a String, so the exact decimal text the caller formats
     * is sent and nothing is rounded here.
     */
    @FormUrlEncoded
    @POST("/api/v1/operat_refund")
    io.reactivex.Observable<CommonEntity<OperateRefundEntity>> operateRefund(
            @Field("user_service_fee_records_id") int user_service_fee_records_id,
            @Field("refund_reason_type_id") String refund_reason_type_id,
            @Field("refund_reason") String refund_reason,
            @Field("refund_amount") String refund_amount,
            @Field("bank_id") String bank_id,
            @Field("bank_name") String bank_name,
            @Field("branch_id") String branch_id,
            @Field("branch_name") String branch_name,
            @Field("province_name") String province_name,
            @Field("city_name") String city_name,
            @Field("bank_no") String bank_no);

    @POST("/api/v1/getWithDrawPhone")
    io.reactivex.Observable<CommonEntity<WithDrawPhoneEntity>> getWithDrawPhone();

    /**
     * certify_file_str is one string field, so any list of files must be joined or serialized by
     * the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/addOrEditUserDesc")
    io.reactivex.Observable<CommonEntity<Object>> addOrEditUserDesc(
            @Field("individual_resume") String individual_resume,
            @Field("work_experience") String work_experience,
            @Field("ability") String ability,
            @Field("hobbies") String hobbies,
            @Field("certify_file_str") String certify_file_str);

    /**
     * Thirteen String fields, each omitted when null. pay_voucher and remark are form-encoded like
     * the rest.
     */
    @FormUrlEncoded
    @POST("/api/v1/operat_offline")
    io.reactivex.Observable<CommonEntity<Object>> operateOffline(
            @Field("bank_id") String bank_id,
            @Field("bank_name") String bank_name,
            @Field("branch_id") String branch_id,
            @Field("branch_name") String branch_name,
            @Field("province_id") String province_id,
            @Field("province_name") String province_name,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name,
            @Field("bank_no") String bank_no,
            @Field("pay_no") String pay_no,
            @Field("pay_time") String pay_time,
            @Field("remark") String remark,
            @Field("pay_voucher") String pay_voucher);

    /**
     * The four lookups below share the relative api/v1/icbc prefix, and each returns a bare List
     * inside CommonEntity.
     */
    @GET("api/v1/icbc/province_list")
    io.reactivex.Observable<CommonEntity<List<ProvinceEntity>>>getIcbcProvinceList();

    @GET("api/v1/icbc/bank_list")
    io.reactivex.Observable<CommonEntity<List<EstablishAccountBankEntity>>>getIcbcBankList();

    /**
     * province is a String query and is left out when null.
     */
    @GET("api/v1/icbc/city_list")
    io.reactivex.Observable<CommonEntity<List<CityEntity>>>getIcbcCityList(@Query("province") String  province);

    /**
     * Sends province, city and bank in that order, each omitted when null.
     */
    @GET("api/v1/icbc/sub_bank_list")
    io.reactivex.Observable<CommonEntity<List<EstablishAccountSubBankEntity>>>getIcbcSubBankList(@Query("province") String  province,
                                                                                                @Query("city") String  city,@Query("bank") String  bank);

    @POST("/api/v1/applyArtUnbindPhone")
    io.reactivex.Observable<CommonEntity<Object>> applyArtUnbindPhone();

    @FormUrlEncoded
    @POST("/api/v1/allinpay/unbindPhone")
    io.reactivex.Observable<CommonEntity<Object>> unbindAllinpayPhone(
            @Field("verification_code") String verification_code);

    /**
     * jump_url is form-encoded, so characters such as ':', '/' and '?' are percent-escaped in the
     * body and decoded by the server.
     */
    @FormUrlEncoded
    @POST("/api/v1/allinpay/getSignUrl")
    io.reactivex.Observable<CommonEntity<SignBean>> getAllinpaySignUrl(
            @Field("jump_url") String jump_url,
            @Field("bankaccountnumber") String bankaccountnumber);

    @POST("/api/v1/allinpay/getWithdrawFee")
    io.reactivex.Observable<CommonEntity<WithdrawFeeBean>> getAllinpayWithdrawFee();

    /**
     * amount is a String, so the decimal text is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("/api/v1/allinpay/withdrawApply")
    io.reactivex.Observable<CommonEntity<Object>> applyAllinpayWithdraw(
            @Field("amount") String amount,
            @Field("bankaccountnumber") String bankaccountnumber);

    /**
     * Both fields are Strings. A null site_id or bankaccountnumber is left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/openAllinpay/applyOpen")
    io.reactivex.Observable<CommonEntity<Object>> applyAllinpayOpen(
            @Field("site_id") String site_id,
            @Field("bankaccountnumber") String bankaccountnumber);

    @FormUrlEncoded
    @POST("/api/v1/openAllinpay/getOpenInfo")
    io.reactivex.Observable<CommonEntity<OnlinePayEntity>> getAllinpayOpenInfo(
            @Field("allinpay_member_id") String allinpay_member_id);

    /**
     * Twenty-two String fields, each omitted when null. The keys are case-sensitive, as in
     * legal_person_idCard_front.
     */
    @FormUrlEncoded
    @POST("/api/v1/addUserCommerce")
    io.reactivex.Observable<CommonEntity<UserCommerceBean>> addUserCommerce(
            @Field("task") String task,
            @Field("enterprise") String enterprise,
            @Field("it_no") String it_no,
            @Field("legal_person") String legal_person,
            @Field("id_card_no") String id_card_no,
            @Field("contact_number") String contact_number,
            @Field("id_card_validity_period") String id_card_validity_period,
            @Field("license_validity_period") String license_validity_period,
            @Field("business_licence") String business_licence,
            @Field("hand_business_licence_positive") String hand_business_licence_positive,
            @Field("legal_person_idCard_front") String legal_person_idCard_front,
            @Field("legal_person_idCard_back") String legal_person_idCard_back,
            @Field("business_licence_thumbnail") String business_licence_thumbnail,
            @Field("hand_business_licence_positive_thumbnail") String hand_business_licence_positive_thumbnail,
            @Field("legal_person_idCard_front_thumbnail") String legal_person_idCard_front_thumbnail,
            @Field("legal_person_idCard_back_thumbnail") String legal_person_idCard_back_thumbnail,
            @Field("address") String address,
            @Field("mobile") String mobile,
            @Field("hand_idcard_positive") String hand_idcard_positive,
            @Field("hand_idcard_positive_thumbnail") String hand_idcard_positive_thumbnail,
            @Field("region_id") String region_id,
            @Field("establish_date") String establish_date);

    /**
     * Sends the same twenty-two keys in the same order as addUserCommerce. Only the path differs,
     * so a key added to one needs the same key in the other.
     */
    @FormUrlEncoded
    @POST("/api/v1/editUserCommerce")
    io.reactivex.Observable<CommonEntity<UserCommerceBean>> editUserCommerce(
            @Field("task") String task,
            @Field("enterprise") String enterprise,
            @Field("it_no") String it_no,
            @Field("legal_person") String legal_person,
            @Field("id_card_no") String id_card_no,
            @Field("contact_number") String contact_number,
            @Field("id_card_validity_period") String id_card_validity_period,
            @Field("license_validity_period") String license_validity_period,
            @Field("business_licence") String business_licence,
            @Field("hand_business_licence_positive") String hand_business_licence_positive,
            @Field("legal_person_idCard_front") String legal_person_idCard_front,
            @Field("legal_person_idCard_back") String legal_person_idCard_back,
            @Field("business_licence_thumbnail") String business_licence_thumbnail,
            @Field("hand_business_licence_positive_thumbnail") String hand_business_licence_positive_thumbnail,
            @Field("legal_person_idCard_front_thumbnail") String legal_person_idCard_front_thumbnail,
            @Field("legal_person_idCard_back_thumbnail") String legal_person_idCard_back_thumbnail,
            @Field("address") String address,
            @Field("mobile") String mobile,
            @Field("hand_idcard_positive") String hand_idcard_positive,
            @Field("hand_idcard_positive_thumbnail") String hand_idcard_positive_thumbnail,
            @Field("region_id") String region_id,
            @Field("establish_date") String establish_date);

    /**
     * Seven String fields. label, scale and logo are sent as plain text values.
     */
    @FormUrlEncoded
    @POST("/api/v1/addOrEditUserCommerceDesc")
    io.reactivex.Observable<CommonEntity<Object>> addOrEditUserCommerceDesc(
            @Field("company_desc") String company_desc,
            @Field("goods_desc") String goods_desc,
            @Field("resource_desc") String resource_desc,
            @Field("competition_desc") String competition_desc,
            @Field("label") String label,
            @Field("scale") String scale,
            @Field("logo") String logo);

    /**
     * Sixteen String fields, each dropped when null. The reply is AuthResultEntity rather than
     * Object.
     */
    @FormUrlEncoded
    @POST("/api/v1/addUserPersonal")
    io.reactivex.Observable<CommonEntity<AuthResultEntity>> addUserPersonal(
            @Field("name") String name,
            @Field("id_card_no") String id_card_no,
            @Field("id_card_validity_period") String id_card_validity_period,
            @Field("positive") String positive,
            @Field("negative") String negative,
            @Field("hand_idcard_positive") String hand_idcard_positive,
            @Field("positive_thumbnail") String positive_thumbnail,
            @Field("negative_thumbnail") String negative_thumbnail,
            @Field("hand_idcard_positive_thumbnail") String hand_idcard_positive_thumbnail,
            @Field("province_id") String province_id,
            @Field("province_name") String province_name,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name,
            @Field("region_id") String region_id,
            @Field("region_name") String region_name,
            @Field("address") String address);

    /**
     * Mirrors addUserPersonal key for key, differing only in path.
     */
    @FormUrlEncoded
    @POST("/api/v1/editUserPersonal")
    io.reactivex.Observable<CommonEntity<AuthResultEntity>> editUserPersonal(
            @Field("name") String name,
            @Field("id_card_no") String id_card_no,
            @Field("id_card_validity_period") String id_card_validity_period,
            @Field("positive") String positive,
            @Field("negative") String negative,
            @Field("hand_idcard_positive") String hand_idcard_positive,
            @Field("positive_thumbnail") String positive_thumbnail,
            @Field("negative_thumbnail") String negative_thumbnail,
            @Field("hand_idcard_positive_thumbnail") String hand_idcard_positive_thumbnail,
            @Field("province_id") String province_id,
            @Field("province_name") String province_name,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name,
            @Field("region_id") String region_id,
            @Field("region_name") String region_name,
            @Field("address") String address);

    /**
     * The parentheses are empty and there is no body annotation, so this too posts an empty body.
     */
    @POST("/api/v1/getPayeeInfo")
    io.reactivex.Observable<CommonEntity<PayeeInfoWrapEntity>> getPayeeInfo(
    );

    /**
     * The invite_code field returns FeeAreaEntity rather than a user object.
     */
    @FormUrlEncoded
    @POST("/api/v1/special/updateUserLabel")
    io.reactivex.Observable<CommonEntity<FeeAreaEntity>> updateUserLabel(
            @Field("invite_code") String invite_code);

    @GET("/api/v1/getUserInfo")
    io.reactivex.Observable<CommonEntity<UserBean>> getUserInfo();

    /**
     * Posts a caller-built RequestBody unchanged, like applyLogout.
     */
    @POST("/api/v1/check_agreement")
    io.reactivex.Observable<CommonEntity<Object>> checkAgreement(@Body RequestBody requestBody);

    @GET("/api/v1/get_user_personal_log")
    io.reactivex.Observable<CommonEntity<UserPersonalLogDTO>> getUserPersonalLog();

    /**
     * The payload is nested three deep, ListDTO of PageWrapBean of ModifyPhoneBean, so callers
     * must unwrap each layer.
     */
    @GET("/api/v1/change_phone_log")
    io.reactivex.Observable<CommonEntity<ListDTO<PageWrapBean<ModifyPhoneBean>>>> getChangePhoneLog();

    @FormUrlEncoded
    @POST("/api/v1/editUserAgentInfo")
    io.reactivex.Observable<CommonEntity<Object>> editUserAgentInfo(
            @Field("agent_user_id") String agent_user_id);

    /**
     * The first parameter is named username but is sent under the key nickname, because the
     * annotation decides the wire name. The other three fields go under their own keys.
     */
    @FormUrlEncoded
    @POST("/api/v1/editUser")
    io.reactivex.Observable<CommonEntity<Object>> editUser(
            @Field("nickname") String username,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("avatar") String avatar);

    @POST("/api/v1/getMyBalance")
    io.reactivex.Observable<CommonEntity<BalanceBean>> getMyBalance();

    /**
     * type is a primitive int and is always sent. The nine String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/v1/addUserBankCard")
    io.reactivex.Observable<CommonEntity<Object>> addUserBankCard(
            @Field("type") int type,
            @Field("bindmobile") String bindmobile,
            @Field("accountname") String accountname,
            @Field("bankprovince") String bankprovince,
            @Field("bankcity") String bankcity,
            @Field("bankname") String bankname,
            @Field("bankaccountnumber") String bankaccountnumber,
            @Field("signedname") String signedname,
            @Field("opening_permit") String opening_permit,
            @Field("opening_permit_thumbnail") String opening_permit_thumbnail
    );

    /**
     * Has the same ten keys and order as addUserBankCard, on the edit path.
     */
    @FormUrlEncoded
    @POST("/api/v1/editUserBankCard")
    io.reactivex.Observable<CommonEntity<Object>> editUserBankCard(
            @Field("type") int type,
            @Field("bindmobile") String bindmobile,
            @Field("accountname") String accountname,
            @Field("bankprovince") String bankprovince,
            @Field("bankcity") String bankcity,
            @Field("bankname") String bankname,
            @Field("bankaccountnumber") String bankaccountnumber,
            @Field("signedname") String signedname,
            @Field("opening_permit") String opening_permit,
            @Field("opening_permit_thumbnail") String opening_permit_thumbnail
    );

    @GET("/api/v1/getUserBankCardInfo")
    io.reactivex.Observable<CommonEntity<UserBankInfoBean>> getUserBankCardInfo();

    @GET("/api/v1/getUserCommerceDesc")
    io.reactivex.Observable<CommonEntity<CompanyIntroduceEntity>> getUserCommerceDesc();

    @FormUrlEncoded
    @POST("/api/v1/down_check_agreement_pdf")
    io.reactivex.Observable<CommonEntity<PDFEntity>> downCheckAgreementPdf(
            @Field("user_agreement_check_records_id") String user_agreement_check_records_id);

    @GET("/api/v1/getAuthorize")
    io.reactivex.Observable<CommonEntity<AuthorizeEntity>> getAuthorize();

    /**
     * Sends the video, its image and authorize_id as strings. Any null value is omitted.
     */
    @FormUrlEncoded
    @POST("/api/v1/createUserAuthorizeRecords")
    io.reactivex.Observable<CommonEntity<Object>> createUserAuthorizeRecords(
            @Field("video_img") String video_img,
            @Field("video") String video,
            @Field("authorize_id") String authorize_id);

    @GET("/api/v1/getUserAuthorizeRecords")
    io.reactivex.Observable<CommonEntity<AuthorizeRecordsEntity>> getUserAuthorizeRecords();

    @POST("/api/v1/addAnxinAccount")
    io.reactivex.Observable<CommonEntity<Object>> addAnxinAccount();


    /**
     * reason_id is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/updateAnxinAccount")
    io.reactivex.Observable<CommonEntity<Object>> updateAnxinAccount(
            @Field("reason_id") int reason_id);

    /**
     * The same path as getUserAuthenticateInfoWithLog, but without is_log. A null user_bankcard_id
     * sends the bare path.
     */
    @GET("/api/v1/getUserAuthenticateInfo")
    io.reactivex.Observable<CommonEntity<UserAuthenticateInfoEntity>> getUserAuthenticateInfo(
            @Query("user_bankcard_id") String user_bankcard_id
    );

    /**
     * Returns a bare List of history beans for the commerce id.
     */
    @GET("/api/v1/user/user_commerce/history")
    io.reactivex.Observable<CommonEntity<List<CompanyAuthHistoryBean>>> getUserCommerceHistory(
            @Query("id") String id
    );

    /**
     * Hits the same endpoint as getUserAuthenticateInfo. It adds is_log, which as a primitive int
     * is always present, so both queries appear, e.g. ?user_bankcard_id=5&is_log=1.
     */
    @GET("/api/v1/getUserAuthenticateInfo")
    io.reactivex.Observable<CommonEntity<UserAuthenticateInfoEntity>> getUserAuthenticateInfoWithLog(
            @Query("user_bankcard_id") String user_bankcard_id,
            @Query("is_log")int is_log
    );

    /**
     * anxin_id is a String query and is left out when null.
     */
    @GET("/api/v1/getUserAnxinAccountInfo")
    io.reactivex.Observable<CommonEntity<AnxinAccountEntity>> getUserAnxinAccountInfo(
            @Query("anxin_id") String anxin_id
    );

    @GET("/api/v1/site/change/list")
    io.reactivex.Observable<CommonEntity<List<AreaChangeBean>>> getSiteChangeList();

    @GET("/api/v1/site/change/info")
    io.reactivex.Observable<CommonEntity<ChangeInfoBean>> getSiteChangeInfo(@Query("id") int id);

    /**
     * A parameterless GET whose reply is SiteCodeDTO.
     */
    @GET("/api/v1/site/change")
    io.reactivex.Observable<CommonEntity<SiteCodeDTO>> getSiteChange();

    /**
     * change_site_id is an int and always sent. A null reason drops only that field.
     */
    @FormUrlEncoded
    @POST("/api/v1/site/change/add")
    io.reactivex.Observable<CommonEntity<Object>> addSiteChange(
            @Field("change_site_id") int change_site_id,
            @Field("reason") String reason);

    /**
     * The int id is always sent, so the body is never empty.
     */
    @FormUrlEncoded
    @POST("/api/v1/site/change/cancel")
    io.reactivex.Observable<CommonEntity<Object>> cancelSiteChange(
            @Field("id") int id);
}
