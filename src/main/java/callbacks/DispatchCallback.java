package callbacks;

import com.draletia.yiquantong.business.widget.SingleImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.attachment.RecordCallback;
import app.util.GlideImageEngine;

/**
 * Callback of an upload view; the kind given at construction picks the view it works for.
 */
public final class DispatchCallback implements RecordCallback {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Told about a tap on the image with the upload view's edit mode.
     */
    @Override
    public final void onRecordingChanged(boolean editMode) {
        switch (kind) {
            // Kind 26 (SingleImageView): in edit mode the tap goes to the listener the screen gave
            // the SingleImageView; otherwise the stored image is previewed.
            default: {
                SingleImageView imageView = (SingleImageView) target;
                if (editMode) {
                    if (imageView.clickListener != null) {
                        imageView.clickListener.onClick(imageView);
                    }
                    return;
                }
                String imgAbsolutePath = imageView.getImgAbsolutePath();
                ArrayList<LocalMedia> medias = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(imgAbsolutePath);
                localMedia.setPath(imgAbsolutePath);
                medias.add(localMedia);
                PictureSelector.create(imageView.getContext())
                        .openPreview()
                        .setImageEngine(GlideImageEngine.getInstance())
                        .startActivityPreview(0, false, medias);
                return;
            }
        }
    }

    /**
     * The delete button of the upload view; a SingleImageView keeps no state of its own to drop.
     */
    @Override
    public final void delete() {
    }
}
