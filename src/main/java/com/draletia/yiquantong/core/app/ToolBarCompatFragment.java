/*
 * Base fragment that places a subclass's layout under a shared title bar. onCreateView builds a
 * ConstraintLayout in code, inflates the bar and the getLayoutRes layout into it, and pins the bar
 * to the top with the content filling the space below. A null getToolbarTitle hides the bar, and
 * the setters can change its text, images and colors. Every setter reads binding, so it must run
 * after onCreateView. The bar's back icon and the system back key both go through onBackClick.
 */
package com.draletia.yiquantong.core.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.CommonTitleBinding;

public abstract class ToolBarCompatFragment extends BaseCompatFragment
{

    public static final int BACK_ACTION = 0;

    private View toolbarView;
    private View content;

    private CommonTitleBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is built in code, so each child must get an id before the ConstraintSet can
        // refer to it.
        ConstraintLayout constraintLayout = new ConstraintLayout(getContext());

        // binding toolbar
        binding = CommonTitleBinding.bind(inflater.inflate(R.layout.common_title, null, false));
        toolbarView = binding.rootLayout;
        toolbarView.setId(R.id.toolbar_layout);
        constraintLayout.addView(toolbarView);
        // binding content
        content = inflater.inflate(getLayoutRes(), container, false);
        content.setId(R.id.content_layout);
        constraintLayout.addView(content);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(toolbarView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(toolbarView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(toolbarView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        constraintSet.constrainDefaultWidth(toolbarView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD); // match parent
        constraintSet.constrainHeight(toolbarView.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // set content
        constraintSet.connect(content.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(content.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(content.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        // Tying the content's top to the bar's bottom means that when the bar is GONE,
        // ConstraintLayout collapses it to a point and the content moves up to the parent's top.
        constraintSet.connect(content.getId(), ConstraintSet.TOP, toolbarView.getId(), ConstraintSet.BOTTOM);

        constraintSet.constrainDefaultWidth(content.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);
        constraintSet.constrainDefaultHeight(content.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);

        // Applied only after both children are added, because applyTo sets constraints on the
        // children that exist at that moment.
        constraintSet.applyTo(constraintLayout);

        // Only null hides the bar; an empty string still shows it with a blank title.
        if (getToolbarTitle() == null)
            toolbarView.setVisibility(View.GONE);
        else
        {
            TextView title = toolbarView.findViewById(R.id.tv_toolbar_title);
            title.setText(getToolbarTitle());
        }
        // Indices 0, 1 and 2 select right text, right image and back in
        // ToolbarClickListener.onClick.
        binding.tvToolbarRight.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.ivToolbarRight.setOnClickListener(new ToolbarClickListener(this, 1));
        binding.ivToolbarLeft.setOnClickListener(new ToolbarClickListener(this,2));
        return constraintLayout;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // A fragment nested in a parent loses its back icon once the enter animation ends, after
        // the base class has handled the event.
        if (getParentFragment() != null && binding != null){
            binding.ivToolbarLeft.setVisibility(View.GONE);
        }
    }

    /**
     * get title of toolbar<br>
     * if you won't use title return null, then toolbar will be gone
     */
    public abstract String getToolbarTitle();

    /**
     * 在联动左上角返回时调用
     *
     * @return true对其进行了拦截处理
     */
    public boolean onBackClick(){
        // Returning false lets the back icon hide the keyboard and pop the fragment, and leaves
        // system back to the base class.
        return false;
    }

    /**
     * Throws if called before onCreateView, because binding is still null then.
     */
    public void hideBack() {
        binding.ivToolbarLeft.setVisibility(View.GONE);
    }

    public void onToolbarRightClick(View view) {

    }

    /**
     * The right text and the right image are mutually exclusive: showing one hides the other, and
     * both setters make the bar visible again even if a null title hid it.
     */
    public void setToolRightText(@StringRes int text)
    {
        binding.tvToolbarRight.setVisibility(View.VISIBLE);
        binding.ivToolbarRight.setVisibility(View.GONE);
        binding.tvToolbarRight.setText(text);
        toolbarView.setVisibility(View.VISIBLE);
    }

    public void setToolRightImage(@DrawableRes int image)
    {
        binding.tvToolbarRight.setVisibility(View.GONE);
        binding.ivToolbarRight.setVisibility(View.VISIBLE);
        binding.ivToolbarRight.setImageResource(image);
        toolbarView.setVisibility(View.VISIBLE);
    }

    public void setToolBackImage(@DrawableRes int image) {
        binding.ivToolbarLeft.setImageResource(image);
    }

    public void setToolRightText(String text) {
        // Null or empty text hides only the text view and leaves the image and the bar's
        // visibility as they were.
        if (TextUtils.isEmpty(text)) {
            binding.tvToolbarRight.setVisibility(View.GONE);
        } else {
            binding.tvToolbarRight.setText(text);
            binding.tvToolbarRight.setVisibility(View.VISIBLE);
            binding.ivToolbarRight.setVisibility(View.GONE);
            toolbarView.setVisibility(View.VISIBLE);
        }
    }

    public void setToolRightTextColor(@ColorInt int color)
    {
        // Makes the bar visible but does not change whether the right text itself is shown.
        toolbarView.setVisibility(View.VISIBLE);
        binding.tvToolbarRight.setTextColor(color);
    }

    public void setToolTitle(String title)
    {
        binding.tvToolbarTitle.setText(title);
        toolbarView.setVisibility(View.VISIBLE);
    }

    public void setToolTitleColor(@ColorInt int color)
    {
        // Unlike setToolTitle, this leaves the bar's visibility unchanged.
        binding.tvToolbarTitle.setTextColor(color);
    }

    public void setToolbarBackground(@ColorInt int color)
    {
        toolbarView.setBackgroundColor(color);
        // The fake status bar strip gets the same color so the area above the bar matches it.
        binding.fakeStatusBar.setBackgroundColor(color);
    }

    public View getContent() {
        return content;
    }

    public View getToolbar()
    {
        return toolbarView;
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back goes through the same onBackClick as the back icon, so one override
        // intercepts both.
        return onBackClick();
    }
}
