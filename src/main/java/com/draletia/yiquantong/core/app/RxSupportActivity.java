/*
 * Activity base that hands fragment-stack behaviour to a delegate created in the constructor.
 * onCreate and onPostCreate each call into the delegate after the superclass, and touch dispatch
 * is gated by a delegate flag. The system back press is queued on the delegate instead of
 * finishing directly. onBackPressedSupport enqueues a p_2 action while more than one back-stack
 * entry exists and otherwise finishes the activity. onDestroy unregisters the shake detector
 * before the superclass runs.
 */
package com.draletia.yiquantong.core.app;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.PermissionHelper;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.e_2;
import me.yokeyword.fragmentation.g_2;
import me.yokeyword.fragmentation.h_2;
import me.yokeyword.fragmentation.p_2;

import sensor.ShakeDetector;

public abstract class RxSupportActivity extends RxAppCompatActivity implements e_2 {
    public final h_2 delegate;

    public RxSupportActivity() {
        this.delegate = new h_2(this);
    }

    @Override
    public final FragmentAnimator c() {
        FragmentAnimator animator = delegate.f;
        return new FragmentAnimator(animator.a, animator.b, animator.c, animator.d);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // While delegate.d_3 is false, touches are consumed and never dispatched.
        return !this.delegate.d_3 || super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        // Does not call super.onBackPressed; the back press only becomes a g_2 action on the
        // delegate's queue.
        h_2 delegate = this.delegate;
        delegate.e.actionQueue.enqueue(new g_2(delegate));
    }

    @Override
    public void onBackPressedSupport() {
        h_2 delegate = this.delegate;
        FragmentActivity fragmentActivity = delegate.b;
        // With one or no entries left, the activity finishes with its exit transition instead of
        // emptying the fragment stack.
        if (fragmentActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            PermissionHelper permissionHelper = delegate.e;
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            permissionHelper.getClass();
            permissionHelper.enqueueAction(supportFragmentManager, new p_2(permissionHelper, supportFragmentManager, supportFragmentManager));
        } else {
            ActivityCompat.finishAfterTransition(fragmentActivity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegate.a();
    }

    @Override
    public final FragmentAnimator onCreateFragmentAnimator() {
        this.delegate.getClass();
        // Always returns the vertical animator, whatever the delegate's state.
        return new DefaultVerticalAnimator();
    }

    @Override
    public void onDestroy() {
        ShakeDetector detector = this.delegate.g;
        SensorManager sensorManager = detector.sensorManager;
        // The sensor manager may be null, so unregistering happens only when one exists, and
        // before super.onDestroy.
        if (sensorManager != null) {
            sensorManager.unregisterListener(detector);
        }
        super.onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.delegate.b();
    }

    @Override
    public final h_2 getSupportDelegate() {
        return this.delegate;
    }
}
