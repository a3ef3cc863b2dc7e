/*
 * Lets a fragment pick several images and upload them for the subclass's MultiUploadImageView.
 * checkPermission is the entry point: when READ_MEDIA_IMAGES and CAMERA are both granted it opens
 * the gallery at once, and otherwise it first shows a permission dialog. addImage opens the picker
 * unless an upload is running. uploadMultiImage marks an upload as running and subscribes to the
 * upload request, bound to this fragment's lifecycle.
 */
package com.draletia.yiquantong.core.app;

import android.Manifest;
import android.os.Bundle;

import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.component.MultiUploadImageView;

import app.callback2.AlertDialogBuilder;

import app.permission.DefaultSettings;
import app.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import app.attachment.UploadSubscriber;

import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

/**
 * 上传多张图片的界面
 */
public abstract class MultiUploadImageCompatFragment extends ToolBarCompatFragment {

    /**
     * Set true when uploadMultiImage starts; while it is true, addImage shows a tip and opens no
     * picker.
     */
    public boolean isUploading = false;
    final OnResultCallbackListener<LocalMedia> defaultCallback = new UploadImageCallback(this);

    public abstract MultiUploadImageView getUploadImgView();

    public void addImage(int maxSize, OnResultCallbackListener<LocalMedia> callback) {
        if (isUploading) {
            ToastUtils.showDelayedTip("图片上传中，请稍后操作");
            return;
        }
        PictureSelectorHelper.openGallery2(requireContext())
                .setSelectionMode(2)
                .setMaxSelectNum(maxSize)
                .forResult(new ConfirmClickListener(this, callback, 12));
    }


    @Override
    public void initUI(Bundle savedInstanceState) {
        // Attaches a new UploadImageCallback for this fragment to the view, so getUploadImgView
        // must already return the view at this point.
        getUploadImgView().setCallback(new UploadImageCallback(this));
    }

    /**
     * Only index is used: the preview shows the view's whole image list starting at that position,
     * and media and show are ignored.
     */
    public void lookImage(LocalMedia media, int index, boolean show) {
        PictureSelectorHelper.previewMedia(this, getUploadImgView().getDataBeans(), index);
    }

    public void checkPermission(int maxSize, OnResultCallbackListener<LocalMedia> callback) {
        ArrayList<String> permission = new ArrayList();
        permission.add(Manifest.permission.READ_MEDIA_IMAGES);
        permission.add(Manifest.permission.CAMERA);
        // The gallery opens directly only when both permissions are granted.
        if (!PermissionUtils.hasPermissions(
                requireContext(), permission)) {
            DefaultSettings callback1 = new DefaultSettings(this
                    , permission, maxSize, callback, 3);
            AlertDialogBuilder messageDialog = new AlertDialogBuilder();
            messageDialog.title = "权限申请";
            messageDialog.content = getString(R.string.permission_desc_license);
            messageDialog.callback = callback1;
            messageDialog.show(getChildFragmentManager());
        } else {
            addImage(maxSize, callback);
        }
    }

    public void uploadMultiImage(List<LocalMedia> medias, OnResultCallbackListener<LocalMedia> callback) {
        List<String> compressImages = new ArrayList();
        // Paths are collected in the same order as medias and handed to UploadSubscriber together
        // with the upload result.
        for (LocalMedia media : medias) {
            compressImages.add(PictureSelectorHelper.getAvailablePath(media));
        }
        isUploading = true;
        Observable observable = RequestHelper.uploadMediaList(medias, getContext());
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so no result is
        // delivered to a destroyed fragment.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                .subscribe(new UploadSubscriber(this, _mActivity, compressImages, callback, 1));
    }

    public void dataChange(List<String> key) {
    }

    public void onExampleClick() {
    }
}
