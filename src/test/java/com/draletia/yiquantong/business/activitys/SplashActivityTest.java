/*
 * Drives the launcher's splash screen under Robolectric and checks that a new user sees the
 * consent dialog only after one simulated second. The test routes RxJava's computation scheduler
 * to the Android main thread, so a timer on it fires only when the main looper's clock is
 * advanced. The After method restores the default handlers so the swap can't reach later tests in
 * the same process.
 */
package com.draletia.yiquantong.business.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.fragments.ProtocolGuideFragment;
import com.draletia.yiquantong.core.app.BaseApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as a new user meets it: the launcher's splash screen waits one second and then
 * asks for consent to the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the scheduler handler set
     * below never outlives its test.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void newUserIsAskedForPrivacyConsentAfterOneSecond() {
        // The splash timer runs on the main looper's clock, so the test can let the second pass.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        // setup() takes the activity through its create, start and resume steps before any time is
        // allowed to pass.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(activity.resultLauncher);
        assertTrue(findConsent(activity) == null);

        // Advances the main looper's clock by one second and runs what falls due, which now
        // includes the splash timer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ProtocolGuideFragment consent = findConsent(activity);
        assertNotNull(consent);
        Dialog dialog = consent.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(com.draletia.yiquantong.R.id.btn_sure));
        assertFalse(activity.isFinishing());
    }

    /**
     * Returns the first attached fragment of the consent type, or null when there is none; only
     * the activity's own fragment manager is searched, not child managers.
     */
    private static ProtocolGuideFragment findConsent(SplashActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProtocolGuideFragment) {
                return (ProtocolGuideFragment) fragment;
            }
        }
        return null;
    }
}
