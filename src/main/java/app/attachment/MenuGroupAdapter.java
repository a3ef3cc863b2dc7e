/*
 * Binds each MenuGroupEntity row to three MenuViews in the wrapper layout: left, center and right.
 * A null slot is made INVISIBLE, so the other slots keep their column places. Each view gets a
 * MenuGroupClickListener carrying this adapter, the entity and a slot index of 0, 1 or 2. That
 * listener later reads the click handler from groupView.
 */
package app.attachment;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.MenuGroupView;
import com.draletia.yiquantong.component.MenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class MenuGroupAdapter extends BaseAdapter {
    public final MenuGroupView groupView;

    public MenuGroupAdapter(MenuGroupView entity, Context context) {
        super(context);
        groupView = entity;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_navigation_wrapper;
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity, int position) {
        MenuGroupEntity menuGroupEntity = (MenuGroupEntity) entity;
        MenuView leftNavigation = (MenuView) holder.getView(R.id.menu_left);
        leftNavigation.setData(menuGroupEntity.left);
        // INVISIBLE is also what MenuGroupClickListener checks before reading the slot, so a null
        // slot is never dereferenced on click.
        leftNavigation.setVisibility(menuGroupEntity.left == null ? View.INVISIBLE : View.VISIBLE);
        leftNavigation.setOnClickListener(new MenuGroupClickListener(this, leftNavigation, menuGroupEntity,
                0));

        MenuView centerNavigation = (MenuView) holder.getView(R.id.menu_center);
        centerNavigation.setData(menuGroupEntity.center);
        centerNavigation.setVisibility(menuGroupEntity.center == null ? View.INVISIBLE : View.VISIBLE);
        centerNavigation.setOnClickListener(new MenuGroupClickListener(this, centerNavigation, menuGroupEntity,
                1));

        MenuView rightNavigation = (MenuView) holder.getView(R.id.menu_right);
        // Visibility is set before setData here, the reverse of the other two slots.
        rightNavigation.setVisibility(menuGroupEntity.right == null ? View.INVISIBLE : View.VISIBLE);
        rightNavigation.setData(menuGroupEntity.right);
        rightNavigation.setOnClickListener(new MenuGroupClickListener(this, rightNavigation, menuGroupEntity,
                2));
    }
}
