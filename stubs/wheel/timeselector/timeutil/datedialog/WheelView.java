// Stand-in for the wheel widget of the time-selector library bundled with the app (its
// timeselector.timeutil.datedialog.WheelView is missing from the sources). Own code written from the
// callers: TimeView, the reason dialogs, and the scroll step of app.telemetry.MessageHandler, which
// reads scroller, lastScrollY and handler and calls doScroll, justify and finishScrolling.
package timeselector.timeutil.datedialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.timepicker.OnValueChangedListener;
import app.timepicker.WheelAdapter;

/**
 * A vertical wheel of the adapter's items; the item in the middle is the current one. Dragging or
 * flinging turns the wheel, and it settles on the nearest item. Listeners hear every change of the
 * current item.
 */
public class WheelView extends View {
    /** Text size of the items, px. */
    public int textSize;
    /** Runs flings and the settling on the nearest item. */
    public final Scroller scroller;
    /** Scroller position at the last scroll step. */
    public int lastScrollY;
    /** Turns the wheel one scroller step per message: what 0 while flinging, 1 while settling. */
    public final Handler handler;

    private final List<OnValueChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private WheelAdapter adapter;
    private boolean cyclic;
    private String label;
    private int visibleItems = 5;
    private int currentItem;
    /** How far the items are drawn off their places, px; kept within half an item. */
    private int scrollingOffset;
    private float lastTouchY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) (16 * getResources().getDisplayMetrics().scaledDensity);
        scroller = new Scroller(context);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            step(msg.what);
            return true;
        });
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = itemCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    /** Whether turning past the last item comes back to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text drawn after the current item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes the item at index current; listeners hear the change. */
    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            currentItem = index;
            for (OnValueChangedListener listener : new ArrayList<>(listeners)) {
                listener.onValueChanged(index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnValueChangedListener listener) {
        listeners.add(listener);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return (int) (textSize * 2.4f);
    }

    /** Turns the wheel by delta px: the current item moves on whenever the items pass half a place. */
    public static void doScroll(WheelView view, int delta) {
        view.scrollingOffset += delta;
        int height = view.itemHeight();
        int steps = Math.round(view.scrollingOffset / (float) height);
        int target = view.currentItem - steps;
        if (!view.cyclic) {
            int last = Math.max(0, view.itemCount() - 1);
            if (target < 0 || target > last) {
                target = Math.max(0, Math.min(last, target));
                steps = view.currentItem - target;
                view.scrollingOffset = Math.max(-height / 2, Math.min(height / 2, view.scrollingOffset - steps * height));
                view.scroller.forceFinished(true);
                view.setCurrentItem(target);
                return;
            }
        }
        view.scrollingOffset -= steps * height;
        view.setCurrentItem(target);
    }

    /** Settles the wheel on the current item. */
    public void justify() {
        lastScrollY = 0;
        if (scrollingOffset != 0) {
            scroller.startScroll(0, 0, 0, scrollingOffset, 300);
            handler.sendEmptyMessage(1);
        } else {
            finishScrolling();
        }
    }

    /** Ends a turn of the wheel. */
    public void finishScrolling() {
        scrollingOffset = 0;
        invalidate();
    }

    private void step(int what) {
        scroller.computeScrollOffset();
        int currY = scroller.getCurrY();
        int delta = lastScrollY - currY;
        lastScrollY = currY;
        if (delta != 0) {
            doScroll(this, delta);
        }
        if (Math.abs(currY - scroller.getFinalY()) < 1) {
            scroller.forceFinished(true);
        }
        if (!scroller.isFinished()) {
            // The next step a frame later, as a device draws the turning wheel: the scroller's clock moves on between.
            handler.sendEmptyMessageDelayed(what, 16);
        } else if (what == 0) {
            justify();
        } else {
            finishScrolling();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? textSize * 5 : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : visibleItems * itemHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        int height = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = visibleItems / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (k == 0 && label != null) {
                text = text + label;
            }
            paint.setColor(k == 0 ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(text == null ? "" : text, centerX, centerY + k * height + scrollingOffset - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                handler.removeMessages(0);
                handler.removeMessages(1);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                doScroll(this, (int) (event.getY() - lastTouchY));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    lastScrollY = 0;
                    int range = itemCount() * itemHeight();
                    scroller.fling(0, 0, 0, (int) -velocity, 0, 0, -range, range);
                    handler.sendEmptyMessage(0);
                } else {
                    justify();
                }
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
