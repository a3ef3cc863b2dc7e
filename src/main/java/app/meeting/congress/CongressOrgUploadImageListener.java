/*
 * Serves as the callback for the upload fragment's two image grids, selected by mode: 0 handles
 * the conference photos and any other mode the notification letters. A preview opens over the
 * matching view's current images. A pick request goes through the fragment's addImage with a
 * DialogCallbackRouter carrying this object and code 5 or 6. As a VisitHost it returns the
 * fragment, and on visit or refresh it registers the fragment as a listener on the LocationHelper
 * instance for the fragment's context.
 */
package app.meeting.congress;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;

import app.attachment.MediaPickerCallback;
import app.callback.DialogCallbackRouter;
import app.network.LocationHelper;
import app.util.PictureSelectorHelper;
import app.visit.VisitHost;

public final class CongressOrgUploadImageListener implements MediaPickerCallback, VisitHost {
    public final CongressOrgUploadFragment fragment;
    public final int mode;

    public CongressOrgUploadImageListener(CongressOrgUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onPickCancel() {

    }

    @Override
    public Fragment relativeFragment() {
        return this.fragment;
    }

    @Override
    public void visit() {
        LocationHelper.getInstance(this.fragment.getContext()).addListener(this.fragment);
    }

    @Override
    public void refresh() {
        LocationHelper.getInstance(this.fragment.getContext()).addListener(fragment);
    }

    @Override
    public void onPreviewMedia(LocalMedia media, int position, boolean delete) {
        // The media argument is not used; only position indexes into the chosen view's list.
        switch (this.mode) {
            case 0:
                //预览会议照片
                PictureSelectorHelper.previewMedia(this.fragment, this.fragment.binding.uploadPics.getDataBeans(), position);
                break;
            default:
                //预览通知函
                PictureSelectorHelper.previewMedia(this.fragment, this.fragment.binding.uploadNotifyLetter.getDataBeans(), position);
                break;
        }
    }

    @Override
    public void requestPermissionAndPick(int i) {
        switch (this.mode) {
            case 0:
                this.fragment.addImage(i, new DialogCallbackRouter(this, 5));
                break;
            default:
                this.fragment.addImage(i, new DialogCallbackRouter(this, 6));
                break;
        }
    }
}
