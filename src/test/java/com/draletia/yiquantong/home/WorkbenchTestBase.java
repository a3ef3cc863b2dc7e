package com.draletia.yiquantong.home;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.WorkingFragment;
import com.draletia.yiquantong.component.MultiUploadImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.LocationHelper;
import app.session.UserSession;
import app.util.PictureSelectorHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Reaches the workspace screens as a signed-in user does, from the workbench tab that the
 * backend's initMenu builds. A tall screen lays out the whole menu, so every entry can be tapped.
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class WorkbenchTestBase extends HomeTestBase {

    /** Opens the workbench entry with the given title and waits for its screen. */
    protected <T extends Fragment> T openFromWorkbench(String title, Class<T> screen) throws InterruptedException {
        if (!UserSession.getInstance().isLoggedIn()) {
            signIn();
            assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        }
        await(() -> find(WorkingFragment.class) != null && find(WorkingFragment.class).getView() != null
                && shows(find(WorkingFragment.class).getView(), title));
        // The entries answer taps once the menu is bound.
        settle(1000);
        WorkingFragment working = find(WorkingFragment.class);
        boolean expanded = working.headerView.expanded;
        assertTrue(tapText(working.getView(), title));
        if (working.headerView.expanded != expanded) {
            // A tap on the header's collapsed row only expands it; tapped again, the title opens its screen.
            assertTrue(tapText(working.getView(), title));
        }
        await(() -> find(screen) != null && find(screen).getView() != null);
        return find(screen);
    }

    /** Whether the path is the address at which the backend stand-in serves the picture that addUploadedPicture names. */
    protected static boolean isHeldPicture(String path) {
        return path != null && path.matches("http://127\\.0\\.0\\.1:\\d+/yiquantong-prod-new/proc/example/picture\\.png");
    }

    /** What the backend stand-in now answers to a list request of the given path. */
    protected String backendList(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Puts a picture that has finished uploading into the upload view: the key of one that the server holds. */
    protected static void addUploadedPicture(MultiUploadImageView upload) {
        UploadingImageEntity picture = new UploadingImageEntity();
        picture.setImagePath("proc/example/picture.png");
        picture.setImageUrl("http://127.0.0.1/picture.jpg");
        upload.addImages(Collections.singletonList(PictureSelectorHelper.toLocalMedia(picture)));
    }

    /** Waits while the device's location service reports it at 文三路90号 each half second. */
    protected void awaitFix(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 16 && !condition.getAsBoolean(); i++) {
            deviceReports(30.2741, 120.1551);
            settle(500);
        }
        assertTrue("What was awaited did not come within 8 s", condition.getAsBoolean());
    }

    /** The device's location service reports it at the place, to the listeners that asked it. */
    public static void deviceReports(double latitude, double longitude) {
        // The app's location helper keeps the context it was first asked with.
        LocationManager manager = (LocationManager) LocationHelper.getInstance(RuntimeEnvironment.getApplication()).context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isLocationEnabled()) {
            // Turned on once: each turn is announced to the app (MODE_CHANGED), as on a phone.
            shadowOf(manager).setLocationEnabled(true);
        }
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location here = new Location(provider);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            here.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(here);
        }
    }

    /** A finger held on the view for the time given, by the device's clock, then lifted. */
    protected static void hold(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps the text in a dialog the host screen shows. */
    protected boolean tapInDialog(Fragment host, String text) {
        return dialogs(host).stream().anyMatch(window -> tapText(window, text));
    }

    /** The windows of the dialogs that the host screen shows. */
    protected static List<View> dialogs(Fragment host) {
        List<View> windows = new ArrayList<>();
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                windows.add(((DialogFragment) child).getDialog().getWindow().getDecorView());
            }
        }
        return windows;
    }
}
