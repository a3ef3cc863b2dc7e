/*
 * Shows a list of tax items together with an apply button. The constructor inflates the layout,
 * checks the button and the RecyclerView, and adds the root directly without keeping a binding. It
 * then wires a TaxApplyAdapter with a ConfigurableLinearLayoutManager, spacing and locked
 * animations, and gives the button a click listener. After that, setData feeds the adapter. The
 * callback is stored for outside code and not invoked here.
 */
package com.draletia.yiquantong.business.workspace.financial.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionContentBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;

import app.workspace.steps.TaxApplyAdapter;
import app.workspace.steps.TaxApplyCallback;

import java.util.List;

import app.dispatch.SwitchClickListener;

/**
 * 可申请税务事项CustomView
 */
public class TaxApplyCustomView extends ConstraintLayout
{
    /**
     * Assigned only after both children are found; otherwise the constructor throws.
     */
    public final TaxApplyAdapter adapter;

    /**
     * Stored for outside code; this class never calls it.
     */
    public TaxApplyCallback callback;

    public TaxApplyCustomView(Context context)
    {
        this(context, null);
    }

    public TaxApplyCustomView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TaxApplyCustomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_tax_apply_custom, this, false);
        // id holds the child being looked up so the thrown message names it.
        int id = R.id.btn_tax_apply;
        Button btnTaxApply = ViewBindings.findChildViewById(root, id);
        if(btnTaxApply != null)
        {
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
            if(recyclerList != null)
            {
                // No binding is kept, so the button and the list can be reached only through the
                // locals in this constructor.
                addView((ConstraintLayout) root);

                adapter = new TaxApplyAdapter(this, context);
                recyclerList.setAdapter(adapter);
                recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(this, context, 9));
                adapter.setAnimationsLocked(true);
                recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
                // The only click handling this class sets; the listener is given this view.
                btnTaxApply.setOnClickListener(new SwitchClickListener(this, 9));
                return;
            }
        }
        // 缺少必需的子View
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TaxApplyCallback getCallback()
    {
        return callback;
    }

    public void setCallback(TaxApplyCallback callback)
    {
        this.callback = callback;
    }

    // 数据
    public void setData(List<OperatorActionContentBean> beans)
    {
        // A null list is ignored, leaving the adapter's current items in place; an empty list is
        // still passed on to the adapter.
        if(beans == null)
        {
            return;
        }

        adapter.setList(beans);
    }

}
