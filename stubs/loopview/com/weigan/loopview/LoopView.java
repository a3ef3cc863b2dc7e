// Stand-in for LoopView (com.weigan:loopview, not served): a wheel picker, under the member names
// the project's scroll steps (app.scroll.FlingRunnable and SmoothScrollRunnable, mode 0) read and
// write: a(), c, j, l, p, q, t, u. Own code written from those callers.
package com.weigan.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Items in a column; the one in the middle is selected. Dragging turns the column, and on release
 * it settles on the nearest item. Messages to c: 1000 redraws, 2000 settles, 3000 ends a turn.
 */
public class LoopView extends View {
    /** The items. */
    public List<String> j = new ArrayList<>();
    /** Height of an item's text, px. */
    public float l;
    /** Line spacing, as a multiple of the text height. */
    public float p = 2.0f;
    /** Whether the column wraps around. */
    public boolean q;
    /** How far the column is turned, px. */
    public int t;
    /** The item selected when t is 0. */
    public int u;
    /** Redraws (1000), settles (2000) and ends a turn (3000). */
    public final Handler c;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator settling;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        l = fm.descent - fm.ascent;
        c = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            } else if (msg.what == 3000) {
                invalidate();
            }
            return true;
        });
    }

    /** Stops any turn in progress. */
    public void a() {
        if (settling != null) {
            settling.cancel();
            settling = null;
        }
    }

    private float itemHeight() {
        return p * l;
    }

    /** The selected item's index. */
    private int selected() {
        int n = j.size();
        if (n == 0) {
            return -1;
        }
        int index = u + Math.round(t / itemHeight());
        return q ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private void settle() {
        a();
        int n = j.size();
        if (n == 0) {
            return;
        }
        int target = Math.round(t / itemHeight());
        if (!q) {
            target = Math.max(-u, Math.min(n - 1 - u, target));
        }
        settling = ValueAnimator.ofInt(t, (int) (target * itemHeight()));
        settling.setDuration(200);
        settling.addUpdateListener(animation -> {
            t = (int) animation.getAnimatedValue();
            invalidate();
        });
        settling.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (itemHeight() * 7);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = j.size();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        float centre = getHeight() / 2f;
        int first = (int) Math.floor(t / h);
        float shift = t - first * h;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = (int) (getHeight() / h / 2) + 1;
        int chosen = selected();
        for (int k = -half; k <= half; k++) {
            int index = u + first + k;
            if (q) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            paint.setColor(index == chosen ? 0xFF313131 : 0xFFAFAFAF);
            canvas.drawText(j.get(index), getWidth() / 2f, centre + k * h - shift - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                t += (int) (lastY - event.getY());
                lastY = event.getY();
                c.sendEmptyMessage(1000);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                c.sendEmptyMessage(2000);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
