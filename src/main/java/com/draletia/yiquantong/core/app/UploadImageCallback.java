package com.draletia.yiquantong.core.app;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.attachment.MediaPickerCallback;

/**
 * The picture view's callback on a MultiUploadImageCompatFragment: a click on "add" asks for the
 * permissions and opens the gallery, the pictures picked are uploaded and then shown in the view,
 * a click on a picture previews it.
 */
public final class UploadImageCallback implements OnResultCallbackListener<LocalMedia>, MediaPickerCallback {
    private final MultiUploadImageCompatFragment fragment;

    public UploadImageCallback(MultiUploadImageCompatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        fragment.uploadMultiImage(result, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> uploaded) {
                fragment.getUploadImgView().addImages(uploaded);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPickCancel() {
    }

    @Override
    public void requestPermissionAndPick(int maxSelectNum) {
        fragment.checkPermission(maxSelectNum, this);
    }

    @Override
    public void onPreviewMedia(LocalMedia localMedia, int clickPosition, boolean lookMode) {
        fragment.lookImage(localMedia, clickPosition, lookMode);
    }
}
