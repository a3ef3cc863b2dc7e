package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.home.WorkbenchTestBase;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Reaches the profile tab's screens as a signed-in user does from the app's start. */
public abstract class ProfileTestBase extends WorkbenchTestBase {

    /**
     * Like await, with more time (the first screens of a test load the menu and the user), and the
     * condition is checked again once each wait has settled: a tab that a tap chose may be left
     * again while the home frame loads.
     */
    protected void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3 && !condition.getAsBoolean(); i++) {
            holds(condition, 5000);
        }
        assertTrue("What was awaited did not come within 15 s", condition.getAsBoolean());
    }

    /** Waits until the latest toast says the text. */
    protected void toast(String text) throws InterruptedException {
        await(() -> text.equals(lastToast()));
        assertEquals(text, lastToast());
    }

    protected ProfileFragment openProfile() throws InterruptedException {
        signIn();
        // The tabs are built again once the signed-in menu arrives, so the tab is tapped until it shows.
        waitFor(() -> tapText(find(HomeMainFragment.class).binding.bottomView, "我的") && find(ProfileFragment.class) != null
                && find(ProfileFragment.class).binding.recyclerMenu.getChildCount() > 0);
        return find(ProfileFragment.class);
    }

    /** Taps the row that shows the text in the given screen and waits for the screen it opens. */
    protected <T extends Fragment> T open(Fragment from, String text, Class<T> screen) throws InterruptedException {
        // Rows below the fold are reached by scrolling the screen's list.
        await(() -> tapText(from.getView(), text) || scroll(from.getView()));
        waitFor(() -> find(screen) != null && find(screen).getView() != null);
        return find(screen);
    }

    /** Waits for a screen that a tap opened. */
    protected <T extends Fragment> T opened(Class<T> screen) throws InterruptedException {
        waitFor(() -> find(screen) != null && find(screen).getView() != null);
        return find(screen);
    }

    /** Opens 个人信息 from the profile's picture. */
    protected PersonInfoFragment openPersonInfo() throws InterruptedException {
        openProfile().binding.civLogo.performClick();
        return opened(PersonInfoFragment.class);
    }

    protected static boolean showsExactly(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsExactly(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static boolean scroll(View view) {
        if (view instanceof RecyclerView) {
            view.scrollBy(0, 200);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    /** Whether a dialog that the host screen shows says the text. */
    protected static boolean dialogShows(Fragment host, String text) {
        return dialogs(host).stream().anyMatch(window -> shows(window, text));
    }

    /** Taps the row that shows the text in the list of a dialog the host shows. */
    protected boolean tapInDialogList(Fragment host, String text) {
        return dialogs(host).stream().anyMatch(window -> tapText(window.findViewById(R.id.recycler_list), text));
    }

    /** Stores a record in the backend stand-in through the add path of its resource, as the example's user. */
    protected void seed(String addPath, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + addPath).openConnection();
        connection.setRequestProperty("Authorization", "Bearer token-zhangsan");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().close();
    }
}
