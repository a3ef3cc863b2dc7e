/*
 * Binder that hands its TimerService to bound clients through the public service field.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final TimerService service;

    public ServiceBinder(TimerService timerService) {
        this.service = timerService;
    }
}
