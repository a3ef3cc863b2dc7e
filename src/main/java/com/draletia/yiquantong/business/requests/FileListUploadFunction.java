/*
 * RxJava function with two steps chosen by mode. Mode 0 receives the result of an image-list
 * upload, pairs each local file's MD5 with the remote path at the same index, hands those pairs to
 * Md5ImageSubmitFunction and then re-emits the original result. Any other mode receives an OSS
 * client and uploads the documents one by one into the bucket under the current storage path. It
 * then either returns a code-200 entity listing them, or deletes what it already stored and
 * throws.
 */
package com.draletia.yiquantong.business.requests;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.draletia.yiquantong.business.entities.MD5ImageBean;
import com.draletia.yiquantong.business.entities.UploadingFileEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.oss.AppConfig;
import app.network.FileOpener;
import app.util.Md5Utils;

public final class FileListUploadFunction implements io.reactivex.functions.Function {
    public final int mode;
    public final List files;

    public FileListUploadFunction(List list, int i10) {
        this.mode = i10;
        this.files = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i10 = this.mode;
        List list = this.files;
        switch (i10) {
            case 0:
                CommonEntity commonEntity = (CommonEntity) obj;
                // Local files are rebuilt from the same media list the upload step used, so index
                // i here matches index i in the uploaded data.
                ArrayList<File> arrayList = new ArrayList<>();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList.add(new File(((LocalMedia) it2.next()).getRealPath()));
                }
                // Nothing uploaded means nothing to submit, so the entity is emitted unchanged and
                // the chain still completes.
                if (((List) commonEntity.getData()).isEmpty()) {
                    return io.reactivex.Observable.just(commonEntity);
                }
                // 以本地文件的 md5 与已上传的图片路径配对提交
                List data = (List) commonEntity.getData();
                ArrayList md5ImageBeans = new ArrayList();
                RequestHelper.buildStoragePath(null);
                for (File file : arrayList) {
                    String fileMd5 = Md5Utils.fileMd5(file);
                    FileOpener.getFileSuffix(file);
                    // indexOf uses File equality on the path, so two entries with the same path
                    // both take the first entry's remote path.
                    String imagePath = ((UploadingImageEntity) data.get(arrayList.indexOf(file))).getImagePath();
                    md5ImageBeans.add(new MD5ImageBean(imagePath, fileMd5));
                }
                // Returns an Observable, which is why the caller applies this function with
                // flatMap; the final map swaps the submission response back for the upload result.
                return io.reactivex.Observable.just(md5ImageBeans).flatMap(new androidx.constraintlayout.core.state.Md5ImageSubmitFunction(0)).map(new EntityPassthroughFunction(commonEntity, 0));
            default:
                OSS oss = (OSS) obj;
                String buildStoragePath = RequestHelper.buildStoragePath(null);
                CommonEntity commonEntity2 = new CommonEntity();
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = list.iterator();
                boolean z4 = true;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    WebEssFile webEssFile = (WebEssFile) it3.next();
                    String fileSuffix = FileOpener.getFileSuffix(new File(webEssFile.getFilePath()));
                    // Object key: the prefix from buildStoragePath, then a name from
                    // DateUtils.getCreateFileName, then the source file's suffix.
                    String str = buildStoragePath.concat(DateUtils.getCreateFileName("").concat(fileSuffix));
                    // Uploads run synchronously; the first status other than 200 ends the loop,
                    // and later files are never tried.
                    if (oss.putObject(new PutObjectRequest("yiquantong-prod-new", str, webEssFile.getFilePath())).getStatusCode() != 200) {
                        z4 = false;
                        break;
                    }
                    UploadingFileEntity uploadingFileEntity = new UploadingFileEntity();
                    uploadingFileEntity.setFile_name(webEssFile.getFileName());
                    uploadingFileEntity.setFile_path(str);
                    // Thumbnail fields reuse the original key and URL; no separate thumbnail is
                    // stored.
                    uploadingFileEntity.setFile_path_Thumbnail(str);
                    uploadingFileEntity.setFile_url(AppConfig.getBaseUrl().concat(str));
                    uploadingFileEntity.setFile_url_Thumbnail(AppConfig.getBaseUrl().concat(str));
                    arrayList2.add(uploadingFileEntity);
                }
                if (z4) {
                    commonEntity2.setCode(200);
                    commonEntity2.setData(arrayList2);
                    return commonEntity2;
                }
                // Only objects confirmed with 200 before the failure are in arrayList2, so each
                // delete targets a key that this call stored.
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    oss.deleteObject(new DeleteObjectRequest("yiquantong-prod-new", ((UploadingFileEntity) it4.next()).getFile_path()));
                }
                throw new Exception("图片上传失败");
        }
    }
}
