/*
 * Builds a timeline step row with a FrameLayout content area for callers to fill. The constructor
 * inflates the layout, checks its five required children and keeps them in a binding. After that,
 * the two setters toggle the connecting line and switch the content background between a rounded
 * white shape and transparent. A missing child stops construction with a NullPointerException
 * naming its resource.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.HsStepCustomBinding;

public class HSStepCustomView extends ConstraintLayout
{
    /**
     * Assigned only on the success path; every failing path throws, so a constructed view always
     * has it.
     */
    public final HsStepCustomBinding binding;


    public HSStepCustomView(Context context)
    {
        this(context, null);
    }

    public HSStepCustomView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HSStepCustomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Not attached on inflation, so the children are checked before the root becomes the
        // single child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hs_step_custom, this, false);
        // Reassigned before each lookup so the error names the child that was missing.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(root, id);
        if(iv != null)
        {
            id = R.id.iv_step_name;
            TextView ivStepName = ViewBindings.findChildViewById(root, id);
            if(ivStepName != null)
            {
                id = R.id.layout_content;
                FrameLayout layoutContent = ViewBindings.findChildViewById(root, id);
                if(layoutContent != null)
                {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(root, id);
                    if(tvTime != null)
                    {
                        id = R.id.vertical_line;
                        ImageView verticalLine = ViewBindings.findChildViewById(root, id);
                        if(verticalLine != null)
                        {
                            // Needs a ConstraintLayout root, otherwise ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            this.binding = new HsStepCustomBinding(layout, iv, ivStepName, layoutContent, tvTime, verticalLine);
                            addView(layout);
                            return;
                        }
                    }
                }
            }
        }
        // 缺少必需的子View
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * 设置垂直线是否可见
     *
     * @param visible 可见性
     */
    public void setVerticalLineVisible(boolean visible)
    {
        // GONE removes the line from layout entirely rather than leaving a blank gap.
        binding.verticalLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置背景色为透明
     *
     * @param transparent 背景色是否透明
     */
    public void setBGColorTransparent(boolean transparent)
    {
        // Each call replaces the previous background, so the last call decides: false uses the
        // rounded white shape, true the transparent color resource.
        if(!transparent)
        {
            binding.layoutContent.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        }
        else
        {
            binding.layoutContent.setBackgroundResource(R.color.transparent);
        }
    }
}
