/*
 * Builds a timeline step row that holds a list of invoice media items. The constructor inflates
 * the layout and checks its seven required children. It then wires an InvoiceMediaAdapter to the
 * RecyclerView with a ConfigurableLinearLayoutManager and a spacing decoration. The callback is
 * stored for outside code, and the items list starts empty; neither is used inside this class. A
 * missing child stops construction with a NullPointerException naming its resource.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoicePicBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.HsStepMediaBinding;

import app.workspace.steps.InvoiceMediaAdapter;
import app.workspace.steps.MediaActionListener;

import java.util.ArrayList;

/**
 * MEDIA状态控件
 */
public class HSStepMediaView extends ConstraintLayout
{
    public final HsStepMediaBinding binding;
    /**
     * Starts empty and is not read or written anywhere in this class.
     */
    public final ArrayList<InvoicePicBean> items = new ArrayList<>();
    /**
     * Final, and assigned only after every child is found; otherwise the constructor throws.
     */
    public final InvoiceMediaAdapter adapter;

    /**
     * Only stored; this class never invokes it.
     */
    public MediaActionListener callback;

    public HSStepMediaView(Context context)
    {
        this(context, null);
    }


    public HSStepMediaView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HSStepMediaView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching so all children can be checked before addView.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hs_step_media, this, false);
        // id follows each lookup so the exception names the first missing child.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(root, id);
        if(iv != null)
        {
            id = R.id.iv_step_name;
            TextView ivStepName = ViewBindings.findChildViewById(root, id);
            if(ivStepName != null)
            {
                id = R.id.layout_content;
                // Only checked for presence; it is not passed to the binding.
                ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
                if(layoutContent != null)
                {
                    id = R.id.recycler_list;
                    RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
                    if(recyclerList != null)
                    {
                        id = R.id.tv_extra;
                        TextView tvExtra = ViewBindings.findChildViewById(root, id);
                        if(tvExtra != null)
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
                                    this.binding = new HsStepMediaBinding(layout, iv, ivStepName, recyclerList, tvExtra, tvTime, verticalLine);
                                    addView(layout);

                                    adapter = new InvoiceMediaAdapter(this);
                                    recyclerList.setAdapter(adapter);
                                    // Set after the adapter; RecyclerView lays out no items until
                                    // it has both.
                                    recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(this, context, 8));
                                    // getDimension returns pixels as a float, and the cast
                                    // truncates it, so 20.7 becomes 20.
                                    int dimension = (int) getResources().getDimension(R.dimen.x20);
                                    // Added once per instance because the constructor runs once;
                                    // each further call would add another spacing on top.
                                    recyclerList.addItemDecoration(new SpaceItemDecoration(dimension));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // 缺少必需的子View
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public MediaActionListener getCallback()
    {
        return callback;
    }

    public void setCallback(MediaActionListener callback)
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
        // GONE drops the line from layout instead of leaving empty space.
        binding.verticalLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
