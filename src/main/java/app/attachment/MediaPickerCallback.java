/*
 * Implemented by FileTypeCallback; MediaItemClickListener calls the pick and preview methods.
 */
package app.attachment;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaPickerCallback {

    void onPickCancel();

    void requestPermissionAndPick(int maxSelectNum);

    void onPreviewMedia(LocalMedia localMedia, int clickPosition, boolean lookMode);
}
