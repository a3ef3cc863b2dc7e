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
 * Builds requests for BusinessApi. Three methods build a JSON body from a map; the rest forward
 * their arguments to one BusinessApi call unchanged. Keys left out of the map are simply absent
 * from the body.
 */
public final class BusinessRequestFactory {

    /**
     * Created once, when the class loads, from the shared Retrofit instance. Every method here
     * goes through this one proxy.
     */
    public static final YiquantongApi api = RetrofitProvider.getRetrofit().create(YiquantongApi.class);

    /**
     * Sends a JSON body holding at most the key "id". With a null id the map stays empty and the
     * body is just {}.
     */
    public static Observable checkAgreement(String id) {
        final HashMap<String, Object> requestMap = new HashMap<>();
        if (id != null) {
            requestMap.put("id", id);
        }
        String json = JSON.toJSONString(requestMap);
        // Because the media type names charset=utf-8, OkHttp encodes the string as UTF-8, so
        // non-ASCII text in values is sent intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.checkAgreement(body);
    }

    /**
     * Each input is checked separately, so any subset of keys can be sent. Only pay_amount is
     * always present.
     */
    public static Observable offlinePaymentAgentServiceFee(String paymentId, int orderAmount, int newCredit, List entities) {
        final HashMap<String, Object> requestMap = new HashMap<>();
        // A null or empty list leaves pay_images_json out entirely instead of sending an empty
        // array.
        if (!(entities == null || entities.size() <= 0)) {
            // The converted list is turned into a JSON string before it goes into the map. The
            // body therefore carries it as an escaped string value, e.g.
            // "pay_images_json":"[{...}]", not as a nested array.
            String imageJsonString = JSON.toJSONString(UploadingImageEntity.convertList(entities));
            requestMap.put("pay_images_json", imageJsonString);
        }
        // A null or empty paymentId leaves "id" out of the body.
        if (!TextUtils.isEmpty(paymentId)) {
            requestMap.put("id", paymentId);
        }
        // Zero or a negative orderAmount omits pay_balance_amount rather than sending 0.
        if (orderAmount > 0) {
            requestMap.put("pay_balance_amount", orderAmount);
        }
        // This key is sent as a JSON number even when newCredit is 0 or negative.
        requestMap.put("pay_amount", newCredit);
        String json = JSON.toJSONString(requestMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.offlinePaymentAgentServiceFee(body);
    }

    /**
     * The entity goes into the map as an object, so it serializes as a nested JSON object under
     * sign_image. This differs from pay_images_json, which is a string.
     */
    public static Observable checkAgreement(String id, UploadingImageWrapEntity entity) {
        final HashMap<String, Object> payloadMap = new HashMap<>();
        // A null id omits agreement_id. sign_image is added whatever entity is.
        if (id != null) {
            payloadMap.put("agreement_id", id);
        }

        payloadMap.put("sign_image", entity);

        String requestJson = JSON.toJSONString(payloadMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestJson);
        // This uses the same BusinessApi method as the one-argument checkAgreement, but with the
        // keys agreement_id and sign_image instead of id.
        return api.checkAgreement(requestBody);
    }

    /**
     * The first argument is always the same fixed string. Only productNo varies between callers.
     */
    public static Observable getAllinpaySignUrl(String productNo) {
        return api.getAllinpaySignUrl("http://sign.example", productNo);
    }

    /**
     * Every String input is left out when null or empty. is_enforce is the only key that is always
     * sent.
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
        // The list is put in as-is, so it serializes as a JSON array. A null or empty list omits
        // demand_delay.
        if (!(rightsToDelay == null || rightsToDelay.isEmpty())) {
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
        // The value is a string, "3" when forced and "2" otherwise. No other value is ever
        // produced.
        requestMap.put("is_enforce", isForced ? "3" : "2");
        // The id parameter is sent under the key voucher, and logoutSign under
        // service_phone_model. Renaming a parameter does not change the key.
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

    public static Observable editPhone(String phoneId, String groupByGoodsType) {
        return api.editPhone(phoneId, groupByGoodsType);
    }

    /**
     * This is a pure pass-through of 13 Strings. Their order must line up with operateOffline's
     * parameters, and the compiler cannot catch two swapped arguments.
     */
    public static Observable operateOffline(
            String visitType,
            String memberId,
            String logoutSource,
            String beginVisitAddress,
            String shopPhotograph,
            String shopPhotographTime,
            String visitNotes,
            String visitNotesTime,
            String competitionReport,
            String activityReport,
            String orderCorrelation,
            String commodityDisplay,
            String visitId
    ) {

        return api.operateOffline(visitType, memberId, logoutSource, beginVisitAddress, shopPhotograph, shopPhotographTime, visitNotes, visitNotesTime, competitionReport, activityReport, orderCorrelation, commodityDisplay, visitId);
    }

    public static Observable checkWaitRefundInfo(int forRefundType) {
        return api.checkWaitRefundInfo(forRefundType);
    }

    /**
     * The 10 String arguments after status are forwarded by position. A swap between them compiles
     * silently.
     */
    public static Observable operateRefund(
            int status,
            String userId,
            String serviceCompanyId,
            String onlyMyOrder,
            String city,
            String orderIds,
            String custkey,
            String onlyTmallEditorOrder,
            String endTime,
            String custCityName,
            String executive
    ) {
        return api.operateRefund(status, userId, serviceCompanyId, onlyMyOrder, city, orderIds, custkey, onlyTmallEditorOrder, endTime, custCityName, executive);
    }

    public static Observable getIcbcCityList(String code) {
        return api.getIcbcCityList(code);
    }

    public static Observable getPopUserServiceFeeAgreementList() {
        return api.getPopUserServiceFeeAgreementList();
    }

    public static Observable getUserCommerceInfo(String key) {
        return api.getUserCommerceInfo(key);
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
    public static Observable createUserAuthorizeRecords(String remark, String id, String visitProcess) {
        return api.createUserAuthorizeRecords(visitProcess, id, remark);
    }
    
    public static Observable getRefundInfo(int bannerType) {
        return api.getRefundInfo(bannerType);
    }

    /**
     * The values sent can differ from what the caller passed; see below.
     */
    public static Observable createWechatPaymentAgentServiceFee(String keyword, int dictType, int limit, boolean isOnlyEffective) {
        String limitText = null;
        // A limit of 0 or less is passed on as null, not as "0". For example, 20 becomes "20".
        if (limit > 0) {
            limitText = String.valueOf(limit);
        }
        // Only 1 or 6 is ever passed here.
        int isValid = isOnlyEffective ? 1 : 6;
        return api.createWechatPaymentAgentServiceFee(keyword, dictType, limitText, isValid);
    }

    public static Observable downloadServiceFeeAgreementPdf(int teamId) {
        return api.downloadServiceFeeAgreementPdf(teamId);
    }

    public static Observable downCheckAgreementPdf(String audioUrl) {
        return api.downCheckAgreementPdf(audioUrl);
    }

    public static Observable downloadServiceFeeAgreementRecordPdf(String selectedSiteId) {
        return api.downloadServiceFeeAgreementRecordPdf(selectedSiteId);
    }

    public static Observable downUserLogoutEnforcePdf(String id, String noticeIds) {
        return api.downUserLogoutEnforcePdf(id, noticeIds);
    }

    public static Observable setPayPassword(String token) {
        return api.setPayPassword(token);
    }

    public static Observable downUserLogoutSpecialPdf(String id) {
        // The second argument is always null.
        return api.downUserLogoutSpecialPdf(id, null);
    }

    public static Observable setUserAnnualIncomeRange(int p, int l) {
        return api.setUserAnnualIncomeRange(p, l);
    }

    public static Observable getWithdrawLists(int limit) {
        // The caller's value goes first, and the second argument is always 10.
        return api.getWithdrawLists(limit, 10);
    }

    public static Observable signPopUserServiceFeeAgreement(int id) {
        return api.signPopUserServiceFeeAgreement(id);
    }

    public static Observable editAgentServiceFeePayImages(String id, String status) {
        return api.editAgentServiceFeePayImages(id, status);
    }

    public static Observable getIcbcSubBankList(String id, String source, String fileName) {
        return api.getIcbcSubBankList(id, source, fileName);
    }

    public static Observable editPassword(String id, String adviceId, String form) {
        return api.editPassword(id, adviceId, form);
    }

    public static Observable unbindAllinpayPhone(String body) {
        return api.unbindAllinpayPhone(body);
    }

    public static Observable editPayPassword(String bankCardId, String source, String noticeIds) {
        return api.editPayPassword(bankCardId, source, noticeIds);
    }

    public static Observable updateAnxinAccount(int exchangeGoodsId) {
        return api.updateAnxinAccount(exchangeGoodsId);
    }

    public static Observable editUser(String source, String serviceFeeAgreementRecordId, String trades, String name) {
        return api.editUser(source, serviceFeeAgreementRecordId, trades, name);
    }

    public static Observable updatePayPassword(String id, String userToken) {
        return api.updatePayPassword(id, userToken);
    }

    public static Observable editUserAgentInfo(String id) {
        return api.editUserAgentInfo(id);
    }

    public static Observable updateUserLabel(String label) {
        return api.updateUserLabel(label);
    }

    public static Observable editUserBankCard(
            int orderType,
            String obsImgUrl,
            String couponCode,
            String orderNum,
            String source,
            String rebackInfo,
            String filePath,
            String customerRemark,
            String billType,
            String smsRemark) {
        return api.editUserBankCard(orderType, obsImgUrl, couponCode, orderNum, source, rebackInfo, filePath, customerRemark, billType, smsRemark);
    }

    public static Observable getUserLogoutApplicationInfo(String ids, int refundType, String shopTypeId) {
        return api.getUserLogoutApplicationInfo(ids, refundType, shopTypeId);
    }

    public static Observable getUserLogoutBusinessInfo(String purchaseType) {
        return api.getUserLogoutBusinessInfo(purchaseType);
    }

    public static Observable editUserCommerce(String userId, String mobile, String userLogoutBusinessInfo, String realName, String idcardRp, String idcardNo, String birthday, String selectedSiteId, String representFace, String cooperationType, String registerPhone, String isTaxAgency, String taxAgencyRemark, String businessLicense, String businessLicenseEffectTime, String socialUnifiedcreditCode, String businessExecuteTime, String industry, String legalMan, String id) {
        // The first and twenty-first arguments of editUserCommerce are always null. The caller's
        // twenty values fill slots 2 to 20 and slot 22, in the same order, with id last.
        return api.editUserCommerce(null, userId, mobile, userLogoutBusinessInfo, realName, idcardRp, idcardNo, birthday, selectedSiteId, representFace, cooperationType, registerPhone, isTaxAgency, taxAgencyRemark, businessLicense, businessLicenseEffectTime, socialUnifiedcreditCode, businessExecuteTime, industry, legalMan, null, id);
    }

    public static Observable editUserName(String phone) {
        return api.editUserName(phone);
    }

    public static Observable getUserLogoutInfo(String keyword) {
        return api.getUserLogoutInfo(keyword);
    }

    public static Observable editUserPersonal(
            String scratch,
            String id,
            String menuIcon,
            String punishmentFreeNumber,
            String rebackUrl,
            String costPrice,
            String bigesticon,
            String activityLabel,
            String showFollowNum,
            String rebate,
            String pic,
            String bussMode,
            String dailyAgentTransfer,
            String sort,
            String buyMonth,
            String productId
    ) {
        return api.editUserPersonal(scratch, id, menuIcon, punishmentFreeNumber, rebackUrl, costPrice, bigesticon, activityLabel, showFollowNum, rebate, pic, bussMode, dailyAgentTransfer, sort, buyMonth, productId);
    }
    
    public static Observable getUserLogoutPaginationList(int offset) {
        // Only the first argument comes from the caller. The second is always 10.
        return api.getUserLogoutPaginationList(offset, 10);
    }

    public static Observable getAgentServiceFeeList(String styleType, int frameColor) {
        // The third argument is always 10.
        return api.getAgentServiceFeeList(styleType, frameColor, 10);
    }

    public static Observable revokeUserLogout(String label) {
        return api.revokeUserLogout(label);
    }

    public static Observable getAgentServiceFeeShow(int category) {
        return api.getAgentServiceFeeShow(category);
    }
    
    public static Observable getUserLogoutSpecialInfo(String idIdcardSign, String userLogoutType, String terminateType) {
        return api.getUserLogoutSpecialInfo(idIdcardSign, userLogoutType, terminateType);
    }

    public static Observable getAnxinReReasonList() {
        return api.getAnxinReReasonList();
    }

    public static Observable getUserServiceFeeAgreementRecordList(int interestRate) {
        return api.getUserServiceFeeAgreementRecordList(interestRate);
    }
    
    public static Observable getAuthorize() {
        return api.getAuthorize();
    }

    public static Observable getWithdrawDetail(int state) {
        return api.getWithdrawDetail(state);
    }

    public static Observable addAnxinAccount() {
        return api.addAnxinAccount();
    }

    public static Observable getUserCommerceHistory(String displayType) {
        return api.getUserCommerceHistory(displayType);
    }

    public static Observable addOrEditUserCommerceDesc(String token, String yy, String id, String recordIds, String businessType, String jsonDataKey, String memberIds) {
        return api.addOrEditUserCommerceDesc(token, yy, id, recordIds, businessType, jsonDataKey, memberIds);
    }

    public static Observable getMyBalance() {
        return api.getMyBalance();
    }
    
    public static Observable addOrEditUserDesc(String id, String siteName, String phone, String jsonDataKey, String storeName) {
        return api.addOrEditUserDesc(id, siteName, phone, jsonDataKey, storeName);
    }

    public static Observable getAllinpayOpenInfo(String account) {
        return api.getAllinpayOpenInfo(account);
    }

    public static Observable addUserBankCard(
            int bankCardId,
            String enabledAgreementName,
            String uid,
            String filePrivew,
            String bankBranchName,
            String bankCode,
            String authenticationStatus,
            String cardNo,
            String trueName,
            String signBankId) {
        return api.addUserBankCard(bankCardId, enabledAgreementName, uid, filePrivew, bankBranchName, bankCode, authenticationStatus, cardNo, trueName, signBankId);
    }

    public static Observable getPayeeInfo() {
        return api.getPayeeInfo();
    }

    public static Observable addUserCommerce(String userId, String mobile, String userLogoutBusinessInfo, String realName, String idcardRp, String idcardNo, String birthday, String selectedSiteId, String representFace, String cooperationType, String registerPhone, String isTaxAgency, String taxAgencyRemark, String businessLicense, String businessLicenseEffectTime, String socialUnifiedcreditCode, String businessExecuteTime, String industry, String legalMan, String id) {
        // Same layout as editCommerce: slots 1 and 21 are null, and id goes last in slot 22.
        return api.addUserCommerce(null, userId, mobile, userLogoutBusinessInfo, realName, idcardRp, idcardNo, birthday, selectedSiteId, representFace, cooperationType, registerPhone, isTaxAgency, taxAgencyRemark, businessLicense, businessLicenseEffectTime, socialUnifiedcreditCode, businessExecuteTime, industry, legalMan, null, id);
    }

    public static Observable addUserPersonal(
            String visitProcessTypeId,
            String customerType,
            String skuId,
            String isResultsEntry,
            String totalShop,
            String skuListJson,
            String displayZoneShop,
            String displayZoneValue,
            String showPrice,
            String showPhotos,
            String batteryShelfValue,
            String batteryShelfPhotos,
            String batteryShelfIstopvalue,
            String batteryShelfCgphotos,
            String batteryCategory,
            String activitycostPrice
    ) {
        return api.addUserPersonal(
                visitProcessTypeId,
                customerType,
                skuId,
                isResultsEntry,
                totalShop,
                skuListJson,
                displayZoneShop,
                displayZoneValue,
                showPrice,
                showPhotos,
                batteryShelfValue,
                batteryShelfPhotos,
                batteryShelfIstopvalue,
                batteryShelfCgphotos,
                batteryCategory,
                activitycostPrice
        );
    }
    
    public static Observable getUserAnxinAccountInfo(String number) {
        return api.getUserAnxinAccountInfo(number);
    }

    public static Observable addUsualAddress(String id, String startAddress, String province, String city, String keywords, String endLongitude, String beginAddress, String beginLongitude) {
        // The eight caller values are passed in order, followed by a constant 1.
        return api.addUsualAddress(id, startAddress, province, city, keywords, endLongitude, beginAddress, beginLongitude, 1);
    }
    
    public static Observable getUserAnxinAccountRecord() {
        return api.getUserAnxinAccountRecord();
    }
    
    public static Observable deleteUsualAddress(String referenceJson) {
        return api.deleteUsualAddress(referenceJson);
    }
    
    public static Observable getUserAnnualIncomeRangeInfo() {
        return api.getUserAnnualIncomeRangeInfo();
    }
    
    public static Observable editUsualAddress(String address, String idStr, String shopWarehouseId, String num, String department, String shopWarehouseTypeId, String practicalOrderCount, String subMatchBrandInfos, String picUrls) {
        return api.editUsualAddress(address, idStr, shopWarehouseId, num, department, shopWarehouseTypeId, practicalOrderCount, subMatchBrandInfos, picUrls);
    }

    public static Observable getUserAnnualIncomeRangeList() {
        return api.getUserAnnualIncomeRangeList();
    }
    
    public static Observable getUsualAddressList() {
        return api.getUsualAddressList();
    }
    
    public static Observable getUserAuthenticateInfo() {
        // The single argument is always null, whatever the caller wants.
        return api.getUserAuthenticateInfo(null);
    }

    public static Observable getUsualAddressDetail(String id) {
        return api.getUsualAddressDetail(id);
    }
    
    public static Observable getUserAuthenticateInfoWithLog(String tag, int bannerType) {
        return api.getUserAuthenticateInfoWithLog(tag, bannerType);
    }
    
    public static Observable getAgreementInfo(String month, String employer) {
        return api.getAgreementInfo(month, employer);
    }

    public static Observable getUserAuthorizeRecords() {
        return api.getUserAuthorizeRecords();
    }
    
    public static Observable getAgreementList() {
        // The argument is always 11.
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


    public static Observable applyAllinpayOpen(String bizType, String type) {
        return api.applyAllinpayOpen(bizType, type);
    }

    public static Observable getUserInfo() {
        return api.getUserInfo();
    }

    public static Observable applyAllinpayWithdraw(String gt, String lt) {
        return api.applyAllinpayWithdraw(gt, lt);
    }

    public static Observable getUserPersonalLog() {
        return api.getUserPersonalLog();
    }
    
    public static Observable cancelSiteChange(int type) {
        return api.cancelSiteChange(type);
    }

    public static Observable getUserServiceFeeRecords(int ids) {
        return api.getUserServiceFeeRecords(ids);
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
    
    public static Observable getBalanceFinanceDetail(int version) {
        return api.getBalanceFinanceDetail(version);
    }
    
    public static Observable addIcbcBank(String supplyType) {
        return api.addIcbcBank(supplyType);
    }

    public static Observable getBalanceFinanceLists(String userId) {
        return api.getBalanceFinanceLists(userId);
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

    public static Observable addSiteChange(int tag, String title) {
        return api.addSiteChange(tag, title);
    }

    public static Observable isSetPayPassword() {
        return api.isSetPayPassword();
    }

    public static Observable getSiteChangeInfo(int siteId) {
        return api.getSiteChangeInfo(siteId);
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
