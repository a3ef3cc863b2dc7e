/*
 * Toggles one menu item in or out of the owning VideoPopMenuView's selection when its row is
 * clicked, then has the menu's adapter redraw the rows.
 */
package app.callback3;

import android.view.View;

import app.callback2.SelectableItem;
import com.draletia.yiquantong.business.widget.VideoPopMenuView;

public final class CheckItemClickListener implements View.OnClickListener {
    public final MenuItemAdapter adapter;
    /**
     * Whether the item was selected when the row was bound; a click removes it if true and adds it
     * otherwise.
     */
    public final boolean checked;
    public final SelectableItem item;

    public CheckItemClickListener(MenuItemAdapter menuItemAdapter, boolean checked, SelectableItem selectableItem) {
        this.adapter = menuItemAdapter;
        this.checked = checked;
        this.item = selectableItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MenuItemAdapter menuAdapter = this.adapter;
        boolean checked = this.checked;
        SelectableItem selectableItem = this.item;
        VideoPopMenuView videoPopMenuView = menuAdapter.menuView;
        if (checked) {
            videoPopMenuView.selectedItems.remove(selectableItem);
        } else {
            videoPopMenuView.selectedItems.add(selectableItem);
        }
        // Redrawing rebinds every row with a fresh listener, so the captured flag matches the list
        // again before the next click.
        videoPopMenuView.adapter.notifyDataSetChanged();
    }
}
