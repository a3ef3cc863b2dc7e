/*
 * Handles the buttons of a VideoPopMenuView, picking the action by an int kind. Kind 0 closes the
 * menu's popup, kind 1 selects every item, and any other kind applies the selection to the
 * InformationListFragment behind the menu's callback. The callback's target must be an
 * InformationListFragment. When the callback is null, every kind except 1 does nothing.
 */
package app.callback3;

import android.view.View;
import android.widget.PopupWindow;

import app.bridge.ActionDispatcher;
import app.callback2.SelectableItem;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.widget.VideoPopMenuView;

import java.util.List;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction; any value other than 0 and 1 takes the apply branch.
     */
    public final int type;

    public final VideoPopMenuView menuView;

    public MenuClickListener(VideoPopMenuView videoPopMenuView, int i) {
        this.type = i;
        this.menuView = videoPopMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                VideoPopMenuView videoPopMenuView = this.menuView;
                ActionDispatcher actionDispatcher = videoPopMenuView.callback;
                if (actionDispatcher != null) {
                    InformationListFragment informationListFragment = (InformationListFragment) actionDispatcher.target;
                    PopupWindow popupWindow = informationListFragment.popup.popupWindow;
                    // The popup is closed only if it exists and is showing, so a click while it is
                    // already closed does nothing.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        informationListFragment.popup.popupWindow.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoPopMenuView videoPopMenuView2 = this.menuView;
                // Clearing first keeps the selection free of duplicates before every item is
                // copied in.
                videoPopMenuView2.selectedItems.clear();
                videoPopMenuView2.selectedItems.addAll(videoPopMenuView2.items);
                videoPopMenuView2.adapter.notifyDataSetChanged();
                return;
            default:
                VideoPopMenuView videoPopMenuView3 = this.menuView;
                ActionDispatcher actionDispatcher2 = videoPopMenuView3.callback;
                if (actionDispatcher2 != null) {
                    List<SelectableItem> list = videoPopMenuView3.selectedItems;
                    InformationListFragment informationListFragment2 = (InformationListFragment) actionDispatcher2.target;
                    // The chosen items become the fragment's tag list; the sort list is then shown
                    // only when the fragment's selectedCategories is non-empty.
                    informationListFragment2.tagAdapter.setList(list);
                    InformationListFragment informationListFragment3 = (InformationListFragment) actionDispatcher2.target;
                    informationListFragment3.binding.sortList.setVisibility(informationListFragment3.selectedCategories.isEmpty() ? View.GONE : View.VISIBLE);
                    InformationListFragment informationListFragment4 = (InformationListFragment) actionDispatcher2.target;
                    // Paging is reset to page 1 before the refresh, so results for the new
                    // selection load from the first page.
                    informationListFragment4.page = 1;
                    try {
                        // autoRefresh starts the pull-to-refresh after 100 ms; an exception is
                        // printed and swallowed so the popup is still dismissed.
                        informationListFragment4.binding.smartRefreshLayout.autoRefresh(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    com.draletia.yiquantong.business.widget.CustomPopWindow popupMenuController = ((InformationListFragment) videoPopMenuView3.callback.target).popup;
                    PopupWindow popupWindow2 = popupMenuController.popupWindow;
                    if (popupWindow2 != null && popupWindow2.isShowing()) {
                        popupMenuController.popupWindow.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
