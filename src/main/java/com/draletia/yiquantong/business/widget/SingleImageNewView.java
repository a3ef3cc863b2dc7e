/*
 * Labelled single-image upload field. It inflates a layout with a label, an upload view, a
 * required marker, an error line and a note, and sets them up from XML attributes. The upload view
 * reports back through a SingleImageCallback built with this view, and pickImage opens the gallery
 * with another such callback as the result handler. validateUpload checks the upload view's state
 * and throws UploadFailException for the first failing case. The remaining methods pass paths,
 * JSON, edit mode and the required flag through to the upload view.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.PlaceholderClickListener;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.exception.UploadFailException;

import app.util.PictureSelectorHelper;

import app.callback3.SingleImageCallback;

public class SingleImageNewView extends LinearLayoutCompat {

    public static final int defaultValue = 0;

    public final TextView label;
    public final SingleUploadImageView uploadView;
    public final View requiredView;
    public final TextView errorView;
    /**
     * Read once from the permissionDesc attribute; null when that attribute is absent.
     */
    public final String permissionDesc;

    public Fragment fragment;

    public SingleImageNewView(Context context) {
        this(context, null);
    }

    public SingleImageNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_single_image, this);
        label = findViewById(R.id.tv_label);
        uploadView = findViewById(R.id.upload_image);
        requiredView = findViewById(R.id.tv_required);
        errorView = findViewById(R.id.tv_error);
        TextView notes = findViewById(R.id.tv_note);

        // defStyleAttr is passed as the default style attribute, and no default style resource is
        // used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SingleImageNewView, defStyleAttr, 0);
        String labelStr = ta.getString(R.styleable.SingleImageNewView_label);
        Drawable src = ta.getDrawable(R.styleable.SingleImageNewView_src);
        permissionDesc = ta.getString(R.styleable.SingleImageNewView_permissionDesc);
        boolean required = ta.getBoolean(R.styleable.SingleImageNewView_required, false);
        String noteStr = ta.getString(R.styleable.SingleImageNewView_noteStr);
        ta.recycle();

        // A missing or empty label attribute falls back to the fixed placeholder text.
        label.setText(TextUtils.isEmpty(labelStr) ? "标签" : labelStr);
        // src is null when the attribute is absent, and the upload view then gets no background
        // drawable.
        uploadView.setBackground(src);
        requiredView.setVisibility(required ? VISIBLE : GONE);
        // The required attribute sets both the visible marker and the upload view's needUpload, so
        // validateUpload rejects a required field that has no image.
        uploadView.setNeedUpload(required);
        uploadView.setCallback(new SingleImageCallback(this));
        uploadView.setOnClickListener(new PlaceholderClickListener(1));
        if (TextUtils.isEmpty(noteStr)) {
            notes.setVisibility(GONE);
        } else {
            notes.setVisibility(VISIBLE);
            // The note is prefixed with an asterisk; for example, "max 5 MB" shows as "*max 5 MB".
            notes.setText(String.format("*%s", noteStr));
        }
    }

    /**
     * 校验图片是否上传成功
     */
    public final void validateUpload() {
        // The checks run in order: a failed upload is reported before one in progress, and both
        // before a missing image, so only the first matching message is thrown.
        if (uploadView.uploadFailed) {
            throw new UploadFailException("上传图片失败，请重新上传");
        }

        if (uploadView.uploading) {
            throw new UploadFailException("图片上传中，请等待图片上传成功后操作");
        }

        // Only a field that needs an upload fails here when no absolute path is set; an optional
        // field with no image passes.
        if (uploadView.needUpload && TextUtils.isEmpty(uploadView.imgAbsolutePath)) {
            throw new UploadFailException("请上传图片");
        }
    }

    /**
     * 打开图库选择图片
     */
    public final void pickImage() {
        PictureSelectorHelper.openGallery2(getContext()).forResult(new SingleImageCallback(this));
    }

    /**
     * 设置图片上传错误文案
     *
     * @param errorMsg 错误文案
     */
    public void setErrorMsg(String errorMsg) {
        this.errorView.setText(errorMsg);
        // A null or empty message hides the error line, and any other text shows it.
        this.errorView.setVisibility(TextUtils.isEmpty(errorMsg) ? GONE : VISIBLE);
    }

    /**
     * 加载图片
     * @param path path
     * @param param param
     */
    public final void setUploadParams(String path, String param) {
        this.uploadView.loadImage(path, param);
    }

    /**
     * 设置路径和缩略图
     *
     * @param path      path
     * @param thumbnail 缩略图地址
     */
    public final void setUploadExtras(String path, String thumbnail) {
        this.uploadView.setThumbnailUrl(path, thumbnail);
    }


    /**
     * Same as setUploadParams and setUploadExtras, under the names most screens call.
     */
    public final void setImage(String path, String url) {
        // path and url go to loadImage as its path and param arguments.
        setUploadParams(path, url);
    }

    public final void setThumbnail(String path, String thumbnail) {
        setUploadExtras(path, thumbnail);
    }

    /**
     * Shows and uploads a picked image.
     */
    public final void setLocalMedia(com.luck.picture.lib.entity.LocalMedia media) {
        uploadView.uploadMedia(media);
    }

    public String getImaJson() {
        return this.uploadView.getJsonStr();
    }

    public String getImgAbsolutePath() {
        return this.uploadView.getImgAbsolutePath();
    }

    public String getImgUrl() {
        return this.uploadView.getImgUrl();
    }

    public String getImgUrlThumbnail() {
        return this.uploadView.getImgUrlThumbnail();
    }

    public void setEditMode(boolean editMode) {
        uploadView.setEditMode(editMode);
    }

    public void setJsonStr(String jsonStr) {
        uploadView.setJsonStr(jsonStr);
    }

    public void setRequired(boolean required) {
        // The marker and needUpload follow the flag together, as the required attribute sets them.
        requiredView.setVisibility(required ? VISIBLE : GONE);
        uploadView.setNeedUpload(required);
    }

    public void setTvLabel(String tvLabel) {
        label.setText(tvLabel);
    }

    public SingleUploadImageView getSingleUploadImageView() {
        return uploadView;
    }
}
