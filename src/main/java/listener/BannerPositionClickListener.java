package listener;

import android.view.View;
import android.widget.ImageView;

import com.draletia.yiquantong.component.view.Banner;
import com.draletia.yiquantong.component.view.BannerItemClickListener;

/**
 * Click listener of one Banner page; the kind picks what a tap does.
 */
public final class BannerPositionClickListener implements View.OnClickListener {
    public final Banner banner;
    public final BannerItemClickListener listener;
    public final ImageView imageView;
    public final int position;
    public final int kind;

    public BannerPositionClickListener(Banner banner, BannerItemClickListener listener, ImageView imageView, int position, int kind) {
        this.banner = banner;
        this.listener = listener;
        this.imageView = imageView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 1: the tapped page reports the index of the real item it shows.
            default:
                if (listener != null) {
                    listener.onItemClick(imageView, position);
                }
                return;
        }
    }
}
