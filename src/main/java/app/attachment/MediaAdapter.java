/*
 * Binds LocalMedia items of a multi-image upload view into RecyclerView rows, picking the row
 * layout from the view's vertical flag. Rows built as MultiUploadImageItemView show an add
 * placeholder, an already uploaded web image, or start uploading a local file. Rows that are plain
 * ImageViews only show the image cropped with rounded corners. Every row gets a
 * MediaItemClickListener that decides between picking, previewing and removing.
 */
package app.attachment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.MultiUploadImageItemView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import androidx.constraintlayout.core.state.a_2;

import app.common.UploadMediaState;
import app.questionnaire.PermissionGrantedCallback;
import app.glide.ImageLoader;
import app.glide.RoundedCornersTransform;
import app.util.DensityUtils;
import app.util.PictureSelectorHelper;

/**
 * 图片上传适配器
 */
public final class MediaAdapter extends BaseAdapter {
    /**
     * uploadView must be a MultiUploadImageView, since this adapter and MediaItemClickListener
     * cast it on every access.
     */
    public final UploadMediaState component;

    public MediaAdapter(UploadMediaState uploadSpec, Context context) {
        super(context);
        component = uploadSpec;
    }

    @Override
    public int setLayoutId() {
        // vertical is read whenever the layout id is asked for, so it must be set before rows are
        // created.
        if (((MultiUploadImageView) component.uploadView).vertical) {
            return R.layout.recycler_item_protocol_image;
        } else {
            return R.layout.recycler_item_upload;
        }
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity, int position) {
        LocalMedia localMedia = (LocalMedia) entity;
        if (holder.itemView instanceof MultiUploadImageItemView) {
            ((MultiUploadImageItemView) holder.itemView).setEdit(!((MultiUploadImageView) component.uploadView).lookMode);
            MultiUploadImageItemView itemView = ((MultiUploadImageItemView) holder.itemView);
            // The listener receives this adapter and the position as it was at bind time.
            itemView.listener = new PermissionGrantedCallback(this, position);
            itemView.localMedia = localMedia;
            boolean empty = TextUtils.isEmpty(PictureSelectorHelper.getAvailablePath(localMedia));
            ImageView deleteView = itemView.deleteButton;
            View addView = itemView.defaultText;
            ImageView imageView = itemView.imageDisplay;
            // Three cases by the media: no usable path, mime type "web-jpeg", or anything else;
            // only the last case sends a network request.
            if (empty) {
                // 空位：显示添加按钮
                itemView.imgUrl = null;
                addView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image and delete areas' space, so the
                // placeholder row stays the same size.
                imageView.setVisibility(View.INVISIBLE);
                deleteView.setVisibility(View.INVISIBLE);
            } else if ("web-jpeg".equals(localMedia.getMimeType())) {
                // 已上传的网络图片直接展示
                itemView.imgUrl = localMedia.getPath();
                // For web-jpeg media the compress path is both stored as imgAbsolutePath and
                // loaded into the image, while getPath only goes to imgUrl.
                itemView.imgAbsolutePath = localMedia.getCompressPath();
                addView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImageFromContext(itemView.getContext(), localMedia.getCompressPath(), imageView);
                // edit was set from the inverted lookMode above, so the delete button shows only
                // outside look mode.
                deleteView.setVisibility(!itemView.edit ? View.INVISIBLE : View.VISIBLE);
            } else {
                // 本地图片先上传
                itemView.imgAbsolutePath = PictureSelectorHelper.getAvailablePath(localMedia);
                String realPath = localMedia.getRealPath();
                String availablePath = itemView.imgAbsolutePath;
                // The request is started during binding, so it is sent again each time a
                // non-web-jpeg row is bound. Its result goes to app.callback3.UploadSubscriber,
                // not the UploadSubscriber class in this package.
                RequestHelper.uploadImage(itemView.getContext(), availablePath, realPath)
                        .compose(new a_2(itemView, 0))
                        .subscribe(new app.callback3.UploadSubscriber(itemView, itemView.getContext()));
            }
        } else if (holder.itemView instanceof ImageView) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Fixed height from the x410 dimension resource, set before the image loads.
            params.height = (int) (((MultiUploadImageView) component.uploadView).getResources().getDimension(R.dimen.x410));
            ((ImageView) holder.itemView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.itemView.setLayoutParams(params);
            Context context = holder.itemView.getContext();
            ImageView imageView = (ImageView) holder.itemView;
            String path = PictureSelectorHelper.getAvailablePath(localMedia);
            int radius = DensityUtils.dp2px(context, 3.0F);
            RequestBuilder builder = Glide.with(context).load(path);
            BaseRequestOptions options = ImageLoader.defaultRequestOptions();
            // CenterCrop runs before the rounded-corner transform, so the corners are cut on the
            // already cropped bitmap.
            Transformation[] transformations = {new CenterCrop(), new RoundedCornersTransform(radius)};
            builder.apply(options.transform(transformations)).into(imageView);
        }
        // Set for every row, including one whose view is neither of the two types handled above.
        holder.itemView.setOnClickListener(new MediaItemClickListener(this, holder, position, localMedia));
    }
}
