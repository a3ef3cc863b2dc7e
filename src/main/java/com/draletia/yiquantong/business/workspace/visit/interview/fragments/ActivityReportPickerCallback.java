/*
 * Receives the results of the report form's pickers and writes them into the fragment's times,
 * labels and selected type. In onTimestamp, type 0 handles the end time and every other type is
 * handled as the start time, while onIndexSelected ignores the type and records the chosen
 * activity type.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.TextUtils;

import com.draletia.yiquantong.business.entities.VisitOptionEntity;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;
import app.util.ToastUtils;

public final class ActivityReportPickerCallback implements TimestampCallback, OnIndexSelectedListener {

    public final int type;
    public final CustomerVisitActivityReportFragmentV2 fragment;

    public ActivityReportPickerCallback(CustomerVisitActivityReportFragmentV2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onTimestamp(long ts) {
        switch (type) {
            case 0: // 截止时间
                // An end equal to or before startTime is refused with a toast and leaves endTime
                // unchanged.
                if (ts > fragment.startTime) {
                    fragment.binding.tvEndTime.setText(DateUtils2.formatDate(ts));
                    fragment.endTime = ts;
                } else {
                    ToastUtils.showError("截止时间要大于开始时间");
                }
                break;
            default:// 开始时间
                fragment.binding.formTime.setText(DateUtils2.formatDate(ts));
                fragment.startTime = ts;
                // When the new start passes the old end, only the label is cleared; endTime keeps
                // its old value.
                if (ts > fragment.endTime) { //如果开始时间超过了结束时间,重置结束时间
                    fragment.binding.tvEndTime.setText("");
                } else {
                    //如果没有填写结束时间,就添加一周
                    if (TextUtils.isEmpty(fragment.binding.tvEndTime.getText())) {
                        // 7 x 24 x 60 x 60 x 1000 = 604,800,000 ms, so a start of 1,000,000,000
                        // gives an end of 1,604,800,000.
                        fragment.endTime = fragment.startTime + (7L * 24 * 60 * 60 * 1000);//自动修正结束日期为一周后
                        fragment.binding.tvEndTime.setText(DateUtils2.formatDate(fragment.endTime));
                    }
                }
                break;
        }
    }

    @Override
    public void onIndexSelected(int position) {
        fragment.selectedIndex = position;
        // The position indexes fragment.options as filled by ActivityReportSubscriber, and
        // selectedIndex is what that subscriber preselects when it builds the dialog again.
        VisitOptionEntity.ActivityTypeBean activityTypeBean = (VisitOptionEntity.ActivityTypeBean) fragment.options.get(position);
        fragment.binding.formType.setText(activityTypeBean.getName());
    }
}
