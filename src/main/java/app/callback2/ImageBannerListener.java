/*
 * Supplies banner callbacks for ExampleDialogFragment. Each banner slot is filled with the image
 * at the same index of the fragment's banners list, loaded by URL through ImageLoader using the
 * fragment's context. Clicks on banner items do nothing.
 */
package app.callback2;

import android.widget.ImageView;

import app.glide.ImageLoader;

import com.draletia.yiquantong.business.dialogs.ExampleDialogFragment;
import com.draletia.yiquantong.business.entities.AdvertiseConfigEntity;
import com.draletia.yiquantong.component.view.BannerItemClickListener;

import java.util.List;

public final /* synthetic */ class ImageBannerListener implements BannerItemClickListener {
    public final /* synthetic */ ExampleDialogFragment fragment;

    public /* synthetic */ ImageBannerListener(ExampleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ImageView view, int position) {
    }

    @Override
    public final void bindImage(ImageView view, int position) {
        ExampleDialogFragment holder = this.fragment;
        List<AdvertiseConfigEntity.ImageBean> banners = holder.banners;
        // position must lie inside banners, or get throws IndexOutOfBoundsException.
        AdvertiseConfigEntity.ImageBean banner = banners.get(position);
        String bannerUrl = banner.getNew_image_url();
        // getContext() returns null once the fragment is detached, and that null is passed to the
        // loader unchanged.
        ImageLoader.loadImageFromContext(holder.getContext(), bannerUrl, view);
    }
}
