/*
 * Routes media-picker and confirm-dialog events from the terminal display detail screen to its
 * fragment. Previewing opens the shop-sign image list at the tapped index, and the confirm's
 * positive action deletes the record. Pick requests, cancel and negative do nothing.
 */
package app.terminaldisplay.callbacks;

import com.luck.picture.lib.entity.LocalMedia;
import app.attachment.MediaPickerCallback;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayDetailFragment;

public final class TerminalDisplayDetailCallback implements MediaPickerCallback, ConfirmCallback {

    public final TerminalDisplayDetailFragment fragment;

    public TerminalDisplayDetailCallback(TerminalDisplayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestPermissionAndPick(int flag) {
    }

    @Override
    public void onPreviewMedia(LocalMedia media, int index, boolean isVideo) {
        // The media argument and isVideo are ignored; the preview always opens the uploadLogo
        // list, so index must refer to a position in that list.
        PictureSelectorHelper.previewMedia(fragment, fragment.binding.uploadLogo.getDataBeans(), index);
    }

    @Override
    public void onPickCancel() {
    }

    @Override
    public void positive() {
        // Deletion runs only from the positive button, through the fragment's static deleteData
        // helper.
        TerminalDisplayDetailFragment.deleteData(fragment);
    }

    @Override
    public void negative() {

    }
}
