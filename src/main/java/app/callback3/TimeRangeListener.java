/*
 * Callback that receives a chosen time range as start and end values.
 */
package app.callback3;

public interface TimeRangeListener {
    void onTimeRangeChanged(long startTime, long endTime);
}
