/*
 * Reads its three style attributes once in the constructor. Each draw then paints the fill disc,
 * draws the image inside a circular clip, and strokes the border ring last so it sits on top. The
 * circle is centred in the view and its radius is half the smaller side, so a view that is not
 * square still gets a circle rather than an ellipse.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.draletia.yiquantong.R;

/**
 * Image view that shows its picture cut to a circle, with an optional fill behind it and a border
 * ring (civ_fill_color, civ_border_color, civ_border_width).
 */
public class CircleImageView extends AppCompatImageView {
    public final Path clipPath = new Path();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Border width in pixels. The fill and the clip circle are also inset by this amount.
     */
    public int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT));
        // The TypedArray must be recycled after all three values are read and must not be used
        // after this.
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // With the stroke centred at radius - borderWidth/2, a stroke of borderWidth covers
        // exactly the band from radius - borderWidth out to radius.
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 100×60 view, cx is 50, cy is 30 and the radius is 30. With a 4 px border, the
        // image clip has radius 26.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius - borderWidth, fillPaint);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
        // Saving and restoring around the clip limits it to the image, so the border drawn
        // afterwards is not cut off.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // A width of 0 draws no ring. The fill still draws, but its default color is transparent.
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
