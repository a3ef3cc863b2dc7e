/*
 * Abstract item decoration whose subclass supplies four edge flags; getItemOffsets returns early
 * for layout position 0 and otherwise resets the offsets to zero, while onDraw, for every attached
 * child, draws a rectangle along each flagged side, placed just outside the child's margins.
 */
package com.draletia.yiquantong.component.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GridLayoutNotHeaderDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    /**
     * 设置分割线的边缘
     * return 返回一个布尔数组，下标含义如下：
     * 0：左边
     * 1：上面
     * 2：右边
     * 3：下面
     */
    public abstract boolean[] getDividerEdges();

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int viewLayoutPosition = lp.getViewLayoutPosition();
        //如果是 头部View的位置 则不绘制间距
        if (viewLayoutPosition == 0) {
            return;
        }
        // 四周的分割线
        boolean[] dividerEdges = getDividerEdges();
        // The array must have at least four elements or indexing throws; it is fetched anew for
        // each item.
        boolean left = dividerEdges[0];
        boolean top = dividerEdges[1];
        boolean right = dividerEdges[2];
        boolean bottom = dividerEdges[3];
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int i;
        int childCount = parent.getChildCount();
        // Only attached children are visited; the index is the child's order in the parent, not
        // its adapter position.
        for (int position = 0; position < childCount; position++) {
            View child = parent.getChildAt(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.getViewLayoutPosition();
            boolean[] dividerEdges = getDividerEdges();
            boolean left = dividerEdges[0];
            boolean top = dividerEdges[1];
            boolean right = dividerEdges[2];
            boolean bottom = dividerEdges[3];
            if (left){
                // Each rectangle's thickness across its edge is i, set at the start of each block.
                i = 0;
                // The left strip runs from top minus topMargin to bottom plus bottomMargin at x
                // equal to left minus leftMargin; e.g. top 100 with topMargin 8 starts it at 92.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //top
                int top1 = child.getTop() - params.topMargin + i;
                int bottom1 = child.getBottom() + params.bottomMargin + i;
                //left
                int left1 = child.getLeft() - params.leftMargin;
                c.drawRect(left1 + i, top1, left1, bottom1, mPaint);
            }
            if (top){
                i = 0;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left1 = child.getLeft() - params.leftMargin + i;
                int right1 = child.getRight() + params.rightMargin + i;
                //top
                int top1 = child.getTop() - params.topMargin;
                // The top strip spans the child's width widened by both side margins, at y equal
                // to top minus topMargin.
                c.drawRect(left1, top1 + i, right1, top1, mPaint);
            }
            if (right){
                i = 0;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //top
                int top1 = child.getTop() - params.topMargin + i;
                int bottom1 = child.getBottom() + params.bottomMargin + i;
                //right
                int right1 = child.getRight() + params.rightMargin;
                // The right strip mirrors the left one, placed at right plus rightMargin.
                c.drawRect(right1, top1, right1 + i, bottom1, mPaint);

            }
            if (bottom){
                i = 0;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left1 = child.getLeft() - params.leftMargin + i;
                int right1 = child.getRight() + params.rightMargin + i;
                //bottom
                int bottom1 = child.getBottom() + params.bottomMargin;
                // The bottom strip starts at bottom plus bottomMargin and extends downward by i.
                c.drawRect(left1, bottom1, right1, bottom1 + i, mPaint);
            }
        }
    }
}
