/*
 * Drives the pick and preview flow of a SingleImageNewView. onRecordingChanged(false) previews the
 * view's current image with PictureSelector. onRecordingChanged(true) either picks at once when
 * the permissions are held, or first shows a confirmation dialog using permissionDesc. positive()
 * then requests the permissions, and onResult uploads the first picked media through the view's
 * uploadView. Because the class is also its own dialog callback, a new instance is created for the
 * dialog.
 */
package app.callback3;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.widget.SingleImageNewView;

import java.util.ArrayList;

import app.attachment.RecordCallback;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.cancellation.ActionCallback;
import permission.PermissionHelper;
import app.util.GlideImageEngine;

public final class SingleImageCallback implements RecordCallback, ConfirmCallback, OnResultCallbackListener<LocalMedia> {
    public final SingleImageNewView imageView;

    public SingleImageCallback(SingleImageNewView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onRecordingChanged(boolean isRecording) {
        SingleImageNewView imageView = this.imageView;
        if (!isRecording) {
            String imgAbsolutePath = imageView.getImgAbsolutePath();
            // The preview takes a one-item list opened at index 0, with Glide loading the image
            // from the view's absolute path.
            ArrayList<LocalMedia> medias = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(imgAbsolutePath);
            localMedia.setPath(imgAbsolutePath);
            medias.add(localMedia);
            PictureSelector.create(imageView.getContext())
                    .openPreview()
                    .setImageEngine(GlideImageEngine.getInstance())
                    .startActivityPreview(0, false, medias);
        } else if (!TextUtils.isEmpty(imageView.permissionDesc)) {
            if (imageView.fragment == null) {
                // The fragment must be set before this point, because the dialog is shown on its
                // child fragment manager.
                throw new IllegalArgumentException("fragment 未关联");
            }
            // When PermissionHelper reports the permissions granted, the pick starts at once;
            // otherwise the user first sees permissionDesc in a dialog.
            if (!PermissionHelper.isGranted(imageView.getContext(), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)) {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.title = "权限申请";
                dialogBuilder.content = imageView.permissionDesc;
                dialogBuilder.callback = new SingleImageCallback(imageView);
                dialogBuilder.show(imageView.fragment.getChildFragmentManager());
            } else {
                imageView.pickImage();
            }
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result is ignored; when several items arrive, only the first is
        // uploaded.
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia localMedia = result.get(0);
        imageView.uploadView.uploadMedia(localMedia);
    }

    @Override
    public void positive() {
        Context context = imageView.getContext();
        PermissionHelper helper = new PermissionHelper(context);
        helper.permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The outcome of the request goes to an ActionCallback that holds this instance and code
        // 25.
        helper.request(new ActionCallback(this, 25));
    }

    /**
     * Declining the dialog, deleting or cancelling leaves the view unchanged.
     */
    @Override
    public void negative() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void onCancel() {

    }
}
