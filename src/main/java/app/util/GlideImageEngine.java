/*
 * Glide-based image loader for the picture selector, shared as one instance from getInstance. Each
 * load method first checks the context with ActivityCompatHelper.assertValidRequest and returns
 * silently if the check fails. It then builds a Glide request that differs only in sizing,
 * cropping and placeholder. pauseRequests and resumeRequests forward straight to Glide for the
 * given context without that check.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide图片加载引擎实现类
 */
public final class GlideImageEngine implements ImageEngine {

    /**
     * Private so instances come only from getInstance.
     */
    private GlideImageEngine() {
    }

    public static GlideImageEngine instance;

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        // This overload limits the decoded size to maxWidth and maxHeight after the context check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder builder = requestManager.asBitmap()
                .load(url);
        // override(180, 180) fixes the target size and sizeMultiplier(0.5f) scales it, so the
        // cover is decoded at about 90 by 90 pixels; the placeholder shows until it loads.
        BaseRequestOptions options = new RequestOptions()
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ps_image_placeholder);
        // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the already
        // cropped square.
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(8)};
        builder.apply(options.transform(new MultiTransformation(transformations)))
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get a center-cropped 200 by 200 load with the same placeholder, without
        // rounded corners.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .override(200, 200)
                        .placeholder(R.drawable.ps_image_placeholder))
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context mContext) {
        Glide.with(mContext).pauseRequests();
    }

    @Override
    public void resumeRequests(@NonNull Context mContext) {
        Glide.with(mContext).resumeRequests();
    }
}
