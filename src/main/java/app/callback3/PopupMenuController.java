/*
 * Holds a popup window together with its anchor and offsets, and closes that window when a dismiss
 * event arrives.
 */
package app.callback3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupMenuController implements PopupWindow.OnDismissListener {
    public final Context context;
    public int anchorId = -1;
    public int xOffset;
    public int yOffset;
    public View anchorView;
    public PopupWindow popupWindow;

    public PopupMenuController(Context context) {
        this.context = context;
    }

    /**
     * 关闭下拉菜单
     */
    @Override
    public void onDismiss() {
        // Checking isShowing first makes the close do nothing when the window is absent or already
        // hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
