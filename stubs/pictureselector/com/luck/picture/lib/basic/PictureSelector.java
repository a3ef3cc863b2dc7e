// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served; the
// project calls the 3.x API): the entry point. Picks come from media that exist on the device
// (MediaStore and the Pictures/DCIM folders), the camera through the system camera app, and the
// preview is a full-screen pager; see the three model classes.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public final class PictureSelector {
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(context, mimeType);
    }

    public PictureSelectionCameraModel openCamera(int mimeType) {
        return new PictureSelectionCameraModel(context, mimeType);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }

    static Activity activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("picture selector needs an activity: " + context);
    }

    static Uri uriOf(LocalMedia media) {
        String path = media.getPath();
        return path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /**
     * Hands the picked media to the listener on the main thread; pictures go through the
     * compressor first when one is set, and each answer sets that media's compressPath.
     */
    static void deliver(Context context, ArrayList<LocalMedia> result, CompressFileEngine compressEngine, OnResultCallbackListener<LocalMedia> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        ArrayList<Uri> sources = new ArrayList<>();
        ArrayList<LocalMedia> compressible = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media.getMimeType() != null && media.getMimeType().startsWith("image/")) {
                sources.add(uriOf(media));
                compressible.add(media);
            }
        }
        if (compressEngine == null || sources.isEmpty()) {
            main.post(() -> listener.onResult(result));
            return;
        }
        int[] answers = {0};
        compressEngine.onStartCompress(context, sources, (srcPath, resultPath) -> {
            for (int i = 0; i < compressible.size(); i++) {
                LocalMedia media = compressible.get(i);
                String key = sources.get(i).toString();
                if (srcPath != null && (srcPath.equals(key) || srcPath.equals(media.getPath()) || srcPath.equals(media.getRealPath()))
                        && !TextUtils.isEmpty(resultPath)) {
                    media.setCompressPath(resultPath);
                    media.setCompressed(true);
                }
            }
            synchronized (answers) {
                answers[0]++;
                if (answers[0] != sources.size() && !TextUtils.isEmpty(srcPath)) {
                    return;
                }
                // The empty key is the compressor's single answer when it had nothing to do.
                answers[0] = Integer.MIN_VALUE;
            }
            main.post(() -> listener.onResult(result));
        });
    }
}
