// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// full-screen preview of pictures. It pages through the list with the app's ImageEngine, shows
// "n/total", closes on a tap, offers a delete button when asked to, and hands a long press to the
// app's OnExternalPreviewEventListener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

/**
 * Shows the given list in a full-screen Dialog that holds a ViewPager. An "n/total" title is kept
 * in step by a page listener, a tap on a picture closes the dialog, and a long press goes to the
 * event listener. An optional delete button removes the current item from the caller's own list.
 * Unlike the library, whose preview runs in an activity of its own, everything here lives in that
 * dialog. The style passed to setSelectorUIStyle is kept but never read, whereas the library takes
 * the look of its screens from it.
 */
public final class PictureSelectionPreviewModel {
    private final Context context;
    private ImageEngine imageEngine;
    private PictureSelectorStyle style;
    private OnExternalPreviewEventListener eventListener;

    PictureSelectionPreviewModel(Context context) {
        this.context = context;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionPreviewModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Activity activity = PictureSelector.activityOf(context);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                LocalMedia media = list.get(index);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> eventListener != null && eventListener.onLongPressDownload(activity, media));
                if (imageEngine != null) {
                    imageEngine.loadImage(activity, shownPath(media), image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        pager.setAdapter(adapter);
        ViewPager.SimpleOnPageChangeListener titleUpdater = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                title.setText((index + 1) + "/" + list.size());
            }
        };
        pager.addOnPageChangeListener(titleUpdater);
        int start = Math.max(0, Math.min(position, list.size() - 1));
        pager.setCurrentItem(start, false);
        titleUpdater.onPageSelected(start);
        if (isDisplayDelete) {
            TextView delete = new TextView(activity);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(32, 32, 32, 32);
            delete.setOnClickListener(v -> {
                int index = pager.getCurrentItem();
                list.remove(index);
                if (eventListener != null) {
                    eventListener.onPreviewDelete(index);
                }
                if (list.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                adapter.notifyDataSetChanged();
                titleUpdater.onPageSelected(pager.getCurrentItem());
            });
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
    }

    /** The compressed copy when there is one, else the picked path, else the file on disk. */
    private static String shownPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return !TextUtils.isEmpty(media.getPath()) ? media.getPath() : media.getRealPath();
    }
}
