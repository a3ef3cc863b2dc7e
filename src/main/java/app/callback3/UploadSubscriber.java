/*
 * Applies the result of an image upload to a MultiUploadImageItemView. On failure it shows an
 * error image, hides the delete button and placeholder text, sets selected to true and shows a
 * retry toast. On success it copies the server's path and URL into the view and its LocalMedia,
 * keeps the entity as JSON and loads the URL into the image view.
 */
package app.callback3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.widget.MultiUploadImageItemView;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.glide.ImageLoader;
import app.util.ToastUtils;

public final class UploadSubscriber extends HttpSubscriber {
    public final MultiUploadImageItemView itemView;

    public UploadSubscriber(MultiUploadImageItemView itemView, Context context) {
        super(context);
        this.itemView = itemView;
    }

    @Override
    public void onFail(int code, String msg) {
        MultiUploadImageItemView itemView = this.itemView;
        itemView.deleteButton.setVisibility(View.INVISIBLE);
        itemView.imageDisplay.setImageResource(R.drawable.ic_upload_error);
        itemView.imageDisplay.setVisibility(View.VISIBLE);
        itemView.defaultText.setVisibility(View.GONE);
        // selected tracks the outcome: true after a failure, false after a success.
        itemView.selected = true;

        if (!TextUtils.isEmpty(msg)) {
        }
        ToastUtils.showDelayedMessage("图片上传失败，请重新上传");
    }

    @Override
    public void onSuccess(Object o) {
        UploadingImageEntity entity = (UploadingImageEntity) o;
        MultiUploadImageItemView itemView = this.itemView;
        // If the image view is gone, nothing is updated, including the LocalMedia.
        if (itemView.imageDisplay == null) {
            return;
        }
        LocalMedia localMedia = itemView.localMedia;
        if (localMedia != null) {
            // From here on, the LocalMedia holds the server path in path, the entity JSON in
            // cutPath, the URL in compressPath and a fixed mime marker, so any code that later
            // reads it gets these values.
            localMedia.setMimeType("web-jpeg");
            localMedia.setPath(entity.getImagePath());
            localMedia.setCutPath(new Gson().toJson(entity));
            localMedia.setCompressPath(entity.getImageUrl());
        }
        // The delete button appears only in edit mode, whereas onFail always leaves it INVISIBLE.
        itemView.deleteButton.setVisibility(itemView.edit ? View.VISIBLE : View.INVISIBLE);
        itemView.imgUrl = entity.getImagePath();
        itemView.imgAbsolutePath = entity.getImageUrl();
        itemView.jsonStr = new Gson().toJson(entity);

        Context context = itemView.getContext();
        String url = entity.getImageUrl();
        ImageView imageView = itemView.imageDisplay;
        ImageLoader.loadImageFromContext(context, url, imageView);
        imageView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the placeholder text's space in the layout, while the failure path uses
        // GONE.
        itemView.defaultText.setVisibility(View.INVISIBLE);

        itemView.selected = false;
    }
}
