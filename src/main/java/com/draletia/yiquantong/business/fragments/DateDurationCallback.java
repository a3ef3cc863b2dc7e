/*
 * Receives a picked end timestamp and routes it by mode. Mode 0 passes the stored range and the
 * pick to OrderSearchFragment.applyTimeRange. Any other mode checks the pick against a
 * DateDurationHeaderView's range, then stores it and notifies that view's callback.
 */
package com.draletia.yiquantong.business.fragments;

import com.draletia.yiquantong.business.widget.DateDurationHeaderView;

import app.callback2.TimestampCallback;
import app.util.ToastUtils;

public final class DateDurationCallback implements TimestampCallback {

    public final int mode;
    public final Object target;
    public final long startTime;
    public final long endTime;

    public DateDurationCallback(Object target, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.target = target;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onTimestamp(long timestamp) {
        switch (mode) {
            case 0 -> {
                OrderSearchFragment.applyTimeRange((OrderSearchFragment) target, startTime, endTime, timestamp);
            }
            default -> {
                // The target is cast to the header view type here, so a non-zero mode built with
                // any other target fails with ClassCastException.
                DateDurationHeaderView target = (DateDurationHeaderView) this.target;

                // A pick earlier than the start is rejected with a toast, and the picker reopens
                // with the original range. For example, start 1000 and pick 500 reopens the picker
                // at 1000..endTime.
                if (startTime > timestamp) {
                    ToastUtils.showDelayedMessage("开始时间不能大于终止时间");
                    target.showDatePicker(startTime, endTime);
                } else if (timestamp > System.currentTimeMillis() + 10 * 1000L) {
                    ToastUtils.showDelayedMessage("终止时间不能大于当前时间");
                } else {
                    target.setEndTime(timestamp);
                    if (target.callback != null) {
                        // The listener receives the start captured when this callback was built and
                        // the newly picked end.
                        target.callback.onTimeRangeChanged(startTime, timestamp);
                    }
                }
            }
        }
    }
}
