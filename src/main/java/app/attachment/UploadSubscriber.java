/*
 * Handles upload responses in two modes chosen by kind. With kind 0 the target is a
 * FileTypeComponent and the callback an UploadCallback: results are collected into the component's
 * fileList, and once it is as long as the submitted file list the upload JSON is reported. With
 * any other kind the target is a MultiUploadImageCompatFragment: results become LocalMedia for an
 * OnResultCallbackListener, and isUploading is cleared on success and on failure.
 */
package app.attachment;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class UploadSubscriber extends HttpSubscriber<List<UploadingImageEntity>> {

    /**
     * 0 selects the FileTypeComponent path; every other value selects the fragment path, and
     * target and callback must match it, or the casts throw.
     */
    public final int kind;

    public final Object target;

    public final List files;

    public final Object callback;

    public UploadSubscriber(Object obj, Context context, List list, Object listener, int kind) {
        super(context);
        this.kind = kind;
        this.target = obj;
        this.files = list;
        this.callback = listener;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int code, String str) {
        int type = this.kind;
        Object listener = this.callback;
        switch (type) {
            case 0:
                ((UploadCallback) listener).error(new Exception(str));
                return;
            default:
                ((MultiUploadImageCompatFragment) this.target).isUploading = false;
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(List<UploadingImageEntity> result) {
        int type = this.kind;
        Object listener = this.callback;
        Object uploadFiles = this.files;
        Object owner = this.target;
        switch (type) {
            case 0:
                FileTypeComponent fileTypeRenderer = (FileTypeComponent) owner;
                fileTypeRenderer.fileList.addAll((List) result);
                // The report fires only on exact equality: with 3 files submitted and one entity
                // per response, it fires after the third response adds the third entry.
                if (((List) uploadFiles).size() == fileTypeRenderer.fileList.size()) {
                    boolean photoMode = fileTypeRenderer.isPhotoMode();
                    ((UploadCallback) listener).onUploaded(fileTypeRenderer.getUploadJson(), photoMode);
                    return;
                }
                return;
            default:
                MultiUploadImageCompatFragment mediaStatePersistence = (MultiUploadImageCompatFragment) this.target;
                ArrayList arrayList = new ArrayList();
                // A null or empty result yields an empty list rather than skipping onResult.
                if (result != null && !result.isEmpty()) {
                    for (UploadingImageEntity uploadingImageEntity : result) {
                        arrayList.add(PictureSelectorHelper.toLocalMedia(uploadingImageEntity));
                    }
                }
                // dataChange gets the submitted files list, not the converted results, and
                // isUploading is cleared before the listener receives a fresh copy of the
                // converted list.
                mediaStatePersistence.dataChange(this.files);
                mediaStatePersistence.isUploading = false;
                ((OnResultCallbackListener) listener).onResult(new ArrayList<>(arrayList));
                return;
        }
    }
}
