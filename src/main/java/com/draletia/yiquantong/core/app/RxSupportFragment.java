/*
 * Routes each lifecycle callback it overrides to one delegate object and exposes the delegate's
 * navigation calls as fragment methods. Subclasses can then start, pop and show fragments without
 * touching the delegate. The visibility and result hooks are left empty here for subclasses to
 * override. RxFragment supplies the lifecycle-bound Rx streams.
 */
package com.draletia.yiquantong.core.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.f;
import me.yokeyword.fragmentation.k_2;

/**
 * A fragment that binds requests to its lifecycle and that the fragment stack of the activity
 * starts, shows and pops (start, pop, popTo, startForResult and the visibility callbacks).
 */
public abstract class RxSupportFragment extends RxFragment implements f {
    /**
     * Created together with the fragment and kept for its whole life; every navigation method
     * below forwards to it.
     */
    public final k_2 supportDelegate = new k_2(this);
    /**
     * The hosting activity, set on attach.
     */
    public FragmentActivity _mActivity;

    /**
     * The fragment's hosting activity, for code outside the fragment.
     */
    public static FragmentActivity getHostActivity(RxSupportFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Returns the same field as getHostActivity; both give null until onAttach sets it.
     */
    public static FragmentActivity activityOf(RxSupportFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public k_2 getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity. _mActivity is read
        // from the delegate only after this call has passed it the activity.
        supportDelegate.onAttach((Activity) context);
        _mActivity = supportDelegate.s;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        supportDelegate.onViewCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // The delegate is told before super tears down the view, unlike the other callbacks, which
        // call super first.
        supportDelegate.onDestroyView();
        super.onDestroyView();
    }

    /**
     * Returning false means this fragment does not consume the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Empty defaults; a subclass overrides only the hooks it needs, e.g. onFragmentResult to read
     * what a startForResult target set.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public final boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        supportDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        supportDelegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void pop() {
        supportDelegate.pop();
    }

    /**
     * Pops after the given delay in ms, so a message shown just before stays readable.
     */
    public void popDelay(long delay) {
        // Posts pop to the main thread's queue, so it runs after delay milliseconds even when
        // called from another thread. A delay of 0 still waits until the current main-thread work
        // ends.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::pop, delay);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        supportDelegate.showHideFragment(showFragment);
    }

    /**
     * The result reaches the fragment that called startForResult once this one is popped.
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        supportDelegate.setFragmentResult(resultCode, bundle);
    }

    public void hideSoftInput() {
        supportDelegate.hideSoftInput();
    }

    public void showSoftInput(View view) {
        supportDelegate.showSoftInput(view);
    }
}
