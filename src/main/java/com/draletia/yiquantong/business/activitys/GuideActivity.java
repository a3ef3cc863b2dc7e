/*
 * Shows three full-screen guide images in a swipeable pager and moves on to HomeActivity when the
 * complete button or the skip text is tapped. createView inflates the layout, checks each required
 * child and builds the binding. initView depends on that binding: it makes the status bar
 * transparent, sends both clicks to onClick, builds one ImageView per image resource and hands the
 * list to the pager's adapter. Page changes go to a GuidePageChangeListener that is given this
 * activity. The back key does nothing on this screen.
 */
package com.draletia.yiquantong.business.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.callbacks2.GuidePageChangeListener;

import com.jaeger.library.StatusBarUtil;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.GuideAdapter;
import com.draletia.yiquantong.core.app.BaseCompatActivity;
import com.draletia.yiquantong.databinding.ActivityGuideBinding;

import java.util.ArrayList;

// 引导页
public class GuideActivity extends BaseCompatActivity implements View.OnClickListener {
    /**
     * 引导图片资源
     */
    public final ArrayList<Integer> guideImages = new ArrayList<>();

    /**
     * Holds one ImageView per entry of guideImages, in the same order; the pager adapter is built
     * on this list.
     */
    public final ArrayList<View> guideViews = new ArrayList<>();
    public ActivityGuideBinding binding;

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // id is reassigned before each lookup, so when one lookup fails the exception below names
        // exactly the view that is missing.
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(view, id);
        if (btnComplete != null) {
            id = R.id.tv_skip;
            // tv_skip must exist but is not kept in the binding; initView finds it again by id.
            TextView tvSkip = ViewBindings.findChildViewById(view, id);
            if (tvSkip != null) {
                id = R.id.viewPager;
                ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityGuideBinding(root, btnComplete, viewPager);
                    return root;
                }
            }
        }
        // Reached when any of the three lookups returns null; id still holds the one that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressedSupport() {
        // 屏蔽返回键
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        int statusBarAlpha = StatusBarUtil.a;
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // Each direct ViewGroup child of the content frame is set to fit system windows and clip
        // to its padding, so the layout is padded clear of the now transparent status bar instead
        // of drawing under it.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
        StatusBarUtil.a(this);
        binding.btnComplete.setOnClickListener(this);
        findViewById(R.id.tv_skip).setOnClickListener(this);

        // 添加引导图片显示
        guideImages.add(R.mipmap.ic_guide_1);
        guideImages.add(R.mipmap.ic_guide_2);
        guideImages.add(R.mipmap.ic_guide_3);

        // Three resources give three pages; adding one more resource above adds a page with no
        // other change.
        for (int i = 0; i < guideImages.size(); i++) {
            ImageView iv = new ImageView(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(params);
            iv.setImageResource(guideImages.get(i));
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            guideViews.add(iv);
        }

        binding.viewPager.setAdapter(new GuideAdapter(guideViews));
        binding.viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View v) {
        // Both the complete button and the skip text arrive here, so either one opens HomeActivity
        // and closes the guide.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
        // Passing 0 for both animations makes the switch happen with no transition.
        overridePendingTransition(0, 0);
    }
}
