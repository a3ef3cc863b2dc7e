/*
 * RxJava function whose mode picks one of two upload steps that share the endpoint string and the
 * payload. The non-zero mode turns an STS token response into a configured OSS client, storing the
 * token's image domain under "baseUrl" in AppConfig.configMap when one is given. Mode 0 takes such
 * a client and uploads each picked media file into the bucket under the prefix held in endpoint.
 * It returns a code-200 entity listing the stored images, or deletes the partial uploads and
 * throws.
 */
package com.draletia.yiquantong.business.requests;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.STSTokenBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.oss.AppConfig;
import app.oss.StsCredentialProvider;
import app.network.FileOpener;
import app.util.Md5Utils;
import app.util.PictureSelectorHelper;

public final class ImageListUploadFunction implements io.reactivex.functions.Function {
    public final int mode;
    public final Object payload;
    /**
     * In client-building mode this is the OSS endpoint; in upload mode it is the object-key
     * prefix, as uploadMediaList passes it.
     */
    public final String endpoint;

    public ImageListUploadFunction(Object obj, String str, int i10) {
        this.mode = i10;
        this.payload = obj;
        this.endpoint = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i10 = this.mode;
        String str = this.endpoint;
        Object obj2 = this.payload;
        switch (i10) {
            case 0:
                List list = (List) obj2;
                OSS oss = (OSS) obj;
                CommonEntity commonEntity = new CommonEntity();
                ArrayList arrayList = new ArrayList();
                Iterator it2 = list.iterator();
                boolean z4 = true;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    String availablePath = PictureSelectorHelper.getAvailablePath((LocalMedia) it2.next());
                    File file = new File(availablePath);
                    // The name is the MD5 of the file name joined with a random UUID, plus the
                    // suffix, so uploading the same file twice yields two different objects.
                    String md5 = Md5Utils.md5(file.getName().concat(UUID.randomUUID().toString())).concat(FileOpener.getFileSuffix(file));
                    // A non-200 status ends the loop immediately, and the images after it are
                    // never sent.
                    if (oss.putObject(new PutObjectRequest("yiquantong-prod-new", str.concat(md5), availablePath)).getStatusCode() != 200) {
                        z4 = false;
                        break;
                    }
                    UploadingImageEntity uploadingImageEntity = new UploadingImageEntity();
                    uploadingImageEntity.setImagePath(str.concat(md5));
                    uploadingImageEntity.setImagePathThumbnail(str.concat(md5));
                    uploadingImageEntity.setImageUrl(AppConfig.getBaseUrl().concat(str.concat(md5)));
                    uploadingImageEntity.setImageUrlThumbnail(AppConfig.getBaseUrl().concat(str.concat(md5)));
                    arrayList.add(uploadingImageEntity);
                }
                // The result data keeps the input order, which FileListUploadFunction relies on
                // when it pairs MD5s by index.
                if (z4) {
                    commonEntity.setCode(200);
                    commonEntity.setData(arrayList);
                    return commonEntity;
                }
                // Before throwing, this removes only the images already confirmed with 200, so a
                // failed batch tries to clear its own earlier uploads.
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    oss.deleteObject(new DeleteObjectRequest("yiquantong-prod-new", ((UploadingImageEntity) it3.next()).getImagePath()));
                }
                throw new Exception("图片上传失败,请重新上传");
            default:
                Context context = (Context) obj2;
                CommonEntity commonEntity2 = (CommonEntity) obj;
                // A null response is treated as a failed token fetch.
                if (commonEntity2 != null) {
                    STSTokenBean sTSTokenBean = (STSTokenBean) commonEntity2.getData();
                    sTSTokenBean.toString();
                    if (!TextUtils.isEmpty(sTSTokenBean.getImageDomain())) {
                        AppConfig.configMap.put("baseUrl", sTSTokenBean.getImageDomain());
                    }
                    StsCredentialProvider stsCredentialProvider = new StsCredentialProvider(sTSTokenBean);
                    ClientConfiguration clientConfiguration = new ClientConfiguration();
                    // Client settings: 15-second connect and socket timeouts, at most 5 parallel
                    // requests, 2 retries per request, and HTTP DNS turned on.
                    clientConfiguration.setConnectionTimeout(15000);
                    clientConfiguration.setSocketTimeout(15000);
                    clientConfiguration.setMaxConcurrentRequest(5);
                    clientConfiguration.setMaxErrorRetry(2);
                    clientConfiguration.setHttpDnsEnable(true);
                    clientConfiguration.setUserAgentMark("customUserAgent");
                    return new OSSClient(context.getApplicationContext(), str, stsCredentialProvider, clientConfiguration);
                }
                throw new Exception("图片上传失败，请重试");
        }
    }
}
