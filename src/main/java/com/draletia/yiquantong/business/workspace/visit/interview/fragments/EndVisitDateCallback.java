/*
 * Receives the timestamp picked in a date-time dialog and stores it as the visit's end time (type
 * 0) or, for any other type, as the arrival time. The picked time of day is moved onto the day
 * held in dialog.calendar and checked against the current time and the earlier milestone. Only
 * when both checks pass is it written to the dialog's calendar field, its visitRecord and its text
 * views. The end-time check reads arriveTimeCalendar, which only the arrival branch sets.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import java.util.Calendar;
import java.util.Date;

import app.callback2.TimestampCallback;
import app.util.DateUtils2;
import app.util.ToastUtils;

public final class EndVisitDateCallback implements TimestampCallback {

    public final int type;
    public final EndVisitDialogFragmentV2 dialog;

    public EndVisitDateCallback(EndVisitDialogFragmentV2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onTimestamp(long timestamp) {
        switch (type) {
            case 0:
                // Keeps the picked hour, minute and second but takes year, month and day from
                // dialog.calendar, so a pick of 14:30 on any day becomes 14:30 on that day; a
                // fresh Calendar is used, so dialog.calendar itself is never changed.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                calendar.set(Calendar.YEAR, dialog.calendar.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, dialog.calendar.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, dialog.calendar.get(Calendar.DAY_OF_MONTH));
                timestamp = calendar.getTimeInMillis();
                if (timestamp > System.currentTimeMillis()) {
                    ToastUtils.showDelayedMessage("结束时间不能大于当前时间");
                } else if (timestamp < dialog.arriveTimeCalendar.getTimeInMillis()) {
                    ToastUtils.showDelayedMessage("离开时间不能小于到达时间");
                } else {
                    dialog.endTimeCalendar = calendar;
                    dialog.binding.fixEndTimeText.setText(DateUtils2.formatDateTime(timestamp));
                    // The record gets a second-resolution "yyyy-MM-dd HH:mm:ss" string, while the
                    // fix text view shows the DateUtils2.formatDateTime form.
                    String timeText = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(timestamp));
                    dialog.visitRecord.setEnd_visit_time(timeText);
                    // A manual pick always writes the fixed address text and the coordinates
                    // string "0,0" rather than a located position.
                    dialog.visitRecord.setEnd_visit_address("定位失败");
                    dialog.visitRecord.setEnd_longitude_latitude("0,0");

                    // The summary texts and the address tag are read back from visitRecord, so the
                    // views and the record hold the same strings.
                    dialog.binding.endTimeText.setText(dialog.visitRecord.getEnd_visit_time());
                    dialog.binding.endAddressText.setText(dialog.visitRecord.getEnd_visit_address());
                    dialog.binding.endAddressText.setTag(dialog.visitRecord.getEnd_longitude_latitude());
                }
                break;
            default:
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(timestamp);
                calendar1.set(Calendar.YEAR, dialog.calendar.get(Calendar.YEAR));
                calendar1.set(Calendar.MONTH, dialog.calendar.get(Calendar.MONTH));
                calendar1.set(Calendar.DAY_OF_MONTH, dialog.calendar.get(Calendar.DAY_OF_MONTH));
                timestamp = calendar1.getTimeInMillis();
                if (timestamp > System.currentTimeMillis()) {
                    ToastUtils.showDelayedMessage("结束时间不能大于当前时间");
                } else if (timestamp < dialog.calendar.getTimeInMillis()) {
                    ToastUtils.showDelayedMessage("到达时间不能小于出发时间");
                } else {
                    dialog.arriveTimeCalendar = calendar1;
                    dialog.binding.fixArriveTimeText.setText(DateUtils2.formatDateTime(timestamp));
                    String timeText = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(timestamp));
                    dialog.visitRecord.setArrive_visit_time(timeText);
                    dialog.visitRecord.setArrive_visit_address("定位失败");
                    dialog.visitRecord.setArrive_longitude_latitude("0,0");

                    dialog.binding.arriveTimeText.setText(dialog.visitRecord.getArrive_visit_time());
                    dialog.binding.arriveAddressText.setText(dialog.visitRecord.getArrive_visit_address());
                    dialog.binding.arriveAddressText.setTag(dialog.visitRecord.getArrive_longitude_latitude());
                }
        }
    }
}
