package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.text.TextUtils;

import com.draletia.yiquantong.business.entities.VisitOptionEntity;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;
import app.util.ToastUtils;

/**
 * Receives results from the activity report pickers: start and end timestamps, and the index of
 * the chosen activity type.
 */
public final class ActivityReportPickerCallback implements TimestampCallback, OnIndexSelectedListener
{
    // 0: start time picked, otherwise: end time picked
    public final int action;
    public final CustomerVisitActivityReportFragment fragment;

    public
    ActivityReportPickerCallback(CustomerVisitActivityReportFragment fragment,int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final
    void onTimestamp(long timestamp)
    {
        switch (action)
        {
            case 0:
                fragment.binding.tvStartTime.setText(DateUtils2.formatDate(timestamp));
                fragment.startTime = timestamp;
                // A start later than the stored end clears the end text, but endTime keeps its old
                // value. Otherwise an empty end field is filled and a filled one is kept.
                if (timestamp > fragment.endTime)
                {
                    fragment.binding.tvEndTime.setText("");
                }
                else
                {
                    if (TextUtils.isEmpty(fragment.binding.tvEndTime.getText()))
                    {
                        // default end time: one week after the start
                        fragment.binding.tvEndTime.setText(DateUtils2.formatDate(fragment.endTime = (fragment.startTime + 604800000L)));
                    }
                }
                break;
            default:
                // The end must be strictly after the start. An equal timestamp is rejected and
                // endTime stays as it was.
                if (timestamp > fragment.startTime)
                {
                    fragment.binding.tvEndTime.setText(DateUtils2.formatDate(timestamp));
                    fragment.endTime = timestamp;
                }
                else
                {
                    ToastUtils.showError("截止时间要大于开始时间");
                }
                break;
        }
    }

    @Override
    public final
    void onIndexSelected(int i)
    {
        // i indexes activityTypes, which VisitCallbackSubscriber action 1 fills. Every element
        // must be an ActivityTypeBean.
        fragment.selectedTypeIndex = i;
        fragment.binding.tvActivityType.setText(((VisitOptionEntity.ActivityTypeBean) fragment.activityTypes.get(i)).getName());
    }
}
