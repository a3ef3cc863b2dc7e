// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the frame
// over the camera preview. It darkens everything outside the scan square, draws its border and the
// candidate points the decoder reports (d_3, the name this project adds them under); the scan
// screen asks for a redraw after each decoded frame.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import camera.CameraManager2;

public class ViewfinderView extends View {
    /** Candidate points found since the last frame was drawn (filled from the decode thread). */
    public final List<ResultPoint> d_3 = Collections.synchronizedList(new ArrayList<>());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager2 manager = CameraManager2.instance;
        if (manager == null) {
            return;
        }
        Rect frame = manager.buildFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame, paint);
        List<ResultPoint> points;
        synchronized (d_3) {
            points = new ArrayList<>(d_3);
            d_3.clear();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        for (ResultPoint point : points) {
            if (point != null) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6f, paint);
            }
        }
    }
}
