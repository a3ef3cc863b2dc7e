/*
 * Tracks whether the app's activities are in the foreground using only the resume and pause
 * lifecycle events. A pause sets isPaused and posts a DispatchTask to the handler 500 ms later. A
 * resume inside that window removes the task before it runs. A resume while hasResumed is still
 * false also walks the registered listener list once.
 */
package com.draletia.yiquantong.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.fastjson.asm.Helpers;

import ui.widget.DispatchTask;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set true on every resume and never reset within this class, so the listener pass in
     * onActivityResumed only happens while it is false.
     */
    public boolean hasResumed = false;
    public boolean isPaused = true;
    /**
     * Holds the most recently posted delayed task so a later pause or resume can remove it from
     * the handler before it fires.
     */
    public DispatchTask pendingCheck;

    public static AppForegroundTracker instance;
    public final Handler handler;


    // callback
    public final CopyOnWriteArrayList listeners;

    public AppForegroundTracker() {
        // A no-argument Handler binds to the Looper of the constructing thread, so the tracker
        // must be created on a thread that has one, such as the main thread.
        handler = new Handler();
        listeners = new CopyOnWriteArrayList<>();
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        isPaused = false;
        // Read before hasResumed is set, so only a resume that finds no earlier recorded resume
        // counts as returning from the background.
        boolean wasBackground = !hasResumed;
        hasResumed = true;
        // A pause followed by a resume within 500 ms, as when one activity replaces another,
        // cancels the queued task so it never runs.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        if (wasBackground) {
            for (Object callback : listeners) {
                Helpers.ignore(callback);
                try {
                    // always throws a NullPointerException, which is only logged
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        isPaused = true;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // The field is reassigned before posting, so it always names the task that is currently
        // queued and the next removeCallbacks hits the right one.
        handler.postDelayed(pendingCheck = new DispatchTask(this, 13), 500L);
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
