/*
 * Resizes the helper's content view to the visible window height while the soft keyboard covers
 * the screen, and back to its first-measured height when it goes.
 */
package app.network;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final KeyboardHeightHelper helper;

    public KeyboardLayoutListener(KeyboardHeightHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        if (helper.mFirstLayout) {
            //第一次布局的时候,先拿到contentView最大的高度
            helper.mFullHeight = helper.contentView.getHeight();
            helper.mFirstLayout = false;
        }
        //得到当前可见区域的高度
        Rect r = new Rect();
        helper.contentView.getWindowVisibleDisplayFrame(r);
        int keyboardHeight = r.bottom - r.top;
        // Only a change in visible height triggers work, and mLastVisibleHeight starts at 0, so
        // the first pass always does.
        if (keyboardHeight != helper.mLastVisibleHeight) {
            int rootViewHeight = helper.contentView.getRootView().getHeight();
            //高度差
            int diff = rootViewHeight - keyboardHeight;
            int keyboardHeightDiff = rootViewHeight / 4;
            // The keyboard counts as shown when over a quarter of the root is hidden. For a root
            // of 2000, a visible height of 1200 gives a diff of 800 > 500 and a height of 1200. A
            // visible height of 1900 gives a diff of 100, which restores the full height.
            if (diff > keyboardHeightDiff) {
                //软键盘弹出
                int statusBarHeight = 0;
                //当前需要的高度是可见区域的高度
                helper.mLayoutParams.height = rootViewHeight - diff + statusBarHeight;
            } else {
                //键盘收起
                helper.mLayoutParams.height = helper.mFullHeight;
            }
            helper.contentView.requestLayout();
            //保存本次可见区域的高度
            helper.mLastVisibleHeight = keyboardHeight;
        }
    }
}
