/*
 * Serves both the voice recorder and a confirmation dialog on the visit description screen. A
 * finished recording's path goes to the fragment's upload, and then the submit check runs. A
 * permission request is passed to the fragment's own check, and a positive confirmation requests
 * the record-audio permission with a DialogCallbackRouter tagged 21. The start of recording and a
 * negative answer do nothing.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import app.attachment.RecordListener;
import app.callback.DialogCallbackRouter;
import app.callback2.ConfirmCallback;
import g1.m0_2;

public final class DescribeRecordCallback implements RecordListener, ConfirmCallback
{
    public final CustomerVisitDescribeFragment fragment;

    public
    DescribeRecordCallback(CustomerVisitDescribeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final
    void startRecode()
    {

    }

    @Override
    public final
    void finishRecode(String s)
    {
        CustomerVisitDescribeFragment.uploadVoice(fragment,s);
        fragment.checkSubmit();
    }

    @Override
    public final
    void needPermission()
    {
        CustomerVisitDescribeFragment.checkRecordPermission(fragment);
    }

    @Override
    public final
    void positive()
    {
        m0_2 permissionHelper = m0_2.x(fragment);
        permissionHelper.n("android.permission.RECORD_AUDIO");
        permissionHelper.q(new DialogCallbackRouter(this,21));
    }

    @Override
    public final
    void negative()
    {

    }
}
