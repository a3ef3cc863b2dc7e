/*
 * A workspace header that builds two menu lists from one list of menu entries: a short list next
 * to an edit area, and an expandable grid. The constructor checks the inflated layout for each
 * required view, builds the binding and gives both RecyclerViews adapters, spacing and layout
 * managers before attaching the root. setData fills both adapters and then shows either the grid
 * or the edit area according to the expanded flag. Both adapters and the grid layout manager
 * receive this view, and callback holds the WorkingHeaderHost that can be read back through
 * getCallback.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.fragments.NonScrollGridLayoutManager2;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.ViewWorkingHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import app.attachment.ExpandAdapter;
import app.attachment.ShrinkMenuAdapter;
import app.attachment.WorkingHeaderHost;
import app.visit.ClickDispatcher;

public class WorkingHeaderView extends LinearLayoutCompat {

    public ShrinkMenuAdapter menuAdapter;
    public ExpandAdapter expandAdapter;
    public boolean expanded = false;
    public WorkingHeaderHost callback;
    public final ViewWorkingHeaderBinding binding;

    public WorkingHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public WorkingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated unattached so the root is added only after every required view has been
        // confirmed.
        View root = LayoutInflater.from(context).inflate(R.layout.view_working_header, this, false);
        // every view of the layout has to be present, else the missing id is reported
        int id;
        // On the first missing view the break leaves id pointing at that view, and control reaches
        // the throw below.
        missingId:
        {
            // Views checked only for presence are not stored; the binding keeps layoutEdit,
            // recyclerExpand and recyclerList.
            id = R.id.label_all_func;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_describe;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_home_func;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.layout_edit;
            ConstraintLayout layoutEdit = ViewBindings.findChildViewById(root, id);
            if (layoutEdit == null) {
                break missingId;
            }
            id = R.id.layout_split_line;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.layout_top;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.recycler_expand;
            RecyclerView recyclerExpand = ViewBindings.findChildViewById(root, id);
            if (recyclerExpand == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.split_left;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.split_right;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new ViewWorkingHeaderBinding(layout, layoutEdit, recyclerExpand, recyclerList);

            // Both adapters are created here, so setData, which calls setList on each of them,
            // works on any instance that finished construction.
            menuAdapter = new ShrinkMenuAdapter(this, getContext());
            menuAdapter.setAnimationsLocked(true);
            binding.recyclerList.setAdapter(menuAdapter);
            // The spacing uses the x10 dimension, the same value as the grid below.
            binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));
            binding.recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(getContext()));
            // expand
            expandAdapter = new ExpandAdapter(this, getContext());
            expandAdapter.setAnimationsLocked(true);
            binding.recyclerExpand.setAdapter(expandAdapter);
            binding.recyclerExpand.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));
            binding.recyclerExpand.setLayoutManager(new NonScrollGridLayoutManager2(this, getContext(), 3, 4));
            // edit
            binding.layoutEdit.setOnClickListener(new ClickDispatcher(this, 17));
            addView(layout);
            // binding is final and assigned only on this path, so the return keeps control from
            // reaching the throw after the block.
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setData(List<FrameworkMenuEntity> data) {
        // Works on copies, so the entries added here never change the caller's list.
        List<FrameworkMenuEntity> collapseDatas = new ArrayList<>(data);
        // The expanded grid gets every entry plus a trailing 收起 entry with the shrink icon, so 8
        // entries give a grid of 9.
        FrameworkMenuEntity most = new FrameworkMenuEntity();
        most.setTitle("收起");
        most.setRes_id(R.mipmap.ic_shrink);
        collapseDatas.add(most);
        expandAdapter.setList(collapseDatas);

        List<FrameworkMenuEntity> dummies = new ArrayList<>(data);
        // More than five entries are cut to the first five and followed by an untitled entry with
        // the more icon, so 8 entries show 6 items; five or fewer are shown as they are, with no
        // extra entry.
        if (dummies.size() > 5) {
            // subList is backed by the local copy, and add on it writes through to that copy,
            // which nothing else references.
            dummies = dummies.subList(0, 5);
            FrameworkMenuEntity entity = new FrameworkMenuEntity();
            entity.setRes_id(R.mipmap.ic_workspace_more);
            dummies.add(entity);
        }
        menuAdapter.setList(dummies);
        // The two views follow the current expanded flag, as the expand and collapse (收起) taps
        // set them. This method never changes that flag.
        if (!expanded) {
            binding.recyclerExpand.setVisibility(GONE);
            binding.layoutEdit.setVisibility(VISIBLE);
        } else {
            binding.layoutEdit.setVisibility(GONE);
            binding.recyclerExpand.setVisibility(VISIBLE);
        }
    }

    public WorkingHeaderHost getCallback() {
        return callback;
    }

    /**
     * The host is only stored here and is read back through getCallback.
     */
    public void setCallback(WorkingHeaderHost callback) {
        this.callback = callback;
    }

}
