/*
 * Shows the bean list passed under the "data" argument as two sections: items whose isDeleteItem
 * is false, and items whose isDeleteItem is true. Each section has its own label and RecyclerView.
 * onCreateView binds the four views by hand from the content layout and throws if any is missing.
 * initUI then uses that binding to split the items, attach the adapters and hide the label of an
 * empty section, so it depends on onCreateView having set viewBinding first.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeDetailBean;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMoreServiceItemBinding;

import java.util.ArrayList;

import contract.ui.MoreServiceItemAdapter;
import contract.ui.NonScrollLinearLayoutManager;
import contract.ui.ServiceDetailAdapter;

public class MoreServiceItemFragment extends ToolBarCompatFragment {

    /**
     * Assigned only in onCreateView, once all four views are found, so it stays null until then.
     */
    public FragmentMoreServiceItemBinding viewBinding;

    /**
     * Both lists keep the order of the "data" argument and are filled only in initUI.
     */
    public final ArrayList<SupplementaryChangeDetailBean> normalItems = new ArrayList<>();
    public final ArrayList<SupplementaryChangeDetailBean> deletedItems = new ArrayList<>();

    @Override
    public final String getToolbarTitle() {
        return "合作品种";
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<SupplementaryChangeDetailBean> data = arguments.getParcelableArrayList("data");
            // A null or empty list leaves both sections empty, so both labels are hidden further
            // down.
            if (data != null && !data.isEmpty()) {
                for (SupplementaryChangeDetailBean item : data) {
                    if (!item.isDeleteItem()) {
                        normalItems.add(item);
                    } else {
                        deletedItems.add(item);
                    }
                }
            }
        }
        // The root view is a NestedScrollView, so both lists use NonScrollLinearLayoutManager,
        // each with a different second argument.
        viewBinding.recyclerListAdd.setLayoutManager(new NonScrollLinearLayoutManager(_mActivity, 0));
        viewBinding.recyclerListRemove.setLayoutManager(new NonScrollLinearLayoutManager(_mActivity, 1));

        // The two sections use different adapters: MoreServiceItemAdapter for remaining items and
        // ServiceDetailAdapter for deleted ones.
        MoreServiceItemAdapter normalAdapter = new MoreServiceItemAdapter(_mActivity);
        viewBinding.recyclerListAdd.setAdapter(normalAdapter);
        ServiceDetailAdapter deleteAdapter = new ServiceDetailAdapter(_mActivity);
        viewBinding.recyclerListRemove.setAdapter(deleteAdapter);

        // Animations are locked on each adapter before its list is set.
        normalAdapter.setAnimationsLocked(true);
        normalAdapter.setList(normalItems);
        // A section's label is shown only when its list has at least one item.
        viewBinding.labelAdd.setVisibility(normalItems.isEmpty() ? View.GONE : View.VISIBLE);

        deleteAdapter.setAnimationsLocked(true);
        viewBinding.labelRemove.setVisibility(deletedItems.isEmpty() ? View.GONE : View.VISIBLE);
        deleteAdapter.setList(deletedItems);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view that is returned, but the binding covers only the layout
        // from getContent().
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // binds the views of the content layout, reporting the first missing id
        int id = R.id.label_add;
        TextView labelAdd = (TextView) ViewBindings.findChildViewById(content, id);
        if (labelAdd != null) {
            id = R.id.label_remove;
            TextView labelRemove = (TextView) ViewBindings.findChildViewById(content, id);
            if (labelRemove != null) {
                id = R.id.recycler_list_add;
                RecyclerView recyclerListAdd = (RecyclerView) ViewBindings.findChildViewById(content, id);
                if (recyclerListAdd != null) {
                    id = R.id.recycler_list_remove;
                    RecyclerView recyclerListRemove = (RecyclerView) ViewBindings.findChildViewById(content, id);
                    if (recyclerListRemove != null) {
                        // The cast requires the root of fragment_more_service_item to be a
                        // NestedScrollView; any other root throws ClassCastException here.
                        viewBinding = new FragmentMoreServiceItemBinding((NestedScrollView) content,
                                labelAdd, labelRemove, recyclerListAdd, recyclerListRemove);
                        return parent;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the resource name makes the error message
        // identify the view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        // This layout must contain label_add, label_remove, recycler_list_add and
        // recycler_list_remove, or onCreateView throws.
        return R.layout.fragment_more_service_item;
    }
}
