/*
 * Drives animated scrolling and vertical translation for a nested-scroll target. tryScroll records
 * a starting value when the scroll view can still move in the requested direction. The same object
 * then serves as a ValueAnimator update listener and scrolls by the difference between successive
 * animated values. applyTranslation shifts the root view, optional top and bottom views, or views
 * looked up by id. canScrollUp and canScrollDown combine the enable flags with edge checks on
 * anchorView.
 */
package app.scroll2;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.refresh.listener.NestedScrollTarget;
import touch.TouchUtil;
import dallator.DallaTorChecker;

public final class ScrollAnimator implements NestedScrollTarget, ValueAnimator.AnimatorUpdateListener {
    public final View rootView;

    // 嵌套滑动开关
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    /**
     * The edge checks are made against anchorView, not scrollView.
     */
    public DallaTorChecker edgeChecker = new DallaTorChecker();

    public View scrollView;
    public View topView;
    public View bottomView;
    // 记录动画最后高度
    public int lastValue = 0;
    public View anchorView;

    /**
     * rootView, scrollView and anchorView all start as the same view. Only scrollView and
     * anchorView can be replaced later, because rootView is final.
     */
    public ScrollAnimator(View scrollView) {
        this.scrollView = scrollView;
        this.rootView = scrollView;
        anchorView = scrollView;
    }

    // 递归查找触点所在的子View，未命中时返回 ret
    public static View findTargetView(View child, PointF changedPointF, View ret) {
        // Children are tested from last to first, so the topmost view under the point wins. A hit
        // on a ViewPager, or on a view that is not nested-scrollable, is searched recursively. For
        // that search the point is shifted by the offset that hitTestChild writes into point, and
        // the shift is undone afterwards so the caller's point is left unchanged. The first hit
        // returns at once, even when the recursive search found nothing and gave back ret.
        if (child instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) child;
            int childCount = viewGroup.getChildCount();
            PointF point = new PointF();
            while (childCount > 0) {
                childCount--;
                View checkView = viewGroup.getChildAt(childCount);
                if (TouchUtil.hitTestChild(viewGroup, checkView, changedPointF.x, changedPointF.y, point)) {
                    View target;
                    if (checkView instanceof ViewPager || !TouchUtil.isNestedScrollable(checkView)) {
                        changedPointF.offset(point.x, point.y);
                        target = findTargetView(checkView, changedPointF, ret);
                        changedPointF.offset(-point.x, -point.y);
                    } else {
                        target = checkView;
                    }
                    return target;
                }
            }
        }
        return ret;
    }

    /**
     * A positive offset goes to the view with upId and a negative one to the view with downId, and
     * -1 means no such view. If either of them took the offset, the root is reset to 0; otherwise
     * the root moves itself. For example, an offset of 30 with the up view found puts the up view
     * at 30, the root at 0, topView at 30 and bottomView at 0.
     */
    public final void applyTranslation(int currentTranslationY, int upId, int downId) {
        boolean findScrollView = false;
        if (upId != -1) {
            View upView = rootView.findViewById(upId);
            if (upView != null) {
                if (currentTranslationY > 0) {
                    upView.setTranslationY(currentTranslationY);
                    findScrollView = true;
                } else if (upView.getTranslationY() > 0) {
                    upView.setTranslationY(0);
                }
            }
        }
        if (downId != -1) {
            View downView = rootView.findViewById(downId);
            if (downView != null) {
                if (currentTranslationY < 0) {
                    downView.setTranslationY(currentTranslationY);
                    findScrollView = true;
                } else if (downView.getTranslationY() < 0) {
                    downView.setTranslationY(0);
                }
            }
        }
        if (!findScrollView) {
            rootView.setTranslationY(currentTranslationY);
        } else {
            rootView.setTranslationY(0);
        }
        if (topView != null) {
            topView.setTranslationY(Math.max(0, currentTranslationY));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, currentTranslationY));
        }
    }

    /**
     * Returns this only when distance is non-zero and the view has room in the matching direction.
     * A negative distance needs canScrollVertically(1), and a positive one needs
     * canScrollVertically(-1). Otherwise it returns null. The stored distance becomes the baseline
     * for the first animation frame.
     */
    public final ScrollAnimator tryScroll(int distance) {
        if (scrollView != null && distance != 0
                && ((distance < 0 && scrollView.canScrollVertically(1))
                || (distance > 0 && scrollView.canScrollVertically(-1)))) {
            lastValue = distance;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        try {
            // Scrolls by the change since the last frame, scaled by the view's Y scale. For
            // example, lastValue 100, val 60 and scale 1 scroll by -40. The cast to int drops any
            // fraction.
            float delta = (val - lastValue) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                float density = TouchUtil.density;
                ((AbsListView) scrollView).scrollListBy((int) delta);
            } else {
                scrollView.scrollBy(0, (int) (delta));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        lastValue = val;
    }

    public final boolean canScrollUp() {
        return upEnabled && edgeChecker.canLoadMore(anchorView);
    }

    public final boolean canScrollDown() {
        return downEnabled && edgeChecker.canRefresh(anchorView);
    }
}
