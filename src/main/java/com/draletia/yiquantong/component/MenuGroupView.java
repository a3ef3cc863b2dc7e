/*
 * A menu group block: it inflates a layout with a group-name text and a LinearLayoutCompat that
 * holds the entries, and adds that layout to itself. The constructor requires both children; if
 * either is missing it throws a NullPointerException naming that child's resource.
 * menuClickHandler and defaultFlag are public so that callers can reach them directly.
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
import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewMenuGroupBinding;

import app.attachment.MenuGroupAdapter;

public class MenuGroupView extends ConstraintLayout {
    /**
     * The binding holds the inflated root, the entry container (bound as recyclerList, though it
     * is a LinearLayoutCompat) and the group-name text.
     */
    public final ViewMenuGroupBinding binding;

    public static final int defaultFlag = 0;

    public a_2 menuClickHandler;

    public MenuGroupView(@NonNull Context context) {
        this(context, null);
    }

    public MenuGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_menu_group, this, false);
        // Each lookup reassigns id first, so a failure leaves id pointing at the child that was
        // not found.
        int id = R.id.recycler_list;
        LinearLayoutCompat recyclerList = ViewBindings.findChildViewById(view, id);
        if (recyclerList != null) {
            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(view, id);
            if (tvGroupName != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ViewMenuGroupBinding(root, recyclerList, tvGroupName);

                // A MenuGroupAdapter is created with this view and the context, and its animations
                // are locked.
                new MenuGroupAdapter(this, getContext()).setAnimationsLocked(true);
                // The root is added only after every child has been found, so the failing path
                // never attaches a partial layout.
                addView(root);
                return;
            }
        }
        // id holds the resource ID of the child whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
