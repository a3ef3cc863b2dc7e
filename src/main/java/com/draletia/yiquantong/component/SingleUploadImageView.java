/*
 * A rounded white card that shows one image and its upload state, with an overlay view (ivFront)
 * alongside the display image. XML attributes choose between a fixed src drawable, which hides the
 * overlay, and a placeholder background or default drawable placed on the overlay. loadImage and
 * setThumbnailUrl record addresses that are already known and clear both upload flags. uploadMedia
 * marks the view as uploading and starts a request whose subscriber receives this view. Taps on
 * delete and on the display image go to dispatchers built with this view, and the public fields
 * hold the state those collaborators and screens read.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.core.state.a_2;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.VisitCallbackSubscriber;

import app.attachment.RecordCallback;
import app.glide.ImageLoader;
import app.ts.history.TsClickDispatcher;
import app.util.PictureSelectorHelper;
import app.visit.ClickDispatcher;

public class SingleUploadImageView extends CardView {

    /**
     * ivDisplay holds the actual image, while ivFront carries the placeholder drawable and is set
     * GONE once an image is shown; setEditMode can show it again.
     */
    public final ImageView ivDisplay;
    public final ImageView ivFront;
    public final ProgressBar progress;
    public final ImageView ivError;
    public String localPath;
    public RecordCallback callback;

    public String imgUrl = null;
    public String imgAbsolutePath = null;
    public String imgUrlThumbnail = null;
    public String jsonStr = null;

    /**
     * loadImage and setThumbnailUrl clear both flags together, and uploadMedia sets uploading to
     * true and uploadFailed to false before its request starts.
     */
    public boolean uploading = false;
    public boolean uploadFailed = false;
    /**
     * Starts true and only setEditMode changes it, and that call also sets ivFront's visibility to
     * match.
     */
    public boolean editMode = true;
    public boolean needUpload;

    public SingleUploadImageView(Context context) {
        this(context, null);
    }

    public SingleUploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleUploadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.compt_upload_image_single, this);
        ivDisplay = findViewById(R.id.iv_display);
        ivFront = findViewById(R.id.iv_front);
        progress = findViewById(R.id.progress);
        ivError = findViewById(R.id.iv_error);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SingleUploadImageView);
        Drawable bkDb = ta.getDrawable(R.styleable.SingleUploadImageView_background);
        Drawable defDb = ta.getDrawable(R.styleable.SingleUploadImageView_default_res);
        Drawable srcDb = ta.getDrawable(R.styleable.SingleUploadImageView_src);
        // A src drawable means the image is fixed, so the overlay is removed and the background
        // and default_res attributes are not applied at all.
        if (srcDb != null) {
            ivFront.setVisibility(GONE);
            ivDisplay.setImageDrawable(srcDb);
        } else {
            if (bkDb != null) {
                ivFront.setBackground(bkDb);
            }
            if (defDb != null) {
                ivFront.setImageDrawable(defDb);
            }
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        ta.recycle();

        setCardBackgroundColor(getResources().getColor(R.color.white));
        setRadius(getResources().getDimension(R.dimen.x12));
        setCardElevation(0);
        findViewById(R.id.iv_delete).setOnClickListener(new ClickDispatcher(this, 15));

        findViewById(R.id.iv_display).setOnClickListener(new TsClickDispatcher(13, this, context));
    }

    public final void loadImage(String fullUrl, String imagePath) {
        // With neither value present the call does nothing, so the earlier addresses, flags and
        // overlay state stay as they were.
        if (TextUtils.isEmpty(fullUrl) && TextUtils.isEmpty(imagePath)) {
            return;
        }
        uploadFailed = uploading = false;
        this.imgUrl = fullUrl;
        this.imgAbsolutePath = imagePath;

        ivFront.setVisibility(GONE);
        // Only imagePath is passed to the loader; fullUrl is stored for getImgUrl and is not used
        // for display.
        ImageLoader.loadImageFromContext(getContext(), imagePath, ivDisplay);
    }

    /**
     * Same as loadImage and setThumbnailUrl, under the names the record screens call.
     */
    public final void setImage(String path, String url) {
        loadImage(path, url);
    }

    public final void setThumbnail(String path, String thumbnail) {
        setThumbnailUrl(path, thumbnail);
    }

    public final void setThumbnailUrl(String imgUrl, String thumbnailUrl) {
        if (TextUtils.isEmpty(imgUrl) && TextUtils.isEmpty(thumbnailUrl)) {
            return;
        }
        uploadFailed = uploading = false;
        this.imgUrlThumbnail = imgUrl;
    }

    /**
     * localPath is the path the picker reports as available, while realPath is what gets uploaded.
     * The flags are set before the request starts, so the view reads as uploading until the
     * subscriber updates it.
     */
    public final void uploadMedia(LocalMedia media) {
        localPath = PictureSelectorHelper.getAvailablePath(media);
        String realPath = media.getRealPath();
        uploadFailed = false;
        uploading = true;
        RequestHelper.uploadImage(getContext(), localPath, realPath)
            .compose(new a_2(this, 1)).subscribe(new VisitCallbackSubscriber(this, getContext(), 5));
    }

    @Override
    public void setBackground(Drawable background) {
        // Goes to ivFront instead of the card itself, so a background set in code replaces the
        // placeholder background taken from XML.
        ivFront.setBackground(background);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public RecordCallback getCallback() {
        return this.callback;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public String getImgAbsolutePath() {
        return imgAbsolutePath;
    }

    public String getImgUrlThumbnail() {
        return imgUrlThumbnail;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // In edit mode ivFront is VISIBLE, otherwise GONE, which reverses or repeats the hide done
        // by loadImage.
        int action = editMode ? VISIBLE : GONE;
        ivFront.setVisibility(action);
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }
}
