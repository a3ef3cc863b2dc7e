/*
 * Handles the reply to submitting an activity report. On success it posts the fragment's report as
 * JSON on the default EventBus, addressed by CustomerVisitFragment's class name under the key
 * activity_report, and then pops the report fragment. On failure it shows the server message and
 * the fragment stays open.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;

public final class ActivityReportSubmitSubscriber extends HttpSubscriber
{
    public final CustomerVisitActivityReportFragment fragment;

    public
    ActivityReportSubmitSubscriber(CustomerVisitActivityReportFragment fragment,FragmentActivity context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final
    void onSuccess(Object obj)
    {
        CustomerVisitSubmitEntity entity = (CustomerVisitSubmitEntity) obj;
        NamedEvent params = new NamedEvent(CustomerVisitFragment.class.getName(),"activity_report",new Gson().toJson(fragment.activityReport));
        org.greenrobot.eventbus.EventBus.getDefault().post(params);

        fragment.pop();
    }

    @Override
    public final
    void onFail(int b,String str)
    {
        ToastUtils.showDelayedMessage(str);
    }
}
