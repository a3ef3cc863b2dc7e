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
                fragment.binding.formTime.setText(DateUtils2.formatDate(timestamp));
                fragment.startMillis = timestamp;
                // A start at or after the stored end clears the end text, but endTime keeps its old
                // value. Otherwise an empty end field is filled and a filled one is kept.
                if (timestamp >= fragment.endMillis)
                {
                    fragment.binding.tvEndTime.setText("");
                }
                else
                {
                    if (TextUtils.isEmpty(fragment.binding.tvEndTime.getText()))
                    {
                        // default end time: one week after the start
                        fragment.binding.tvEndTime.setText(DateUtils2.formatDate(fragment.endMillis = (fragment.startMillis + 604800000L)));
                    }
                }
                break;
            default:
                // The end must be strictly after the start. An equal timestamp is rejected and
                // endTime stays as it was.
                if (timestamp > fragment.startMillis)
                {
                    fragment.binding.tvEndTime.setText(DateUtils2.formatDate(timestamp));
                    fragment.endMillis = timestamp;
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
        fragment.selectedIndex = i;
        fragment.binding.formType.setText(((VisitOptionEntity.ActivityTypeBean) fragment.items.get(i)).getName());
    }
}
