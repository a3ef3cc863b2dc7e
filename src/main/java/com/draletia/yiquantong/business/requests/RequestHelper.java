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

    public static final BusinessApiService service = RetrofitProvider.getRetrofit().create(BusinessApiService.class);

    /* 图片上传*/
    public static io.reactivex.Observable uploadImage(final Context context, final String uploadFilePath, final String fileName) {
        String buildStoragePath = buildStoragePath(uploadFilePath);
        return AppConfig.createOssClient(context)
                .map(new SingleImageUploadFunction(buildStoragePath, uploadFilePath, 0))
                .flatMap(new SingleImageUploadFunction(fileName, buildStoragePath, 1));
    }

    public static io.reactivex.Observable submitMd5Images(MD5ImageBean... bean) {
        Map<Object, Object> map = new HashMap<>();
        map.put("imgs", Arrays.asList(bean));
        String json = JSON.toJSONString(map);
        RequestBody requestBodyBean = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return service.uploadImage(requestBodyBean);
    }

    public static io.reactivex.Observable uploadMediaList(List<LocalMedia> list, Context context) {
        String storagePath = buildStoragePath(null);
        return AppConfig.createOssClient(context)
                .map(new ImageListUploadFunction(list, storagePath, 0))
                .flatMap(new FileListUploadFunction(list, 0));
    }

    // 文件上传
    public static io.reactivex.Observable uploadFile(String filePath) {
        try {
            File file = new File(filePath);
            RequestBody fileBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody.Part file_common = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            HashMap<String, Object> hashMap = new HashMap<>();

            if (!TextUtils.isEmpty(null))
                hashMap.put("dir", null);
            addCommonParams(hashMap);
            hashMap.put("file", fileBody);
            return service.uploadVideo(file_common, hashMap);
        } catch (Exception e) {
            return io.reactivex.Observable.error(e);
        }
    }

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
        if (!TextUtils.isEmpty(version)) {
            params.put("v", version);
            params.put("app", version);
        }
        UserBean userBean = UserSession.getInstance().getUser();
        String uuid = (userBean == null ? "" : userBean.getUuid());
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        String noncestr = UUID.randomUUID().toString().replaceAll("-", "");
        params.put("nonce_str", noncestr);
        params.put("version_code", 217);
        String siteId = UserSession.getInstance().getSiteIdString();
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

    public static io.reactivex.Observable getPoi(double lat, double lng) {
        return service.getPoi(lat, lng);
    }

    public static io.reactivex.Observable getProvinceByName() {
        return service.getProvinceByName(null);
    }

    public static io.reactivex.Observable getProvinceList() {
        return service.getProvinceList();
    }

    public static io.reactivex.Observable sendSmsVcode(String sendType, String phone, String checkType, String userKey) {
        return service.sendSmsVcode(sendType, phone, checkType, userKey);
    }

    public static io.reactivex.Observable sendAllinpayVerificationCode(int type, String sendType, String checkType) {
        return service.sendAllinpayVerificationCode(type, sendType, checkType);
    }

    public static io.reactivex.Observable getSiteConfig(String str) {
        return service.getSiteConfig(str);
    }

    public static io.reactivex.Observable getStsToken() {
        return service.getStsToken();
    }

    public static io.reactivex.Observable checkUserAgreement(String code) {
        return service.checkUserAgreement(code);
    }

    public static io.reactivex.Observable verifyPayPassword(String searchStr) {
        return service.verifyPayPassword(searchStr);
    }

    public static io.reactivex.Observable verifySmsCaptcha(String provinceCode, String cityCode) {
        return service.verifySmsCaptcha(provinceCode, cityCode);
    }

    public static io.reactivex.Observable getAllBankList(String provinceCode, int cityCode) {
        return service.getAllBankList(provinceCode, cityCode);
    }

    public static io.reactivex.Observable recognizeVoice(String audioText) {
        return service.recognizeVoice(audioText);
    }

    public static io.reactivex.Observable getBankAreas(String bankCode) {
        return service.getBankAreas(bankCode);
    }

    public static io.reactivex.Observable bindAllinpayPhone(String bankProvinceCode, String bankCityCode, String bankName) {
        return service.bindAllinpayPhone(bankProvinceCode, bankCityCode, bankName);
    }

    public static io.reactivex.Observable getCityList(String provinceCode) {
        return service.getCityList(provinceCode);
    }

    public static io.reactivex.Observable createWechatPay(int totalFee) {
        return service.createWechatPay(totalFee);
    }

    public static io.reactivex.Observable editUserServiceAgreementInfo(String title, String registerNumber, String corporate, String idcard,
                                        String address, String contacts, String phone, String openingBank,
                                        String bankAccount, int step, String payPassword) {
        return service.editUserServiceAgreementInfo(title, registerNumber, corporate, idcard, address, contacts, phone,
                openingBank, bankAccount, step, payPassword);
    }

    public static io.reactivex.Observable editSpecialUserServiceAgreementInfo(String type, String keyword, int page) {
        return service.editSpecialUserServiceAgreementInfo(type, keyword, page, null);
    }

    public static io.reactivex.Observable reportException(String title, String content) {
        return service.reportException(title, content);
    }

    public static io.reactivex.Observable getAdvertiseConfig(String id) {
        return service.getAdvertiseConfig(id);
    }

    public static io.reactivex.Observable getAgentList(String provinceCode) {
        return service.getAgentList(null, provinceCode);
    }

    public static io.reactivex.Observable getAgreement(String service) {
        return RequestHelper.service.getAgreement(service);
    }

    public static io.reactivex.Observable getConfigInfo() {
        return service.getConfigInfo();
    }

    public static io.reactivex.Observable getConfigInfoByName(String site) {
        return service.getConfigInfoByName(site);
    }

    public static io.reactivex.Observable getRegionList(String name) {
        return service.getRegionList(name);
    }

    public static io.reactivex.Observable getRegionsList() {
        return service.getRegionsList();
    }

    public static io.reactivex.Observable checkPhone(String account) {
        return service.checkPhone(account);
    }

    public static io.reactivex.Observable getSubBankList(String provinceCode, String cityCode, String areaCode) {
        return service.getSubBankList(provinceCode, cityCode, areaCode);
    }

    public static io.reactivex.Observable getSystemTime() {
        return service.getSystemTime();
    }

    public static io.reactivex.Observable getUserServiceAgreementInfo() {
        return service.getUserServiceAgreementInfo();
    }

    public static io.reactivex.Observable getUserServiceFeeAgreementInfo(int type) {
        return service.getUserServiceFeeAgreementInfo(type);
    }

    public static io.reactivex.Observable getUserServiceFeeInvoiceInfo(int userId) {
        return service.getUserServiceFeeInvoiceInfo(0, userId, 0);
    }

    public static io.reactivex.Observable getUserServiceFeeOfflineInfo(int userId) {
        return service.getUserServiceFeeOfflineInfo(userId);
    }

    public static io.reactivex.Observable getVersionRecords() {
        return service.getVersionRecords("1");
    }

    public static io.reactivex.Observable getMenu() {
        return service.getMenu();
    }

}
