/*
 * Handles a signature image upload. On success it copies the image and thumbnail URL and path
 * fields into a wrap entity, passes it to the fragment's callback if one is set, and closes the
 * fragment. On failure it re-enables submit.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.UploadingImageWrapEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class UploadImageSubscriber extends HttpSubscriber {
    public final SignatureFragment fragment;

    public UploadImageSubscriber(SignatureFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int code, String msg) {
        TextUtils.isEmpty(msg);
        // Re-enabling submit lets the user send the signature again after a failed upload.
        this.fragment.binding.btnSubmit.setEnabled(true);
    }

    @Override
    public final void onSuccess(Object response) {
        UploadingImageEntity entity = (UploadingImageEntity)response;
        UploadingImageWrapEntity wrapEntity = new UploadingImageWrapEntity();
        wrapEntity.setImage_url(entity.getImageUrl());
        wrapEntity.setImage_path(entity.getImagePath());
        wrapEntity.setImage_url_thumbnail(entity.getImageUrlThumbnail());
        wrapEntity.setImage_path_thumbnail(entity.getImagePathThumbnail());
        if (this.fragment.callback != null) {
            this.fragment.callback.onSigned(wrapEntity);
        }
        // pop runs even when no callback is set, so the screen closes either way.
        this.fragment.pop();
    }
}
