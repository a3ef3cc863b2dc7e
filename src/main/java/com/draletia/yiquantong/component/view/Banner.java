/*
 * Shows a paged image carousel with a row of indicator dots along the bottom. The constructor
 * reads optional dot drawables from XML. It stacks a full-size ViewPager under a bottom-aligned
 * dot row, then calls setupViewPager, which installs a fresh adapter, a one-second page scroller
 * and a page-change listener. populate rebuilds pageViews and dotViews for a given image count.
 * For more than one image, populate pads both ends with copies so paging can wrap around. The
 * adapter, the page-change listener and the click listeners each receive this Banner instance.
 */
package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.draletia.yiquantong.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ts.history.TsClickDispatcher;
import listener.BannerPositionClickListener;
import ui.widget.DispatchTask;

/**
 * 视图切换
 *
 */
public class Banner extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;

    public DispatchTask playTask;

    public Drawable highlightDotDrawable;                        //高亮点

    /**
     * Pager index to show. It is 1 because index 0 of the looping layout holds a copy of the last
     * image, so index 1 is the first real image.
     */
    public int currentItem = 1;
    public ViewPager viewPager;//切换器
    public LinearLayout indicatorLayout; //指示点容器

    public ViewPager.PageTransformer transformer;

    public boolean autoPlay;
    public boolean playing;
    public boolean hasTransformer;

    public final Handler handler = new Handler();
    public final ArrayList<View> pageViews = new ArrayList<>();
    public final ArrayList<ImageView> dotViews = new ArrayList<>();
    public final Context context;
    public Drawable dotDrawable;                               //默认点
    public int scrollDuration = 3;
    public com.haibin.calendarview.BannerPagerAdapter adapter;

    /**
     * populate sets this back to true on every call and clears it only when a single image is
     * populated, since one page has nothing to wrap to.
     */
    public boolean loopEnabled = true;                         //是否开启循环

    private ViewPager.OnPageChangeListener pageChangeHandler;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both dot drawables are optional; if either is missing, populate builds no indicator
        // dots.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);

        if (ta.hasValue(R.styleable.Banner_dotDrawableDefault)) {
            dotDrawable = ta.getDrawable(R.styleable.Banner_dotDrawableDefault);
        }
        if (ta.hasValue(R.styleable.Banner_dotDrawableHighlight)) {
            highlightDotDrawable = ta.getDrawable(R.styleable.Banner_dotDrawableHighlight);
        }

        if (ta.hasValue(R.styleable.Banner_defaultDrawable)) {
            ta.getDrawable(R.styleable.Banner_defaultDrawable);
        }

        ta.recycle();

        this.context = context;

        viewPager = new ViewPager(context);
        FrameLayout.LayoutParams layoutParams1 =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(layoutParams1);
        //指示点容器
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dpToPx reads the context field, which is assigned above, so this must stay after that
        // assignment.
        indicatorLayout.setPadding(0, 0, 0, dpToPx(6));

        FrameLayout.LayoutParams layoutParams2 =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.BOTTOM;
        indicatorLayout.setLayoutParams(layoutParams2);

        // The order of addView sets the drawing order: the indicator row, added second, is drawn
        // over the pager.
        addView(viewPager);
        addView(indicatorLayout);


        setupViewPager();
    }

    public final void setupViewPager() {
        // A new adapter is created on every call, so each populate replaces the adapter set by the
        // previous call.
        adapter = new com.haibin.calendarview.BannerPagerAdapter(this, 4);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setFocusable(true);           //启动焦点

        FixedSpeedScroller scroller = new FixedSpeedScroller(context);
        // Page switches driven by this scroller use a duration of 1000 ms.
        scroller.duration = (int) TimeUnit.SECONDS.toMillis(1);
        //通过反射替换 ViewPager 的 Scroller 以控制切换时长
        try {
            // mScroller is a private ViewPager field; if reflection fails, the exception is
            // printed and the pager keeps its own scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setupViewPager runs again on each populate, so the old listener is removed first;
        // otherwise every call would add another listener and each page change would be handled
        // several times.
        if (pageChangeHandler != null) {
            viewPager.removeOnPageChangeListener(pageChangeHandler);
        }
        pageChangeHandler = new ItemClickListener(this);
        viewPager.addOnPageChangeListener(pageChangeHandler);
        // Jumps without animation to currentItem, which populate resets to 1 before calling this
        // method.
        viewPager.setCurrentItem(currentItem, false);

        viewPager.setBackground(getResources().getDrawable(R.drawable.share_home_banner));
    }


    /**
     * 重新生成页面和指示点
     *
     * @param imageLinks         图片数量
     * @param bannerItemListener 图片显示及点击回调
     */
    public final void populate(int imageLinks, BannerItemClickListener bannerItemListener) {
        //1.视图控件清理
        pageViews.clear();
        dotViews.clear();
        indicatorLayout.removeAllViews();
        //2.回到起始页
        currentItem = 1;
        //3.初始化属性
        setupViewPager();

        // Reset before branching, so a zero or negative count returns with looping on, no pages
        // and no dots.
        this.loopEnabled = true;
        //3.切换逻辑处理
        if (imageLinks <= 0) {      //至少有一个
            return;
        } else if (imageLinks == 1) {       //一个布局
            this.loopEnabled = false;

            ImageView a = new ImageView(context);
            a.setScaleType(ImageView.ScaleType.FIT_XY);
            a.setOnClickListener(new TsClickDispatcher(14, bannerItemListener, a));

            // The single page is bound and later reported to the click dispatcher as position 0.
            bannerItemListener.bindImage(a, DEFAULT_POSITION);
            a.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

            pageViews.add(a);
            adapter.notifyDataSetChanged();
            // With one page there are no padding copies, so index 0 is shown rather than
            // currentItem.
            viewPager.setCurrentItem(0, false);
            return;
        }
        //3.1多个布局：首页显示最后一张，末页显示第一张，用于循环滚动
        for (int position = 0; position < imageLinks + 2; position++) {
            int realPosition;

            // Maps a padded pager index to an image index. For 3 images, positions 0 to 4 map to
            // 2, 0, 1, 2, 0, so each end duplicates the real page on the opposite side.
            if (position == 0) {
                realPosition = imageLinks - 1;
            } else if (position == imageLinks + 2 - 1) {
                realPosition = 0;
            } else {
                realPosition = position - 1;
            }

            //图片控件
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each page's listener gets the real image index, so the two padding copies report the
            // same index as the pages they duplicate.
            imageView.setOnClickListener(new BannerPositionClickListener(this, bannerItemListener, imageView, realPosition, 1));

            bannerItemListener.bindImage(imageView, realPosition);//显示
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            pageViews.add(imageView);
        }

        // Dots are built only when both drawables were set, so dotViews can stay empty while
        // pageViews is full; every dot starts with the default drawable.
        if (dotDrawable != null && highlightDotDrawable != null) {
            for (int position = 0; position < imageLinks; position++) {
                // 3.1.2设置辅助点
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = dpToPx(4);
                params.rightMargin = dpToPx(4);
                imageView.setImageDrawable(dotDrawable);
                indicatorLayout.addView(imageView, params);
                dotViews.add(imageView);
            }
        }
        //4显示切换页面
        adapter.notifyDataSetChanged();
        // Shows index 1, the first real image, with the copy of the last image to its left.
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * Set custom {@link ViewPager.PageTransformer}
     *
     * @param transformer PageTransformer applied to the pages
     */
    public void setTransformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        hasTransformer = true;
        // Passing true asks the pager to draw pages in reverse order, last to first, while the
        // transformer is applied.
        viewPager.setPageTransformer(true, transformer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
    }

    /**
     * applyDimension returns a float and the cast truncates it: 6 dp at density 1.5 gives 9 px,
     * and at density 1.75 it gives 10.5, stored as 10.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setDuration(int s) {
        this.scrollDuration = s;
    }
}
