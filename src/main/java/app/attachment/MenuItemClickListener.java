/*
 * Same slot dispatch as MenuGroupClickListener, but the handler is fixed when the listener is
 * built instead of being read from a group view at click time. A later change elsewhere therefore
 * does not reach this listener. Both the visibility and the null check must pass, so a null
 * handler makes every tap a no-op.
 */
package app.attachment;

import android.view.View;

import com.draletia.yiquantong.component.MenuView;

import androidx.constraintlayout.core.state.a_2;

/**
 * 菜单项点击监听器。
 * 通过 {@code index} 区分左/中/右菜单位，菜单项可见时分发跳转。
 */
public final class MenuItemClickListener implements View.OnClickListener {

    public final int index;
    public final a_2 listener;
    public final MenuGroupEntity menu;
    public final MenuView menuView;

    /**
     * @param menuView  菜单项视图，用于可见性检查
     * @param listener  导航目标，点击时执行跳转
     * @param menu      菜单实体，包含 left/center/right 菜单数据
     * @param index     菜单位索引：0=left, 1=center, 其他=right
     */
    public MenuItemClickListener(MenuView menuView,
                                a_2 listener,
                                MenuGroupEntity menu,
                                int index) {
        this.index = index;
        this.menuView = menuView;
        this.listener = listener;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Visibility is checked first; when the view is INVISIBLE the slot entity is never
                // read.
                if (menuView.getVisibility() != View.INVISIBLE && listener != null) {
                    listener.h(menu.left.getUri(), menu.left.getTitle());
                }
                break;
            case 1:
                if (menuView.getVisibility() != View.INVISIBLE && listener != null) {
                    listener.h(menu.center.getUri(), menu.center.getTitle());
                }
                break;
            default:
                if (menuView.getVisibility() != View.INVISIBLE && listener != null) {
                    listener.h(menu.right.getUri(), menu.right.getTitle());
                }
                break;
        }
    }
}
