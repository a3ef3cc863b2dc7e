/*
 * Receives the formatted time text after any wheel change.
 */
package app.timepicker;

/**
 * 选中时间变化回调
 */
public interface TimeChangeListener {
    void onTimeChanged(String timeText);
}
