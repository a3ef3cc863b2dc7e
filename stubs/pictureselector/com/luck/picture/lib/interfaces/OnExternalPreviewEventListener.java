// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): events
// of the preview screen that the app may handle.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    void onPreviewDelete(int position);

    /** true when the app handled the long press itself. */
    boolean onLongPressDownload(Context context, LocalMedia media);
}
