package util;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

import app.util.GlideImageEngine;

/**
 * Full-screen preview of local or downloaded pictures from an activity.
 */
public final class LocalPhotoUtils {
    private LocalPhotoUtils() {
    }

    /**
     * Opens the pictures at position; showDelete offers removing one, which the callers here never
     * ask for.
     */
    public static void previewImage(Activity activity, List images, int position, boolean showDelete, boolean displayNumber) {
        if (images == null || images.isEmpty()) {
            return;
        }
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .startActivityPreview(position, showDelete, new ArrayList<LocalMedia>(images));
    }
}
