/*
 * Wraps the YiquantongApi Retrofit service in static methods, so callers pass plain values and
 * never build requests themselves. The service proxy is built once, when the class is first used,
 * from the shared Retrofit instance, and every method returns that proxy's Observable unchanged.
 * Most methods forward their arguments by position; some put fixed values or nulls into certain
 * slots. Four methods instead build a fastjson map and send it as an application/json body. A
 * method only prepares the call; under Retrofit's RxJava adapter the request runs once the
 * returned Observable is subscribed.
 */
package com.draletia.yiquantong.business.requests;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.UploadingImageWrapEntity;

import java.util.HashMap;
import java.util.List;

import app.network.client.RetrofitProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Holds no instance state; the only shared state is the api field, so calls from any thread go
 * through the same service proxy.
 */
public final class BusinessRequestFactory {

    /**
     * Created during class initialization, so RetrofitProvider.getRetrofit() must already return a
     * configured instance the first time this class is touched. An exception thrown there becomes
     * an ExceptionInInitializerError, and later uses of the class then fail too. The field is
     * public, so other code can call the service directly and skip the shaping done here.
     */
    public static final YiquantongApi api = RetrofitProvider.getRetrofit().create(YiquantongApi.class);

    /**
     * Sends {"id": id} as the JSON body. A null id gives the empty object {}, because the key is
     * only added when id is set. An empty string still counts as set here, unlike the TextUtils
     * checks used by the other JSON builders in this class.
     */
    public static Observable checkAgreement(String id) {
        final HashMap<String, Object> requestMap = new HashMap<>();
        if (id != null) {
            requestMap.put("id", id);
        }
        String json = JSON.toJSONString(requestMap);
        // The media type names the charset, so OkHttp encodes the JSON string as UTF-8; each
        // JSON-body method in this class builds its body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.checkAgreement(body);
    }

    /**
     * Each optional key is added only for a meaningful value: pay_images_json when entities has
     * items, id when paymentId is non-empty, and pay_balance_amount when orderAmount is positive.
     * pay_amount is always sent, even when newCredit is 0 or negative. Example: paymentId "",
     * orderAmount 0, newCredit 500 and entities null give {"pay_amount":500}.
     */
    public static Observable offlinePaymentAgentServiceFee(String paymentId, int orderAmount, int newCredit, List entities) {
        final HashMap<String, Object> requestMap = new HashMap<>();
        if (!(entities == null || entities.size() <= 0)) {
            // The image list is serialized on its own first, so the field holds a JSON string, not
            // a nested array. The outer serialization escapes its quotes, so a reader has to parse
            // it a second time. entities is a raw List, so convertList decides which element types
            // it accepts.
            String imageJsonString = JSON.toJSONString(UploadingImageEntity.convertList(entities));
            requestMap.put("pay_images_json", imageJsonString);
        }
        if (!TextUtils.isEmpty(paymentId)) {
            requestMap.put("id", paymentId);
        }
        if (orderAmount > 0) {
            requestMap.put("pay_balance_amount", orderAmount);
        }
        requestMap.put("pay_amount", newCredit);
        String json = JSON.toJSONString(requestMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.offlinePaymentAgentServiceFee(body);
    }

    /**
     * Unlike offlinePaymentAgentServiceFee, the image data is not turned into a string first.
     * fastjson writes the UploadingImageWrapEntity as a nested JSON object under its bean rules.
     */
    public static Observable checkAgreement(String id, UploadingImageWrapEntity entity) {
        final HashMap<String, Object> payloadMap = new HashMap<>();
        if (id != null) {
            payloadMap.put("agreement_id", id);
        }

        // Added even when entity is null. With fastjson's default settings a null map value is
        // left out of the output, so the body then holds at most agreement_id.
        payloadMap.put("sign_image", entity);

        String requestJson = JSON.toJSONString(payloadMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestJson);
        // This uses the same BusinessApi method as the one-argument checkAgreement, but with the
        // keys agreement_id and sign_image instead of id.
        return api.checkAgreement(requestBody);
    }

    /**
     * The first argument is always the same fixed string. Only bankaccountnumber varies between callers.
     */
    public static Observable getAllinpaySignUrl(String bankaccountnumber) {
        return api.getAllinpaySignUrl("http://sign.example", bankaccountnumber);
    }

    /**
     * Several parameters go under keys named differently from the parameter: giftReceivedId goes
     * to selected_site_id, id to voucher and logoutSign to service_phone_model. String values are
     * added only when non-empty and the list only when it has items, so null and "" are treated
     * alike and both leave the key out.
     */
    public static Observable applyLogout(
            String logoutType,
            String logoutReason,
            String giftReceivedId,
            boolean isForced,
            String id,
            String logoutSign,
            List rightsToDelay
    ) {
        final HashMap<String, Object> requestMap = new HashMap<>();
        if (!(rightsToDelay == null || rightsToDelay.isEmpty())) {
            // The list is put as is, so fastjson writes it as a JSON array of its elements rather
            // than as a string.
            requestMap.put("demand_delay", rightsToDelay);
        }
        if (!TextUtils.isEmpty(logoutType)) {
            requestMap.put("logout_type_id", logoutType);
        }
        if (!TextUtils.isEmpty(logoutReason)) {
            requestMap.put("logout_reason", logoutReason);
        }
        if (!TextUtils.isEmpty(giftReceivedId)) {
            requestMap.put("selected_site_id", giftReceivedId);
        }
        // is_enforce is the only key that is always present. It is the string "3" when isForced is
        // true and "2" otherwise. Example: isForced false with every other argument null or empty
        // gives {"is_enforce":"2"}.
        requestMap.put("is_enforce", isForced ? "3" : "2");
        if (!TextUtils.isEmpty(id)) {
            requestMap.put("voucher", id);
        }
        if (!TextUtils.isEmpty(logoutSign)) {
            requestMap.put("service_phone_model", logoutSign);
        }
        String json = JSON.toJSONString(requestMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.applyLogout(body);
    }

    public static Observable getChangePhoneLog() {
        return api.getChangePhoneLog();
    }

    public static Observable editPhone(String newPhone, String msgCaptcha) {
        return api.editPhone(newPhone, msgCaptcha);
    }

    public static Observable operateOffline(
            String bankId,
            String bankName,
            String branchId,
            String branchName,
            String provinceId,
            String provinceName,
            String cityId,
            String cityName,
            String bankNo,
            String payNo,
            String payTime,
            String remark,
            String payVoucher
    ) {

        // Thirteen strings are forwarded by position with no checks, so null, empty or swapped
        // values reach the service unchanged. The order here must match the YiquantongApi
        // declaration exactly.
        return api.operateOffline(bankId, bankName, branchId, branchName, provinceId, provinceName, cityId, cityName, bankNo, payNo, payTime, remark, payVoucher);
    }

    public static Observable checkWaitRefundInfo(int userServiceFeeRecordsId) {
        return api.checkWaitRefundInfo(userServiceFeeRecordsId);
    }

    /**
     * The 10 String arguments after userServiceFeeRecordsId are forwarded by position. A swap
     * between them compiles silently.
     */
    public static Observable operateRefund(
            int userServiceFeeRecordsId,
            String refundReasonTypeId,
            String refundReason,
            String refundAmount,
            String bankId,
            String bankName,
            String branchId,
            String branchName,
            String provinceName,
            String cityName,
            String bankNo
    ) {
        // refundAmount travels as a String, so no numeric check or formatting happens before
        // sending.
        return api.operateRefund(userServiceFeeRecordsId, refundReasonTypeId, refundReason, refundAmount, bankId, bankName, branchId, branchName, provinceName, cityName, bankNo);
    }

    public static Observable getIcbcCityList(String province) {
        return api.getIcbcCityList(province);
    }

    public static Observable getPopUserServiceFeeAgreementList() {
        return api.getPopUserServiceFeeAgreementList();
    }

    public static Observable getUserCommerceInfo(String id) {
        return api.getUserCommerceInfo(id);
    }

    public static Observable getIcbcProvinceList() {
        return api.getIcbcProvinceList();
    }

    public static Observable getUserCommerceList() {
        return api.getUserCommerceList();
    }

    public static Observable getUserPersonalInfo() {

        return api.getUserPersonalInfo();
    }

    // The API expects the arguments in reverse order
    public static Observable createUserAuthorizeRecords(String authorizeId, String video, String videoImg) {
        // Example: authorizeId "a", video "v" and videoImg "i" go out as ("i", "v", "a"); only
        // video keeps its position.
        return api.createUserAuthorizeRecords(videoImg, video, authorizeId);
    }
    
    public static Observable getRefundInfo(int userServiceFeeRefundId) {
        return api.getRefundInfo(userServiceFeeRefundId);
    }

    /**
     * limit becomes text only when it is positive, so 0 or a negative limit is sent as null; for
     * example, limit 3 becomes "3". isOnlyEffective picks the fixed code 1 when true and 6 when
     * false for the fourth argument. id and payBalanceAmount pass through unchanged.
     */
    public static Observable createWechatPaymentAgentServiceFee(String id, int payBalanceAmount, int limit, boolean isOnlyEffective) {
        String limitText = null;
        if (limit > 0) {
            limitText = String.valueOf(limit);
        }
        int isValid = isOnlyEffective ? 1 : 6;
        return api.createWechatPaymentAgentServiceFee(id, payBalanceAmount, limitText, isValid);
    }

    public static Observable downloadServiceFeeAgreementPdf(int userServiceAgreementId) {
        return api.downloadServiceFeeAgreementPdf(userServiceAgreementId);
    }

    public static Observable downCheckAgreementPdf(String userAgreementCheckRecordsId) {
        return api.downCheckAgreementPdf(userAgreementCheckRecordsId);
    }

    public static Observable downloadServiceFeeAgreementRecordPdf(String userServiceAgreementRecordId) {
        return api.downloadServiceFeeAgreementRecordPdf(userServiceAgreementRecordId);
    }

    public static Observable downUserLogoutEnforcePdf(String id, String siteId) {
        return api.downUserLogoutEnforcePdf(id, siteId);
    }

    /**
     * The password goes to the service as given; nothing here checks its length or content.
     */
    public static Observable setPayPassword(String payPassword) {
        return api.setPayPassword(payPassword);
    }

    /**
     * The second argument is null on every call, whereas downUserLogoutEnforcePdf lets the caller
     * supply it as siteId.
     */
    public static Observable downUserLogoutSpecialPdf(String id) {
        return api.downUserLogoutSpecialPdf(id, null);
    }

    public static Observable setUserAnnualIncomeRange(int years, int approvedTaxRateConfigId) {
        return api.setUserAnnualIncomeRange(years, approvedTaxRateConfigId);
    }

    /**
     * The second argument is fixed at 10, so callers choose only the page.
     * getUserLogoutPaginationList and getAgentServiceFeeList append the same fixed 10, while
     * getUserServiceFeeRecords sends the page alone.
     */
    public static Observable getWithdrawLists(int page) {
        return api.getWithdrawLists(page, 10);
    }

    public static Observable signPopUserServiceFeeAgreement(int userServiceAgreementId) {
        return api.signPopUserServiceFeeAgreement(userServiceAgreementId);
    }

    public static Observable editAgentServiceFeePayImages(String biddocFinanceAgentFeePaymentId, String payImagesJson) {
        return api.editAgentServiceFeePayImages(biddocFinanceAgentFeePaymentId, payImagesJson);
    }

    public static Observable getIcbcSubBankList(String province, String city, String bank) {
        return api.getIcbcSubBankList(province, city, bank);
    }

    /**
     * The new password and its confirmation are forwarded separately with no comparison, so a
     * mismatch is passed through unchanged; editPayPassword and updatePayPassword behave the same
     * way.
     */
    public static Observable editPassword(String oldPassword, String newPassword, String newPasswordConfirmation) {
        return api.editPassword(oldPassword, newPassword, newPasswordConfirmation);
    }

    public static Observable unbindAllinpayPhone(String verificationCode) {
        return api.unbindAllinpayPhone(verificationCode);
    }

    public static Observable editPayPassword(String oldPayPassword, String newPayPassword, String newPayPasswordConfirmation) {
        return api.editPayPassword(oldPayPassword, newPayPassword, newPayPasswordConfirmation);
    }

    public static Observable updateAnxinAccount(int reasonId) {
        return api.updateAnxinAccount(reasonId);
    }

    public static Observable editUser(String username, String sex, String birthday, String avatar) {
        return api.editUser(username, sex, birthday, avatar);
    }

    public static Observable updatePayPassword(String newPayPassword, String newPayPasswordConfirmation) {
        return api.updatePayPassword(newPayPassword, newPayPasswordConfirmation);
    }

    public static Observable editUserAgentInfo(String agentUserId) {
        return api.editUserAgentInfo(agentUserId);
    }

    public static Observable updateUserLabel(String inviteCode) {
        return api.updateUserLabel(inviteCode);
    }

    /**
     * Takes the same ten parameters as addUserBankCard, in the same order, but calls
     * editUserBankCard. Keeping the two lists aligned lets a caller switch between adding and
     * editing without reordering.
     */
    public static Observable editUserBankCard(
            int type,
            String bindmobile,
            String accountname,
            String bankprovince,
            String bankcity,
            String bankname,
            String bankaccountnumber,
            String signedname,
            String openingPermit,
            String openingPermitThumbnail) {
        return api.editUserBankCard(type, bindmobile, accountname, bankprovince, bankcity, bankname, bankaccountnumber, signedname, openingPermit, openingPermitThumbnail);
    }

    public static Observable getUserLogoutApplicationInfo(String selectedSiteId, int logoutTypeId, String logoutReason) {
        return api.getUserLogoutApplicationInfo(selectedSiteId, logoutTypeId, logoutReason);
    }

    public static Observable getUserLogoutBusinessInfo(String selectedSiteId) {
        return api.getUserLogoutBusinessInfo(selectedSiteId);
    }

    public static Observable editUserCommerce(String enterprise, String itNo, String legalPerson, String idCardNo, String contactNumber, String idCardValidityPeriod, String licenseValidityPeriod, String businessLicence, String handBusinessLicencePositive, String legalPersonIdCardFront, String legalPersonIdCardBack, String businessLicenceThumbnail, String handBusinessLicencePositiveThumbnail, String legalPersonIdCardFrontThumbnail, String legalPersonIdCardBackThumbnail, String address, String mobile, String handIdcardPositive, String handIdcardPositiveThumbnail, String establishDate) {
        // The first and twenty-first arguments of editUserCommerce are always null. The caller's
        // twenty values fill slots 2 to 20 and slot 22, in the same order, with establishDate last.
        return api.editUserCommerce(null, enterprise, itNo, legalPerson, idCardNo, contactNumber, idCardValidityPeriod, licenseValidityPeriod, businessLicence, handBusinessLicencePositive, legalPersonIdCardFront, legalPersonIdCardBack, businessLicenceThumbnail, handBusinessLicencePositiveThumbnail, legalPersonIdCardFrontThumbnail, legalPersonIdCardBackThumbnail, address, mobile, handIdcardPositive, handIdcardPositiveThumbnail, null, establishDate);
    }

    public static Observable editUserName(String username) {
        return api.editUserName(username);
    }

    public static Observable getUserLogoutInfo(String id) {
        return api.getUserLogoutInfo(id);
    }

    public static Observable editUserPersonal(
            String name,
            String idCardNo,
            String idCardValidityPeriod,
            String positive,
            String negative,
            String handIdcardPositive,
            String positiveThumbnail,
            String negativeThumbnail,
            String handIdcardPositiveThumbnail,
            String provinceId,
            String provinceName,
            String cityId,
            String cityName,
            String regionId,
            String regionName,
            String address
    ) {
        // Sixteen strings are forwarded by position with the same list and order as
        // addUserPersonal. No value is checked, so an ordering mistake still compiles.
        return api.editUserPersonal(name, idCardNo, idCardValidityPeriod, positive, negative, handIdcardPositive, positiveThumbnail, negativeThumbnail, handIdcardPositiveThumbnail, provinceId, provinceName, cityId, cityName, regionId, regionName, address);
    }
    
    public static Observable getUserLogoutPaginationList(int page) {
        return api.getUserLogoutPaginationList(page, 10);
    }

    /**
     * payStatus is forwarded as given, including null, and the third argument is fixed at 10.
     */
    public static Observable getAgentServiceFeeList(String payStatus, int page) {
        return api.getAgentServiceFeeList(payStatus, page, 10);
    }

    public static Observable revokeUserLogout(String id) {
        return api.revokeUserLogout(id);
    }

    public static Observable getAgentServiceFeeShow(int id) {
        return api.getAgentServiceFeeShow(id);
    }
    
    public static Observable getUserLogoutSpecialInfo(String logoutTypeId, String logoutReason, String selectedSiteId) {
        return api.getUserLogoutSpecialInfo(logoutTypeId, logoutReason, selectedSiteId);
    }

    public static Observable getAnxinReReasonList() {
        return api.getAnxinReReasonList();
    }

    public static Observable getUserServiceFeeAgreementRecordList(int userServiceAgreementId) {
        return api.getUserServiceFeeAgreementRecordList(userServiceAgreementId);
    }
    
    public static Observable getAuthorize() {
        return api.getAuthorize();
    }

    public static Observable getWithdrawDetail(int id) {
        return api.getWithdrawDetail(id);
    }

    public static Observable addAnxinAccount() {
        return api.addAnxinAccount();
    }

    public static Observable getUserCommerceHistory(String id) {
        return api.getUserCommerceHistory(id);
    }

    public static Observable addOrEditUserCommerceDesc(String companyDesc, String goodsDesc, String resourceDesc, String competitionDesc, String label, String scale, String logo) {
        return api.addOrEditUserCommerceDesc(companyDesc, goodsDesc, resourceDesc, competitionDesc, label, scale, logo);
    }

    public static Observable getMyBalance() {
        return api.getMyBalance();
    }
    
    public static Observable addOrEditUserDesc(String individualResume, String workExperience, String ability, String hobbies, String certifyFileStr) {
        return api.addOrEditUserDesc(individualResume, workExperience, ability, hobbies, certifyFileStr);
    }

    public static Observable getAllinpayOpenInfo(String allinpayMemberId) {
        return api.getAllinpayOpenInfo(allinpayMemberId);
    }

    /**
     * type is the only int; the nine strings follow it in the same order in the service call,
     * matching editUserBankCard.
     */
    public static Observable addUserBankCard(
            int type,
            String bindmobile,
            String accountname,
            String bankprovince,
            String bankcity,
            String bankname,
            String bankaccountnumber,
            String signedname,
            String openingPermit,
            String openingPermitThumbnail) {
        return api.addUserBankCard(type, bindmobile, accountname, bankprovince, bankcity, bankname, bankaccountnumber, signedname, openingPermit, openingPermitThumbnail);
    }

    public static Observable getPayeeInfo() {
        return api.getPayeeInfo();
    }

    public static Observable addUserCommerce(String enterprise, String itNo, String legalPerson, String idCardNo, String contactNumber, String idCardValidityPeriod, String licenseValidityPeriod, String businessLicence, String handBusinessLicencePositive, String legalPersonIdCardFront, String legalPersonIdCardBack, String businessLicenceThumbnail, String handBusinessLicencePositiveThumbnail, String legalPersonIdCardFrontThumbnail, String legalPersonIdCardBackThumbnail, String address, String mobile, String handIdcardPositive, String handIdcardPositiveThumbnail, String establishDate) {
        // Same layout as editCommerce: slots 1 and 21 are null, and establishDate goes last in slot 22.
        return api.addUserCommerce(null, enterprise, itNo, legalPerson, idCardNo, contactNumber, idCardValidityPeriod, licenseValidityPeriod, businessLicence, handBusinessLicencePositive, legalPersonIdCardFront, legalPersonIdCardBack, businessLicenceThumbnail, handBusinessLicencePositiveThumbnail, legalPersonIdCardFrontThumbnail, legalPersonIdCardBackThumbnail, address, mobile, handIdcardPositive, handIdcardPositiveThumbnail, null, establishDate);
    }

    public static Observable addUserPersonal(
            String name,
            String idCardNo,
            String idCardValidityPeriod,
            String positive,
            String negative,
            String handIdcardPositive,
            String positiveThumbnail,
            String negativeThumbnail,
            String handIdcardPositiveThumbnail,
            String provinceId,
            String provinceName,
            String cityId,
            String cityName,
            String regionId,
            String regionName,
            String address
    ) {
        return api.addUserPersonal(
                name,
                idCardNo,
                idCardValidityPeriod,
                positive,
                negative,
                handIdcardPositive,
                positiveThumbnail,
                negativeThumbnail,
                handIdcardPositiveThumbnail,
                provinceId,
                provinceName,
                cityId,
                cityName,
                regionId,
                regionName,
                address
        );
    }
    
    public static Observable getUserAnxinAccountInfo(String anxinId) {
        return api.getUserAnxinAccountInfo(anxinId);
    }

    public static Observable addUsualAddress(String provinceId, String provinceName, String cityId, String cityName, String regionId, String regionName, String address, String startAt) {
        // Appends a fixed 1 as a ninth argument the caller cannot set. editUsualAddress has no
        // such slot and takes the record id first instead.
        return api.addUsualAddress(provinceId, provinceName, cityId, cityName, regionId, regionName, address, startAt, 1);
    }
    
    public static Observable getUserAnxinAccountRecord() {
        return api.getUserAnxinAccountRecord();
    }
    
    public static Observable deleteUsualAddress(String id) {
        return api.deleteUsualAddress(id);
    }
    
    public static Observable getUserAnnualIncomeRangeInfo() {
        return api.getUserAnnualIncomeRangeInfo();
    }
    
    public static Observable editUsualAddress(String id, String provinceId, String provinceName, String cityId, String cityName, String regionId, String regionName, String address, String startAt) {
        return api.editUsualAddress(id, provinceId, provinceName, cityId, cityName, regionId, regionName, address, startAt);
    }

    public static Observable getUserAnnualIncomeRangeList() {
        return api.getUserAnnualIncomeRangeList();
    }
    
    public static Observable getUsualAddressList() {
        return api.getUsualAddressList();
    }
    
    public static Observable getUserAuthenticateInfo() {
        // Passes null as the only argument. getUserAuthenticateInfoWithLog is the separate call
        // that takes a bank card id and an isLog flag.
        return api.getUserAuthenticateInfo(null);
    }

    public static Observable getUsualAddressDetail(String id) {
        return api.getUsualAddressDetail(id);
    }
    
    public static Observable getUserAuthenticateInfoWithLog(String userBankcardId, int isLog) {
        return api.getUserAuthenticateInfoWithLog(userBankcardId, isLog);
    }
    
    public static Observable getAgreementInfo(String authorizedId, String orderId) {
        return api.getAgreementInfo(authorizedId, orderId);
    }

    public static Observable getUserAuthorizeRecords() {
        return api.getUserAuthorizeRecords();
    }
    
    public static Observable getAgreementList() {
        // Always sends the fixed value 11, so callers cannot choose it.
        return api.getAgreementList(11);
    }

    public static Observable getUserBankCardInfo() {
        return api.getUserBankCardInfo();
    }

    public static Observable applyArtUnbindPhone() {
        return api.applyArtUnbindPhone();
    }

    public static Observable getUserCommerceDesc() {
        return api.getUserCommerceDesc();
    }

    public static Observable getPersonIntroduce() {
        return api.getPersonIntroduce();
    }


    public static Observable applyAllinpayOpen(String siteId, String bankaccountnumber) {
        return api.applyAllinpayOpen(siteId, bankaccountnumber);
    }

    public static Observable getUserInfo() {
        return api.getUserInfo();
    }

    public static Observable applyAllinpayWithdraw(String amount, String bankaccountnumber) {
        return api.applyAllinpayWithdraw(amount, bankaccountnumber);
    }

    public static Observable getUserPersonalLog() {
        return api.getUserPersonalLog();
    }
    
    public static Observable cancelSiteChange(int id) {
        return api.cancelSiteChange(id);
    }

    public static Observable getUserServiceFeeRecords(int page) {
        // Only the page is sent, with no fixed second argument as in getWithdrawLists.
        return api.getUserServiceFeeRecords(page);
    }

    public static Observable getSiteChangeList() {
        return api.getSiteChangeList();
    }

    public static Observable getWithDrawPhone() {
        return api.getWithDrawPhone();
    }

    public static Observable payBalanceAmount() {
        return api.payBalanceAmount();
    }

    public static Observable getAllinpayWithdrawFee() {
        return api.getAllinpayWithdrawFee();
    }
    
    public static Observable getBalanceFinanceDetail(int id) {
        return api.getBalanceFinanceDetail(id);
    }
    
    public static Observable addIcbcBank(String bankId) {
        return api.addIcbcBank(bankId);
    }

    public static Observable getBalanceFinanceLists(String type) {
        return api.getBalanceFinanceLists(type);
    }

    public static Observable getIcbcInfo() {
        return api.getIcbcInfo();
    }

    public static Observable getIcbcBankList() {
        return api.getIcbcBankList();
    }

    public static Observable isAddUngeneratedBillFinish() {
        return api.isAddUngeneratedBillFinish();
    }

    public static Observable addSiteChange(int changeSiteId, String reason) {
        return api.addSiteChange(changeSiteId, reason);
    }

    public static Observable isSetPayPassword() {
        return api.isSetPayPassword();
    }

    public static Observable getSiteChangeInfo(int id) {
        return api.getSiteChangeInfo(id);
    }

    public static Observable getLastUserLogoutInfo() {
        return api.getLastUserLogoutInfo();
    }

    public static Observable getSiteChange() {
        return api.getSiteChange();
    }

    public static Observable getLastUserServiceFeeOfflineInfo() {
        return api.getLastUserServiceFeeOfflineInfo();
    }
}
