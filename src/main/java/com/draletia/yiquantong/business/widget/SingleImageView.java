/*
 * Wraps an inflated layout of a label, a required marker, an error line, an optional note and a
 * SingleUploadImageView into one form field. The three-argument constructor configures it once
 * from XML attributes, and the shorter constructors chain to it. Most getters and setters forward
 * straight to the upload view, so the image state lives there; this class keeps only the stored
 * click listener. isHaveData and getBean combine those forwarded values, and getBean prefers the
 * stored JSON over the URL and path.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.SingleUploadImageView;

import callbacks.DispatchCallback;

public class SingleImageView extends LinearLayoutCompat {

    public final TextView labelView, errorView;

    public final SingleUploadImageView uploadImageView;

    public final View requiredView;
    /**
     * Holds whatever was passed to setOnClickListener; the listener is kept here rather than
     * registered on the view.
     */
    public View.OnClickListener clickListener;

    public SingleImageView(Context context) {
        this(context, null);
    }

    public void setErrorMsg(String msg) {
        // Null or empty text hides the error line with GONE so it takes no space. Any other text
        // shows it, e.g. "必填" is set and the line becomes VISIBLE.
        errorView.setText(msg);
        errorView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public SingleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_single_image, this);
        labelView = findViewById(R.id.tv_label);
        uploadImageView = findViewById(R.id.upload_image);
        requiredView = findViewById(R.id.tv_required);
        errorView = findViewById(R.id.tv_error);
        //补充说明
        TextView tvNote = findViewById(R.id.tv_note);
        // All attributes are read between here and the recycle call at the end, since a TypedArray
        // must not be used after recycle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleImageView);
        String label = typedArray.getString(R.styleable.SingleImageView_label);
        Drawable drawable = typedArray.getDrawable(R.styleable.SingleImageView_src);
        uploadImageView.setBackground(drawable);
        uploadImageView.setCallback(new DispatchCallback(this, 26));
        // A missing or empty label attribute falls back to the fixed default text.
        labelView.setText(TextUtils.isEmpty(label) ? "标签": label);
        // One flag drives both the required marker and the upload view's need-upload setting, so
        // the two start in step.
        boolean isShow = typedArray.getBoolean(R.styleable.SingleImageView_required, false);
        requiredView.setVisibility(isShow ? VISIBLE : GONE);
        uploadImageView.setNeedUpload(isShow);
        String noteStr = typedArray.getString(R.styleable.SingleImageView_noteStr);

        if (TextUtils.isEmpty(noteStr)){
            tvNote.setVisibility(GONE);
        }else {
            tvNote.setVisibility(VISIBLE);
            // The note is shown with an asterisk in front, e.g. noteStr "abc" displays "*abc".
            String format = String.format("*%s", noteStr);
            tvNote.setText(format);
        }

        typedArray.recycle();
    }

    public String getImaJson() {
        return uploadImageView.getJsonStr();
    }

    public String getImgAbsolutePath() {
        return uploadImageView.getImgAbsolutePath();
    }

    public String getImgUrl() {
        return uploadImageView.getImgUrl();
    }

    public String getImgUrlThumbnail() {
        return uploadImageView.getImgUrlThumbnail();
    }

    public SingleUploadImageView getSingleUploadImageView() {
        return uploadImageView;
    }

    public void setEditMode(boolean editMode) {
        uploadImageView.setEditMode(editMode);
    }

    public void setJsonStr(String jsonStr) {
        uploadImageView.setJsonStr(jsonStr);
    }

    /**
     * Only records the listener in clickListener; super is not called, so the framework's own
     * click handling for this layout never invokes it.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        clickListener = l;
    }

    public void setRequired(boolean required) {
        // Toggles only the marker; the upload view's need-upload flag set in the constructor is
        // left as it was.
        requiredView.setVisibility(required ? VISIBLE : GONE);
    }

    /** True once the view holds an image: its stored JSON, a loaded URL or a local path. */
    public boolean isHaveData() {
        return !TextUtils.isEmpty(getImaJson()) || !TextUtils.isEmpty(getImgUrl())
                || !TextUtils.isEmpty(getImgAbsolutePath());
    }

    /** The held image as an entity: parsed from the stored JSON, else built from URL and path. */
    public com.draletia.yiquantong.business.entities.UploadingImageEntity getBean() {
        String json = getImaJson();
        // A non-empty JSON string wins even when a URL or path is also set; Gson throws on
        // malformed JSON rather than falling through to the fields below.
        if (!TextUtils.isEmpty(json)) {
            return new com.google.gson.Gson().fromJson(json, com.draletia.yiquantong.business.entities.UploadingImageEntity.class);
        }
        // The fallback bean is never null itself, but its fields may be null or empty when no
        // image is loaded.
        com.draletia.yiquantong.business.entities.UploadingImageEntity bean = new com.draletia.yiquantong.business.entities.UploadingImageEntity();
        bean.setImageUrl(getImgUrl());
        bean.setImagePath(getImgAbsolutePath());
        bean.setImageUrlThumbnail(getImgUrlThumbnail());
        return bean;
    }

    public void setImage(String path, String url) {
        uploadImageView.setImage(path, url);
    }

    public void setTvLabel(String label) {
        labelView.setText(label);
    }
}
