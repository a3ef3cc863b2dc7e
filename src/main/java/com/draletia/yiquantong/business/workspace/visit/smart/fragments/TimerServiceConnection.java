package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to TimerService, by kind: 1 the smart-visit upload page, which keeps the service and
 * hands it its customer and the configured search range and POI types.
 */
public final class TimerServiceConnection implements ServiceConnection {
    public final Object target;
    public final int kind;

    public TimerServiceConnection(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            default: {
                SmartVisitUploadFragment fragment = (SmartVisitUploadFragment) target;
                TimerService service = ((ServiceBinder) binder).service;
                service.customerId = fragment.customerId;
                service.searchRadius = fragment.punchRange;
                service.poiTypes = fragment.poiTypes;
                fragment.timerService = service;
                break;
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            default:
                ((SmartVisitUploadFragment) target).timerService = null;
                break;
        }
    }
}
