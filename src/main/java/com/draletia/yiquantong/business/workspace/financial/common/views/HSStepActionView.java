/*
 * Builds one timeline step row whose body is a list of actions. The constructor inflates the
 * layout, checks its five required children, wraps them in a binding and attaches a
 * StepActionAdapter to the RecyclerView. Callers then fill the adapter and toggle the connecting
 * line. The callback is stored for outside code and never invoked here. A missing child stops
 * construction with a NullPointerException that names its resource.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.HsStepActionBinding;

import app.workspace.steps.StepActionAdapter;
import app.workspace.steps.ActionCallback;

/**
 * ACTION状态控件
 */
public class HSStepActionView extends ConstraintLayout
{
    /**
     * Both final fields are assigned only when every child is found; otherwise the constructor
     * throws.
     */
    public final HsStepActionBinding binding;
    public final StepActionAdapter adapter;

    /**
     * Held for outside code; this class never reads it.
     */
    public ActionCallback callback;

    public HSStepActionView(Context context)
    {
        this(context, null);
    }

    public HSStepActionView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HSStepActionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching so the children can be checked first and the root added once.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hs_step_action, this, false);
        // id tracks the current lookup so the thrown message names the first missing child.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(root, id);
        if(iv != null)
        {
            id = R.id.iv_step_name;
            TextView ivStepName = ViewBindings.findChildViewById(root, id);
            if(ivStepName != null)
            {
                id = R.id.recycler_actions;
                RecyclerView recyclerActions = ViewBindings.findChildViewById(root, id);
                if(recyclerActions != null)
                {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(root, id);
                    if(tvTime != null)
                    {
                        id = R.id.vertical_line;
                        ImageView verticalLine = ViewBindings.findChildViewById(root, id);
                        if(verticalLine != null)
                        {
                            // Throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            this.binding = new HsStepActionBinding(layout, iv, ivStepName, recyclerActions, tvTime, verticalLine);
                            addView(layout);
                            // Created only after the root has been added, and given this view and
                            // its context.
                            adapter = new StepActionAdapter(this, getContext());
                            // LinearLayoutManager defaults to vertical orientation, so the actions
                            // stack top to bottom.
                            recyclerActions.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerActions.setAdapter(adapter);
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

    public ActionCallback getCallback()
    {
        return callback;
    }

    public void setCallback(ActionCallback callback)
    {
        this.callback = callback;
    }

    /**
     * 设置是否显示垂直线
     *
     * @param visible 是否可见
     */
    public void setVerticalLineVisible(boolean visible)
    {
        // GONE rather than INVISIBLE, so a hidden line takes up no space.
        binding.verticalLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
