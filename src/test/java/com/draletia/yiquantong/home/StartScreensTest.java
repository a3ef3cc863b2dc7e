/*
 * Runs the start-up activities under Robolectric: the guide pager and its skip button, the splash
 * screen's consent dialog and its privacy-policy link, and the path from accepted consent to the
 * home screen's update dialog. Rx computation work is routed to the main looper, so idling that
 * looper drives the splash timing. The stored consent flag is cleared after each test, so every
 * run starts without consent. Activities that Robolectric only records as started are built by
 * hand from the recorded intents, and results reach the splash through receiveResult.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.GuideActivity;
import com.draletia.yiquantong.business.activitys.HomeActivity;
import com.draletia.yiquantong.business.activitys.PrivacyPolicyActivity;
import com.draletia.yiquantong.business.activitys.SplashActivity;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.fragments.ProtocolGuideFragment;
import com.draletia.yiquantong.update.UpdateDialogFragment;

import com.draletia.yiquantong.stub.backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.network.client.RetrofitProvider;
import app.util.SpUtils;

/**
 * The first screens a new user meets: the guide pages, the privacy policy behind the consent
 * dialog's link, and the home screen's update check once consent is given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest extends HomeTestBase {

    @After
    public void resetSchedulers() {
        // Removes the scheduler handler that startSplash installs, so later tests get the normal
        // computation scheduler.
        RxJavaPlugins.reset();
        // Removing the stored consent flag makes the next splash show the dialog again.
        SpUtils.getPrefs().edit().remove("protocol_guide_v1").commit();
    }

    /** Starts the launcher and lets its one second pass; returns the consent dialog it shows. */
    private ProtocolGuideFragment consentOf(SplashActivity splash) {
        // Idling the paused main looper advances Robolectric's clock by one second and runs
        // whatever became due in that second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            // A consent fragment whose dialog was dismissed may still sit in the manager, so only
            // a showing dialog counts.
            if (fragment instanceof ProtocolGuideFragment && ((ProtocolGuideFragment) fragment).getDialog().isShowing()) {
                return (ProtocolGuideFragment) fragment;
            }
        }
        return null;
    }

    private SplashActivity startSplash() {
        // Every computation scheduler becomes the main-thread scheduler, so delayed Rx work runs
        // on the looper the test idles, not on a background thread the test can't step.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void guidePagesShowTheStartButtonOnTheLastPageOnly() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // There are three guide pages. The start button stays hidden until the last one, index 2,
        // and hides again when paging back.
        assertEquals(3, guide.binding.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.binding.btnComplete.getVisibility());
        guide.binding.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.binding.btnComplete.getVisibility());
        guide.binding.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, guide.binding.btnComplete.getVisibility());

        guide.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void consentLinkOpensThePrivacyPolicyAndAsksAgainOnReturn() throws Exception {
        SplashActivity splash = startSplash();
        ProtocolGuideFragment consent = consentOf(splash);
        TextView content = consent.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The link is the consent text's first clickable span; the words it covers are checked
        // before it is run.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(content);

        ShadowActivity.IntentForResult opened = shadowOf(splash).getNextStartedActivityForResult();
        // Robolectric only records the start, so the policy activity is built from that recorded
        // intent in order to run it.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, opened.intent).setup().get();
        await(() -> policy.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof H5Fragment);
        H5Fragment page = (H5Fragment) policy.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The H5 fragment gives its WebView the page through loadDataWithBaseURL, and the loaded
        // HTML must contain the policy body.
        assertTrue(shadowOf((WebView) page.getContent()).getLastLoadDataWithBaseURL().data.contains("<p>隐私政策正文</p>"));

        policy.binding.commonTitle.ivToolbarLeft.performClick();
        assertTrue(policy.isFinishing());
        // Returning from the policy is delivered by hand, as a cancelled result for the request
        // the splash made.
        shadowOf(splash).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(consentOf(splash) != null);
        // Reading the policy is not consent: the dialog comes back and the stored flag stays
        // false.
        assertFalse(SpUtils.getPrefs().getBoolean("protocol_guide_v1", false));
    }

    @Test
    public void acceptedConsentOpensHomeWhichOffersTheNewerVersion() throws Exception {
        // The installed version is set to 1.0.9, so the offered 1.1.0 is a newer minor version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.9";
        // The server offers a newer version.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/example-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // In a copy of the example data, the version-records answer is replaced with one that
        // offers 1.1.0.
        data.getAsJsonObject("answers").add("/api/v1/getVersionRecords", JsonParser.parseString(
                "{\"versionRecordsInfo\": {\"version\": \"1.1.0\", \"content\": \"修复已知问题\", \"url_path\": \"http://127.0.0.1/app.apk\"}}"));
        File file = File.createTempFile("update-data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer.start(file, RetrofitProvider.retrofit.baseUrl().port());

        SplashActivity splash = startSplash();
        consentOf(splash).getDialog().findViewById(R.id.btn_sure).performClick();
        // Accepting stores the consent flag, finishes the splash and starts the home activity.
        assertTrue(SpUtils.getPrefs().getBoolean("protocol_guide_v1", false));
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();

        // Swaps the base class's controller and activity fields: the home activity it had set up
        // is torn down, and a new one is set up from the splash's intent, so that find and await
        // look at it.
        ActivityController<HomeActivity> first = controller;
        controller = Robolectric.buildActivity(HomeActivity.class, home);
        first.pause().stop().destroy();
        activity = controller.setup().get();
        await(() -> find(UpdateDialogFragment.class) != null && find(UpdateDialogFragment.class).getView() != null);
        View dialog = find(UpdateDialogFragment.class).getView();
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // A new minor version must be installed: the dialog can't be put off.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_next).getVisibility());
    }
}
