/*
 * RxJava function for the two steps of a single image upload, chosen by mode. Mode 0 stores one
 * local file in the bucket under a given key and wraps the key and its URLs in a code-200 entity.
 * The other mode submits an MD5 for that key and then re-emits the entity from mode 0.
 */
package com.draletia.yiquantong.business.requests;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.io.File;

import app.oss.AppConfig;
import app.util.Md5Utils;

public final class SingleImageUploadFunction implements io.reactivex.functions.Function {
    public final int mode;
    public final String objectKey;
    public final String filePath;

    /**
     * In mode 0, objectKey is the object key and filePath is the local file. uploadImage passes
     * them the other way round for mode 1, where objectKey is the local path to hash and filePath
     * is the key.
     */
    public SingleImageUploadFunction(String str, String str2, int i10) {
        this.mode = i10;
        this.objectKey = str;
        this.filePath = str2;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i10 = this.mode;
        String str = this.filePath;
        String str2 = this.objectKey;
        switch (i10) {
            case 0:
                OSS oss = (OSS) obj;
                PutObjectRequest putObjectRequest = new PutObjectRequest("yiquantong-prod-new", str2, str);
                // A null client and a non-200 status both end in the same exception.
                if (oss != null && oss.putObject(putObjectRequest).getStatusCode() == 200) {
                    UploadingImageEntity uploadingImageEntity = new UploadingImageEntity();
                    uploadingImageEntity.setImagePath(str2);
                    uploadingImageEntity.setImagePathThumbnail(str2);
                    uploadingImageEntity.setImageUrl(AppConfig.getBaseUrl().concat(str2));
                    uploadingImageEntity.setImageUrlThumbnail(AppConfig.getBaseUrl().concat(str2));
                    CommonEntity commonEntity = new CommonEntity();
                    commonEntity.setCode(200);
                    commonEntity.setData(uploadingImageEntity);
                    return commonEntity;
                }
                throw new Exception("图片上传失败,请重新上传");
            default:
                CommonEntity commonEntity2 = (CommonEntity) obj;
                return io.reactivex.Observable.just(Md5Utils.fileMd5(new File(str2))).flatMap(new androidx.constraintlayout.core.state.a_2(str, 0)).map(new EntityPassthroughFunction(commonEntity2, 1));
        }
    }
}
