/*
 * Static facade over the app's HTTP API and its object-storage uploads. Most methods pass straight
 * through to one shared Retrofit proxy, and some pin fixed arguments. uploadImage and
 * uploadMediaList first get an OSS client from AppConfig, then chain this package's upload
 * functions: the object is stored, MD5 data is handed to a follow-up function, and the stored
 * result is emitted again. addCommonParams fills a caller's map with signed client metadata, and
 * buildStoragePath yields the per-user, per-day key prefix that the uploads use.
 */
package com.draletia.yiquantong.business.requests;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.MD5ImageBean;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.app.BaseApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.network.client.RetrofitProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.session.UserSession;
import app.oss.AppConfig;
import app.network.DeviceIdUtil;
import app.network.FileOpener;
import app.util.Md5Utils;
import app.util.SignUtils;

/**
 * 使用retrofit封装的接口统一管理
 **/
public final class RequestHelper {

    /**
     * Created once at class load; every wrapper below shares this proxy.
     */
    public static final BusinessApiService service = RetrofitProvider.getRetrofit().create(BusinessApiService.class);

    /* 图片上传*/
    public static io.reactivex.Observable uploadImage(final Context context, final String uploadFilePath, final String fileName) {
        // The key is computed once here and passed to both steps, because each buildStoragePath
        // call with a file mixes in a fresh UUID and would give a different key.
        String buildStoragePath = buildStoragePath(uploadFilePath);
        // map stores the file and returns a CommonEntity; flatMap then takes that entity, submits
        // the MD5 of the file at fileName for this key, and re-emits the entity.
        return AppConfig.createOssClient(context)
                .map(new SingleImageUploadFunction(buildStoragePath, uploadFilePath, 0))
                .flatMap(new SingleImageUploadFunction(fileName, buildStoragePath, 1));
    }

    public static io.reactivex.Observable submitMd5Images(MD5ImageBean... bean) {
        // The body is JSON of the form {"imgs":[...]} with one element per bean; calling with no
        // beans gives an empty array.
        Map<Object, Object> map = new HashMap<>();
        map.put("imgs", Arrays.asList(bean));
        String json = JSON.toJSONString(map);
        RequestBody requestBodyBean = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return service.uploadImage(requestBodyBean);
    }

    public static io.reactivex.Observable uploadMediaList(List<LocalMedia> list, Context context) {
        // Passing null yields only the directory prefix; ImageListUploadFunction gives each image
        // its own name inside it.
        String storagePath = buildStoragePath(null);
        // Both functions receive the same list, so a media item's index in the upload result
        // matches its index when MD5s are paired; a failed upload throws before the pairing runs.
        return AppConfig.createOssClient(context)
                .map(new ImageListUploadFunction(list, storagePath, 0))
                .flatMap(new FileListUploadFunction(list, 0));
    }

    // 文件上传
    public static io.reactivex.Observable uploadFile(String filePath) {
        try {
            // The part is named "file" and carries the file's own name; the same body is also put
            // in the extra parameter map under "file".
            File file = new File(filePath);
            RequestBody fileBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody.Part file_common = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            HashMap<String, Object> hashMap = new HashMap<>();

            if (!TextUtils.isEmpty(null))
                hashMap.put("dir", null);
            addCommonParams(hashMap);
            hashMap.put("file", fileBody);
            // Sent through uploadVideo with both the multipart part and the parameter map.
            return service.uploadVideo(file_common, hashMap);
        } catch (Exception e) {
            return io.reactivex.Observable.error(e);
        }
    }

    /**
     * Writes into the caller's map and overwrites any existing key of the same name. timestamp and
     * nonce_str are the same values passed to SignUtils.sign together with the version name, so
     * the signature matches the parameters sent in the same call.
     */
    public static void addCommonParams(HashMap<String, Object> params) {
        params.put("os", "Android");
        // API签名
        long ts = System.currentTimeMillis();
        params.put("timestamp", ts);
        Context context = BaseApplication.appInstance;
        android.content.pm.PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String version = packageInfo.versionName;
        // "v" and "app" both carry the version name, and both are left out when it is empty.
        if (!TextUtils.isEmpty(version)) {
            params.put("v", version);
            params.put("app", version);
        }
        UserBean userBean = UserSession.getInstance().getUser();
        String uuid = (userBean == null ? "" : userBean.getUuid());
        // uuid is sent only for a signed-in user whose uuid is not empty.
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        // A UUID string is 36 characters including 4 hyphens, so the nonce is 32 hex characters.
        String noncestr = UUID.randomUUID().toString().replaceAll("-", "");
        params.put("nonce_str", noncestr);
        params.put("version_code", 217);
        String siteId = UserSession.getInstance().getSiteIdString();
        // site_id is skipped only when it is null; an empty string is still sent.
        if (siteId != null) {
            params.put("site_id", siteId);
        }
        String device_id = DeviceIdUtil.getDeviceId(BaseApplication.appInstance);
        if (!TextUtils.isEmpty(device_id)) {
            params.put("deviceId", device_id);
        }
        String sign = SignUtils.sign(version, ts, noncestr);
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }
    }

    // 存储路径：proc/用户id/年/月/日/，传入文件时再拼接文件名md5与后缀
    public static String buildStoragePath(String str) {
        try {
            Calendar currentTime = Calendar.getInstance();
            StringBuilder appKey = new StringBuilder("proc/");
            appKey.append(UserSession.getInstance().getUser().getId());
            appKey.append("/");
            appKey.append(currentTime.get(Calendar.YEAR));
            appKey.append("/");
            appKey.append(currentTime.get(Calendar.MONTH) + 1);
            appKey.append("/");
            appKey.append(currentTime.get(Calendar.DAY_OF_MONTH));
            appKey.append("/");
            if (TextUtils.isEmpty(str)) {
                return appKey.toString();
            } else {
                File file = new File(str);
                String fileSuffix = FileOpener.getFileSuffix(file);
                String fileMd5Str = Md5Utils.md5(file.getName().concat(UUID.randomUUID().toString()));
                appKey.append(fileMd5Str.concat(fileSuffix));
                return appKey.toString();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The methods from here on pass through to the service call of the same name; a few pass fixed
     * values in place of caller input.
     */
    public static io.reactivex.Observable getPoi(double lng, double lat) {
        return service.getPoi(lng, lat);
    }

    public static io.reactivex.Observable getProvinceByName() {
        // Always sends null as its only argument.
        return service.getProvinceByName(null);
    }

    public static io.reactivex.Observable getProvinceList() {
        return service.getProvinceList();
    }

    public static io.reactivex.Observable sendSmsVcode(String phone, String name, String checkUsernameExist, String checkExist) {
        return service.sendSmsVcode(phone, name, checkUsernameExist, checkExist);
    }

    public static io.reactivex.Observable sendAllinpayVerificationCode(int verificationCodeType, String bankaccountnumber, String phone) {
        return service.sendAllinpayVerificationCode(verificationCodeType, bankaccountnumber, phone);
    }

    public static io.reactivex.Observable getSiteConfig(String keyName) {
        return service.getSiteConfig(keyName);
    }

    public static io.reactivex.Observable getStsToken() {
        return service.getStsToken();
    }

    public static io.reactivex.Observable checkUserAgreement(String userName) {
        return service.checkUserAgreement(userName);
    }

    public static io.reactivex.Observable verifyPayPassword(String payPassword) {
        return service.verifyPayPassword(payPassword);
    }

    public static io.reactivex.Observable verifySmsCaptcha(String phone, String msgCaptcha) {
        return service.verifySmsCaptcha(phone, msgCaptcha);
    }

    public static io.reactivex.Observable getAllBankList(String bankName, int page) {
        return service.getAllBankList(bankName, page);
    }

    public static io.reactivex.Observable recognizeVoice(String keyName) {
        return service.recognizeVoice(keyName);
    }

    public static io.reactivex.Observable getBankAreas(String provinceId) {
        return service.getBankAreas(provinceId);
    }

    public static io.reactivex.Observable bindAllinpayPhone(String verificationCode, String phone, String bankaccountnumber) {
        return service.bindAllinpayPhone(verificationCode, phone, bankaccountnumber);
    }

    public static io.reactivex.Observable getCityList(String provinceId) {
        return service.getCityList(provinceId);
    }

    public static io.reactivex.Observable createWechatPay(int payType) {
        return service.createWechatPay(payType);
    }

    public static io.reactivex.Observable editUserServiceAgreementInfo(String personalName, String idCardNo, String bankId, String bankName,
                                        String branchId, String branchName, String provinceName, String cityName,
                                        String bankNo, int packageType, String userStartTime) {
        return service.editUserServiceAgreementInfo(personalName, idCardNo, bankId, bankName, branchId, branchName, provinceName,
                cityName, bankNo, packageType, userStartTime);
    }

    public static io.reactivex.Observable editSpecialUserServiceAgreementInfo(String personalName, String idCardNo, int ruleId) {
        // The fourth argument is always null.
        return service.editSpecialUserServiceAgreementInfo(personalName, idCardNo, ruleId, null);
    }

    public static io.reactivex.Observable reportException(String msg, String trace) {
        return service.reportException(msg, trace);
    }

    public static io.reactivex.Observable getAdvertiseConfig(String advertiseId) {
        return service.getAdvertiseConfig(advertiseId);
    }

    public static io.reactivex.Observable getAgentList(String inviteCode) {
        // The first argument is always null; only the invite code varies.
        return service.getAgentList(null, inviteCode);
    }

    public static io.reactivex.Observable getAgreement(String key) {
        return RequestHelper.service.getAgreement(key);
    }

    public static io.reactivex.Observable getConfigInfo() {
        return service.getConfigInfo();
    }

    public static io.reactivex.Observable getConfigInfoByName(String configName) {
        return service.getConfigInfoByName(configName);
    }

    public static io.reactivex.Observable getRegionList(String cityId) {
        return service.getRegionList(cityId);
    }

    public static io.reactivex.Observable getRegionsList() {
        return service.getRegionsList();
    }

    public static io.reactivex.Observable checkPhone(String phone) {
        return service.checkPhone(phone);
    }

    public static io.reactivex.Observable getSubBankList(String bankName, String province, String city) {
        return service.getSubBankList(bankName, province, city);
    }

    public static io.reactivex.Observable getSystemTime() {
        return service.getSystemTime();
    }

    public static io.reactivex.Observable getUserServiceAgreementInfo() {
        return service.getUserServiceAgreementInfo();
    }

    public static io.reactivex.Observable getUserServiceFeeAgreementInfo(int id) {
        return service.getUserServiceFeeAgreementInfo(id);
    }

    public static io.reactivex.Observable getUserServiceFeeInvoiceInfo(int userServiceAgreementId) {
        // Only the middle argument comes from the caller; the first and last are fixed at 0.
        return service.getUserServiceFeeInvoiceInfo(0, userServiceAgreementId, 0);
    }

    public static io.reactivex.Observable getUserServiceFeeOfflineInfo(int id) {
        return service.getUserServiceFeeOfflineInfo(id);
    }

    public static io.reactivex.Observable getVersionRecords() {
        // Always passes the string "1".
        return service.getVersionRecords("1");
    }

    public static io.reactivex.Observable getMenu() {
        return service.getMenu();
    }

}
