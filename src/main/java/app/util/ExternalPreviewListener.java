/*
 * Preview event listener whose delete callback does nothing and whose long-press callback always
 * returns false without acting on the image.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

public final class ExternalPreviewListener implements OnExternalPreviewEventListener {
    @Override
    public void onPreviewDelete(int position) {

    }

    /**
     * 长按图片时事件
     */
    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }

}
