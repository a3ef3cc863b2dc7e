/*
 * Attaches a KeyboardLayoutListener to the activity's first content child and keeps that child's
 * FrameLayout params, which the listener resizes as the soft keyboard shows or hides. The public
 * fields carry the listener's state between layout passes.
 */
package app.network;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class KeyboardHeightHelper {

    public boolean mFirstLayout = true;
    //最大高度
    public int mFullHeight;
    //本次高度
    public int mLastVisibleHeight;
    //contentView
    public final View contentView;
    //contentView的LayoutParams
    public final FrameLayout.LayoutParams mLayoutParams;

    public KeyboardHeightHelper(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        //获取第二层根节点
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        mLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

}
