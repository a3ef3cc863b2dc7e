/*
 * Routes media-picker and confirm-dialog events back to the publicity detail fragment. A pick asks
 * the fragment for permission, a preview opens the fragment's uploaded picture list at the tapped
 * position, and a positive confirmation fetches the detail again. Cancel and negative do nothing.
 */
package app.conference.publicity;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;

import brand.callback.DispatchingCallback;
import app.attachment.MediaPickerCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;

public final class PublicityDetailCallback implements MediaPickerCallback, ConfirmCallback {

    public final ConferencePublicityDetailFragment fragment;

    public PublicityDetailCallback(ConferencePublicityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestPermissionAndPick(int requestCode) {
        fragment.checkPermission(requestCode, new DispatchingCallback(this, 3));
    }

    @Override
    public void onPickCancel() {
        // no imp.
    }

    @Override
    public void onPreviewMedia(LocalMedia localMedia, int position, boolean share) {
        // Only the position is used here. The media item and the share flag are ignored, and the
        // list comes from the fragment's picture upload widget.
        PictureSelectorHelper.previewMedia(fragment, fragment.binding.uploadPics.getDataBeans(), position);
    }

    @Override
    public void positive() {
        ConferencePublicityDetailFragment.fetchDetail(fragment);
    }

    @Override
    public void negative() {
        // no imp.
    }
}
