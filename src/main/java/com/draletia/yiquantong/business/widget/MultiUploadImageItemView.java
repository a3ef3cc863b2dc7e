/*
 * One tile of a multi-image upload. It inflates a layout with an image, a default label, a delete
 * icon and a progress bar, and keeps the image's url, absolute path, JSON text and picked media in
 * public fields that other code fills and reads back through the getters. Clicks on the delete
 * icon go to a DispatchClickListener given this view and the code 16. The edit flag and an
 * optional initial image come from XML attributes.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;

import app.questionnaire.PermissionGrantedCallback;

import app.listeners2.DispatchClickListener;

/**
 * 功能描述：(多图为本地图片)
 */
public class MultiUploadImageItemView extends ConstraintLayout {

    public final TextView defaultText;
    public final ProgressBar progressBar;
    public final ImageView imageDisplay;
    public final ImageView deleteButton;
    public static final int defaultValue = 0;

    /**
     * 图片地址
     */
    public String imgUrl = null;

    /**
     * 图片绝对地址
     */
    public String imgAbsolutePath = null;

    /**
     * 图片JsonStr
     */
    public String jsonStr = null;
    public String imgTitle;
    public PermissionGrantedCallback listener;
    public boolean selected;
    /**
     * Starts from the isEdit attribute, false when that is absent, and can be changed later with
     * setEdit.
     */
    public boolean edit;

    // 图片
    public LocalMedia localMedia;


    public MultiUploadImageItemView(Context context) {
        this(context, null);
    }

    public MultiUploadImageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiUploadImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view, so the findViewById calls below search inside
        // it.
        View.inflate(context, R.layout.view_upload_img_item, this);
        imageDisplay = findViewById(R.id.iv_display);
        defaultText = findViewById(R.id.tv_default);
        deleteButton = findViewById(R.id.iv_delete);
        progressBar = findViewById(R.id.progress);
        deleteButton.setOnClickListener(new DispatchClickListener(this, 16));
        // With attrs null, as the one-argument constructor passes, every attribute takes its
        // default: isEdit stays false and no drawable is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiUploadImageItemView);
        //自定义属性
        edit = typedArray.getBoolean(R.styleable.MultiUploadImageItemView_isEdit, false);
        Drawable defaulted = typedArray.getDrawable(R.styleable.MultiUploadImageItemView_background);
        Drawable src = typedArray.getDrawable(R.styleable.MultiUploadImageItemView_src);
        // Without a src attribute the image view keeps whatever the layout gives it.
        if (src != null) {
            imageDisplay.setImageDrawable(src);
        }

        // Called after every attribute is read; the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle();


    }

    /**
     * 图片地址
     *
     * @return imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 图片绝对地址
     *
     * @return imgAbsolutePath
     */
    public String getImgAbsolutePath() {
        return imgAbsolutePath;
    }

    /**
     * 获取JSON
     *
     * @return jsonStr
     */
    public String getJsonStr() {
        return jsonStr;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
