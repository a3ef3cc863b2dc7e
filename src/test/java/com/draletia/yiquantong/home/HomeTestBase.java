package com.draletia.yiquantong.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.HomeActivity;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.stub.backend.BackendServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.network.client.RetrofitProvider;
import app.session.UserSession;

/**
 * Starts the app's root screen against a fresh backend stand-in on 127.0.0.1. The app builds its
 * Retrofit services once per sandbox, so a later test starts the server on the port they use.
 */
public abstract class HomeTestBase {
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity activity;
    /** The port of 127.0.0.1 that the backend stand-in answers on. */
    protected int port;

    @Before
    public void launchHome() throws Exception {
        port = BackendServer.start(new File("stubs/backend/example-data.json"),
                RetrofitProvider.retrofit == null ? 0 : RetrofitProvider.retrofit.baseUrl().port());
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("base_url", "http://127.0.0.1:" + port + "/").commit();
        // The storage service that the OSS stand-in puts pictures to.
        System.setProperty("oss.endpoint", "http://127.0.0.1:" + port + "/");
        UserSession.getInstance().clearUser();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        settle(500);
    }

    @After
    public void closeHome() {
        controller.pause().stop().destroy();
        BackendServer.stop();
        // The shared client outlives the test: calls still open go, as they would with the process.
        if (RetrofitProvider.retrofit != null) {
            OkHttpClient client = (OkHttpClient) RetrofitProvider.retrofit.callFactory();
            client.dispatcher().cancelAll();
            client.connectionPool().evictAll();
        }
    }

    /** Runs the main looper while real time passes, so the app's requests come back. */
    protected void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the looper until the condition holds; the test fails if it doesn't within 15 s. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("What was awaited did not come within 15 s", holds(condition, 15000));
    }

    /** Whether the condition comes to hold within the time, the looper running meanwhile. */
    protected boolean holds(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            settle(50);
        }
        settle(100);
        return true;
    }

    /** The first fragment of the given class, searched through the whole fragment tree. */
    protected <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The last started screen of the given class. */
    protected <T extends Fragment> T newest(Class<T> type) {
        T last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            last = type.isInstance(fragment) ? type.cast(fragment) : last;
        }
        return last;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The SMS code that the backend stand-in issued for the phone, once it has issued one. */
    protected String smsCode(String phone) throws InterruptedException {
        await(() -> BackendServer.current().lastSmsCode(phone) != null);
        return BackendServer.current().lastSmsCode(phone);
    }

    /** Opens the login screen as a guest does, from the message icon of the home tab. */
    protected LoginFragment openLogin() throws InterruptedException {
        await(() -> find(HomeFragment.class) != null);
        find(HomeFragment.class).mBinding.ivMessage.performClick();
        await(() -> find(LoginFragment.class) != null);
        return find(LoginFragment.class);
    }

    protected void signIn() throws InterruptedException {
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000001");
        login.binding.inputPwd.editText.setText("123456");
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);
        // The home frame builds its tabs again for the signed-in user.
        settle(1000);
    }

    /** Taps the view that shows the text, or its nearest clickable parent; a disabled one takes no tap, as on a phone. */
    protected boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.isEnabled() && view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a shown view under the given one displays the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view == null ? null : ((TextView) view.findViewById(R.id.tv)).getText().toString();
    }
}
