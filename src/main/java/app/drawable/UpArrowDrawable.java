/*
 * Fills an arrow outline with the drawable's paint, scaled to the current bounds. draw rebuilds
 * the path only when the width or height differs from the cached size, and reuses it on later
 * draws. Coordinates start at 0,0 rather than at the left and top of the bounds.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public final class UpArrowDrawable extends PaintDrawable {
    /**
     * The cached size starts at 0, so the first draw with non-empty bounds builds the path; with
     * 0x0 bounds no path is built and the empty path is drawn.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path path = new Path();

    @Override
    public final void draw(Canvas canvas) {
        boolean sizeChanged;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            sizeChanged = true;
        } else {
            sizeChanged = false;
        }
        // The path is only rebuilt when the bounds size changes.
        if (sizeChanged) {
            // The stroke width is 30/225 of the width with integer division: a width of 225 gives
            // 30, and a width of 100 gives 13.
            int strokeWidth = (width * 30) / 225;
            path.reset();
            float cornerInset = strokeWidth * 0.70710677f;
            // The point sits at bottom centre (width/2, height) in canvas coordinates, the wings
            // reach the side edges at half height, and the shaft reaches the top edge.
            path.moveTo(width / 2f, height);
            path.lineTo(0.0f, height / 2f);
            float halfHeight = height / 2f;
            path.lineTo(cornerInset, halfHeight - cornerInset);
            float halfStroke = strokeWidth / 2f;
            float shaftLeft = (width / 2f) - halfStroke;
            // For a width of 225, halfStroke is 15 and the shaft spans x 97.5 to 127.5, from y 0
            // down to about height minus 57.4.
            float shaftBottom = (height - (strokeWidth / 0.70710677f)) - halfStroke;
            path.lineTo(shaftLeft, shaftBottom);
            path.lineTo(shaftLeft, 0.0f);
            path.lineTo((width / 2f) + halfStroke, 0.0f);
            path.lineTo((width / 2f) + halfStroke, shaftBottom);
            path.lineTo(width - cornerInset, halfHeight - cornerInset);
            path.lineTo(width, halfHeight);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, mPaint);
    }
}
