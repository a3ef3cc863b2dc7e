/*
 * Routes media picker callbacks from two interfaces to a MultiUploadImageCompatFragment. Pick
 * requests go through the fragment's permission check with its default callback. Selected results
 * are appended to its upload image view, and previews open its image viewer. A picker cancel runs
 * the fragment's example-click handler, while the library's onCancel does nothing.
 */
package com.draletia.yiquantong.core.app;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.attachment.MediaPickerCallback;

public final class ImageUploadCallbackAdapter implements MediaPickerCallback, OnResultCallbackListener {
    public final MultiUploadImageCompatFragment fragment;

    public ImageUploadCallbackAdapter(MultiUploadImageCompatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void requestPermissionAndPick(int pickCount) {
        fragment.checkPermission(pickCount, fragment.defaultCallback);
    }

    @Override
    public final void onResult(ArrayList result) {
        fragment.getUploadImgView().addImages(result);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onPreviewMedia(LocalMedia result, int position, boolean isExternalPreview) {
        fragment.lookImage(result, position, isExternalPreview);
    }

    @Override
    public final void onPickCancel() {
        fragment.onExampleClick();
    }
}
