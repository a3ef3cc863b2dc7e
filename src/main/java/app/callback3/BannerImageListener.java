/*
 * Binds banner images and forwards banner taps for the home header view. bindImage looks up the
 * banner at the given position and loads its image URL with Glide, showing a default square image
 * while loading and on error. onItemClick hands the tap to the stored AdapterView listener, if
 * there is one.
 */
package app.callback3;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ImageView;

import app.glide.ImageLoader;
import app.util.SpUtils;

import com.bumptech.glide.request.RequestOptions;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.business.fragments.NoOpItemClickListener;
import com.draletia.yiquantong.business.widget.HomeHeaderView;
import com.draletia.yiquantong.component.view.BannerItemClickListener;

import java.util.List;

public final class BannerImageListener implements BannerItemClickListener {
    public final List<IndexEntity.BannerListsBean> bannerList;
    public final AdapterView.OnItemClickListener itemClickListener;
    public final HomeHeaderView headerView;

    @Override // com.draletia.yiquantong.component.view.BannerItemClickListener
    public final void bindImage(ImageView imageView, int position) {
        Context context = this.headerView.getContext();
        String img_url = this.bannerList.get(position).getImg_url();
        // Loads the image only on Wi-Fi or when the "wifi" preference is true, and that preference
        // counts as true when it was never set. Otherwise the view is left as it is.
        if (ImageLoader.isWifiConnected(context) || SpUtils.getPreferences().getBoolean("wifi", true)) {
            com.bumptech.glide.Glide.with(context).load(img_url).apply(new RequestOptions().placeholder(R.mipmap.ic_default_square).error(R.mipmap.ic_default_square)).into(imageView);
        }
    }

    public BannerImageListener(HomeHeaderView homeHeaderView, List list, NoOpItemClickListener noOpItemClickListener) {
        this.headerView = homeHeaderView;
        this.bannerList = list;
        this.itemClickListener = noOpItemClickListener;
    }

    @Override // com.draletia.yiquantong.component.view.BannerItemClickListener
    public final void onItemClick(ImageView imageView, int position) {
        AdapterView.OnItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            // No AdapterView exists here, so null is passed and the position also serves as the
            // row id.
            listener.onItemClick(null, imageView, position, position);
        }
    }
}
