/*
 * Connects the app's image data to the PictureSelector library. It converts uploaded-image
 * entities into LocalMedia, picks which path to use from a LocalMedia, and opens preview or
 * gallery screens with the shared GlideImageEngine and a default PictureSelectorStyle. Network
 * images are marked by putting the URL in both the path and the compress path, keeping the
 * entity's JSON in the cut path and setting a web-jpeg MIME type. Preview calls start at the given
 * position with the delete option off.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectorHelper {
    /**
     * The cut path holds the serialized entity rather than a file path; getAvailablePath still
     * returns the URL for these items because it checks the compress path first.
     */
    public static LocalMedia toLocalMedia(UploadingImageEntity entity) {
        LocalMedia media = new LocalMedia();
        media.setCompressPath(entity.getImageUrl());
        media.setPath(entity.getImageUrl());
        media.setCutPath(new Gson().toJson(entity));
        media.setMimeType("web-jpeg");
        return media;
    }

    /**
     * Network images to preview: each item is an image JSON string or a bean with image_url /
     * image_path fields (UploadingImageEntity, card or group photo beans); null and empty items
     * are skipped.
     */
    public static ArrayList<LocalMedia> toLocalMediaExistedNet(Object... items) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        Gson gson = new Gson();
        for (Object item : items) {
            if (item == null) continue;
            // Non-string items are serialized and read back as UploadingImageEntity, so only
            // fields whose JSON names match that class survive. A string item must already be
            // JSON, and malformed text makes Gson throw.
            String json = item instanceof String ? (String) item : gson.toJson(item);
            // The text null is what Gson writes for a JSON null, so it is skipped like an empty
            // string.
            if (TextUtils.isEmpty(json) || "null".equals(json)) continue;
            UploadingImageEntity entity = gson.fromJson(json, UploadingImageEntity.class);
            if (entity == null || TextUtils.isEmpty(entity.getImageUrl())) continue;
            list.add(toLocalMedia(entity));
        }
        return list;
    }

    /**
     * Checks the compress path first, then the cut path, then the real path. Empty strings count
     * as missing, and the real path is returned as is, even if empty.
     */
    public static String getAvailablePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        String path = null;
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else {
            path = media.getRealPath();
        }
        return path;
    }

    public static void previewImage(Fragment fragment, String imagePath) {
        // Wraps the single path in a one-item list opened at position 0; only this preview also
        // installs ExternalPreviewListener.
        ArrayList<LocalMedia> items = new ArrayList<>(1);
        LocalMedia image = new LocalMedia();
        image.setPath(imagePath);
        items.add(image);
        PictureSelector.create(fragment)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setExternalPreviewEventListener(new ExternalPreviewListener())
                .startActivityPreview(0, false, items);
    }

    /**
     * Every element must implement ItemProvider or the cast throws ClassCastException; a null or
     * empty list opens nothing.
     */
    public static void previewItems(Fragment fragment, List list, int position) {
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return;
        }

        for (Object object : list) {
            LocalMedia media = new LocalMedia();
            media.setPath(((ItemProvider) object).getItem());
            localMedia.add(media);
        }
        PictureSelector.create(fragment)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .startActivityPreview(position, false, localMedia);
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of LocalMedia.
     */
    public static void previewMedia(Fragment fragment, List localMedia, int position) {
        PictureSelector.create(fragment)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .startActivityPreview(position, false, (ArrayList<LocalMedia>) localMedia);
    }

    /**
     * Returns the configured selection model without starting it, so callers can add settings and
     * then start the gallery. The gallery shows images only and compresses picks through
     * CompressEngine.
     */
    public static PictureSelectionModel openGallery2(Context context) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new CompressEngine())
                .setSelectionMode(1)
                .setLanguage(-1)
        ;
    }
}
