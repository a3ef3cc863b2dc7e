/*
 * Serves the detail fragment as both a media-picker callback and a confirm-dialog callback.
 * Confirming reloads the fragment's detail, and a preview opens over the images held by the
 * fragment's uploadPics view. Cancel, negative and pick requests do nothing.
 */
package app.meeting.congress;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;

import app.attachment.MediaPickerCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;

public final class CongressOrgDetailPhotoListener implements MediaPickerCallback, ConfirmCallback {
    public final CongressOrgDetailFragment fragment;

    public CongressOrgDetailPhotoListener(CongressOrgDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPickCancel() {

    }

    @Override
    public void positive() {
        CongressOrgDetailFragment.loadDetail(this.fragment);
    }

    @Override
    public void negative() {

    }

    @Override
    public void onPreviewMedia(LocalMedia media, int position, boolean delete) {
        // The tapped media argument is not used. The preview is built from the view's full image
        // list plus the position.
        PictureSelectorHelper.previewMedia(this.fragment, this.fragment.binding.uploadPics.getDataBeans(), position);
    }

    @Override
    public void requestPermissionAndPick(int i) {
        //不处理
    }
}
