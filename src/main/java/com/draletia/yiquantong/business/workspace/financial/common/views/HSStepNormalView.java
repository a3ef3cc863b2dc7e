/*
 * Builds the simplest timeline step row: an icon, a step name, a time and a connecting line, with
 * no content area. The constructor inflates the layout, checks the four required children in order
 * and keeps them in a binding. It throws a NullPointerException naming the first child that is
 * missing. After construction, this class can only change the line's visibility.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.HsStepNormalBinding;

/**
 * 基础状态展示控件
 */
public class HSStepNormalView extends ConstraintLayout
{
    /**
     * Assigned only when all four children are found; every other path throws.
     */
    public final HsStepNormalBinding binding;

    public HSStepNormalView(Context context)
    {
        this(context, null);
    }

    public HSStepNormalView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HSStepNormalView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so addView adds the root only after the checks pass.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hs_step_normal, this, false);
        // Tracks the child being looked up so the error message names it.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(root, id);
        if(iv != null)
        {
            id = R.id.iv_step_name;
            TextView ivStepName = ViewBindings.findChildViewById(root, id);
            if(ivStepName != null)
            {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(root, id);
                if(tvTime != null)
                {
                    id = R.id.vertical_line;
                    ImageView verticalLine = ViewBindings.findChildViewById(root, id);
                    if(verticalLine != null)
                    {
                        // Needs a ConstraintLayout root; any other type throws ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        this.binding = new HsStepNormalBinding(layout, iv, ivStepName, tvTime, verticalLine);
                        addView(layout);
                        return;
                    }
                }
            }
        }
        // 缺少必需的子View
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * 设置是否显示垂直线
     *
     * @param visible 是否可见
     */
    public void setVerticalLineVisible(boolean visible)
    {
        // GONE removes the line and its space; VISIBLE brings both back.
        binding.verticalLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
