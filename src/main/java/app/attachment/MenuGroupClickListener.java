/*
 * Forwards a tap on one slot of a menu row to the group view's menuClickHandler, passing that
 * slot's uri and title to h. The index fixes the slot when the listener is built: 0 is left, 1 is
 * center, and any other value is right. The tap is ignored when the slot view is INVISIBLE, which
 * MenuGroupAdapter sets for null entries.
 */
package app.attachment;

import android.view.View;

import com.draletia.yiquantong.component.MenuView;

import androidx.constraintlayout.core.state.a_2;

public final class MenuGroupClickListener implements View.OnClickListener {
    public final int index;
    public final MenuGroupAdapter adapter;
    public final MenuGroupEntity menu;
    public final MenuView menuView;

    public MenuGroupClickListener(MenuGroupAdapter adapter,
                                  MenuView menuView,
                                  MenuGroupEntity menu,
                                  int index) {
        this.index = index;
        this.adapter = adapter;
        this.menuView = menuView;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The visibility check keeps a tap on a hidden null slot from reaching
                // menu.left.getUri().
                if (menuView.getVisibility() != View.INVISIBLE) {
                    // The target is read at click time from the group view, so a later change to
                    // menuClickHandler applies. If it is null, nothing happens.
                    a_2 navigationTarget = adapter.groupView.menuClickHandler;
                    if (navigationTarget != null) {
                        navigationTarget.h(menu.left.getUri(), menu.left.getTitle());
                    }
                }
                break;
            case 1:
                if (menuView.getVisibility() != View.INVISIBLE) {
                    a_2 navigationTarget = adapter.groupView.menuClickHandler;
                    if (navigationTarget != null) {
                        navigationTarget.h(menu.center.getUri(), menu.center.getTitle());
                    }
                }
                break;
            // Any index other than 0 or 1, not only 2, reads the right slot.
            default:
                if (menuView.getVisibility() != View.INVISIBLE) {
                    a_2 navigationTarget = adapter.groupView.menuClickHandler;
                    if (navigationTarget != null) {
                        navigationTarget.h(menu.right.getUri(), menu.right.getTitle());
                    }
                }
                break;
        }
    }
}
