/*
 * Binds each menu group to a MenuGroupView. It sets the group title, splits the group's child
 * menus into rows of three, and inflates one three-slot row view per chunk into the group's
 * container. One a_2 object is built per bind and stored as the view's menuClickHandler. The same
 * object is handed to every slot's MenuItemClickListener in that group, together with the row
 * entity and the slot index.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.state.a_2;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.component.MenuGroupView;
import com.draletia.yiquantong.component.MenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.databinding.ViewMenuGroupBinding;

import app.attachment.MenuGroupEntity;
import app.attachment.MenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class MenuGroupAdapter extends BaseAdapter<FrameworkMenuEntity> {

    public final WorkingFragment fragment;

    public MenuGroupAdapter(WorkingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_function_group;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, @NonNull FrameworkMenuEntity entity, int position) {
        View itemView = holder.itemView;

        // Items whose view is not a MenuGroupView are left unbound.
        if (itemView instanceof MenuGroupView better) {
            a_2 state = new a_2(this, 12);
            better.menuClickHandler = state;
            ViewMenuGroupBinding viewBinding = better.binding;
            viewBinding.tvGroupName.setText(entity.getTitle());

            // 每三个菜单分为一行
            ArrayList<MenuGroupEntity> dataSource = new ArrayList<>();
            MenuGroupEntity buffer;

            List<FrameworkMenuEntity> menus = entity.getChild();
            int index = 0;

            // Each pass takes up to three consecutive children into left, center and right, and
            // missing slots stay null. For example, 7 children give rows [0,1,2], [3,4,5] and
            // [6,null,null], while zero children produce no rows.
            while (index < menus.size()) {
                buffer = new MenuGroupEntity();
                if (index <= menus.size() - 1) {
                    buffer.left = menus.get(index);
                }
                if (index + 1 <= menus.size() - 1) {
                    buffer.center = menus.get(index + 1);
                }
                if (index + 2 <= menus.size() - 1) {
                    buffer.right = menus.get((index + 2));
                }
                dataSource.add(buffer);
                index += 3;
            }

            ViewGroup container = viewBinding.recyclerList;
            // The container is cleared first because bind runs again on recycled views; without
            // this, rows from an earlier group would stay and the new rows would be appended after
            // them.
            container.removeAllViews();

            for (MenuGroupEntity bean : dataSource) {
                // The row is inflated with a null parent, so its size comes only from the
                // MATCH_PARENT/WRAP_CONTENT params passed to addView below.
                View childView = LayoutInflater.from(better.getContext()).inflate(R.layout.recycler_item_navigation_wrapper, null);
                MenuView left = childView.findViewById(R.id.menu_left);
                left.setData(bean.left);
                // Empty slots are INVISIBLE rather than GONE, so they keep their space and a short
                // last row stays aligned to three columns.
                left.setVisibility(bean.left == null ? View.INVISIBLE : View.VISIBLE);
                // The slot index 0, 1 or 2 tells the listener which of the row's three entries was
                // tapped.
                left.setOnClickListener(new MenuItemClickListener(left, state, bean, 0));

                MenuView center = childView.findViewById(R.id.menu_center);
                center.setData(bean.center);
                center.setVisibility(bean.center == null ? View.INVISIBLE : View.VISIBLE);
                center.setOnClickListener(new MenuItemClickListener(center, state, bean, 1));

                MenuView right = childView.findViewById(R.id.menu_right);
                right.setVisibility(bean.right == null ? View.INVISIBLE : View.VISIBLE);
                right.setData(bean.right);
                right.setOnClickListener(new MenuItemClickListener(right, state, bean, 2));

                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                container.addView(childView, layoutParams);
            }
        }
    }
}
