/*
 * Answers whether a view can refresh or load more at the touch point. When a parent is set, each
 * question is passed up to it, so the topmost checker in the chain decides.
 */
package dallator;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 判断视图在触摸点处的状态，有上级时交由上级判断.
 */
public final class DallaTorChecker {

    /** 触摸点 */
    public PointF point;
    /**
     * When set, this checker's own point and checkEnabled are ignored.
     */
    public DallaTorChecker parent;
    /**
     * Used only by canLoadMore; canRefresh does not pass it.
     */
    public boolean checkEnabled = true;

    public final boolean canLoadMore(View view) {
        if (parent != null) {
            return parent.canLoadMore(view);
        } else {
            return SmartUtil.canLoadMore(view, point, checkEnabled);
        }
    }
    public final boolean canRefresh(View view) {
        if (parent != null) {
            return parent.canRefresh(view);
        } else {
            return SmartUtil.canRefresh(view, point);
        }
    }
}
