package com.draletia.yiquantong.component.view;

import android.widget.ImageView;

/**
 * Supplies a Banner's pages: bindImage fills the image of a page, onItemClick hears a tap on one.
 * The position is the index of the real item, not of the pager page.
 */
public interface BannerItemClickListener {
    void bindImage(ImageView imageView, int position);

    void onItemClick(ImageView imageView, int position);
}
