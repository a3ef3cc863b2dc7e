package com.draletia.yiquantong.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.stub.backend.BackendServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The host that the README's start command runs: the app under Robolectric as a phone would run it.
 * It boots the Application from the manifest, launches the launcher activity, follows the
 * activities that the app starts and finishes, and reads typed lines from standard input:
 * show, tap [PARENT-ID/]ID-OR-TEXT[#N], type ID TEXT, enter ID, scroll ID, draw ID, hold ID MS, allow, deny, back,
 * wait MS, restart, shot FILE.png, quit. The app talks to the backend stand-in, started on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
    private static final PrintStream out = System.out;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Toast lastToast;
    private ShadowActivity.PermissionsRequest answered;
    private long lastToastShownAt;
    private long lastFixAt;
    /** Where the location stand-in's file places the device, read at its first report. */
    private JSONObject place;

    /** Starts the backend stand-in on the JSON data file that app.data names (default: the example). */
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // A service of the app that it binds is created and hands over its binder, as on a device.
        System.setProperty("robolectric.bindRealServices", "true");
        int port = BackendServer.start(new File(System.getProperty("app.data", "stubs/backend/example-data.json")));
        System.setProperty("app.api", "http://127.0.0.1:" + port + "/");
        // The storage service that the OSS stand-in puts the app's pictures to is the backend stand-in too.
        System.setProperty("oss.endpoint", "http://127.0.0.1:" + port + "/");
        // The location stand-in's file (the device's place and nearby shops) that amap.stub.data names (default: the example).
        System.setProperty("amap.stub.data", System.getProperty("amap.stub.data", "stubs/amap-location/example-data.json"));
        // Handed over this way because the sandbox sees another standard input.
        System.getProperties().put("app.console.in", System.in);
        Result result = new JUnitCore().run(AppConsole.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        if (System.getProperty("app.console") == null) {
            return; // only the start command runs a session
        }
        Application app = RuntimeEnvironment.getApplication();
        // The API address setting that the login screen's environment choice keeps.
        app.getSharedPreferences("config", 0).edit().putString("base_url", System.getProperty("app.api")).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(300);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader((InputStream) System.getProperties().get("app.console.in")));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "show":
                        break;
                    case "tap":
                        View target = find(line.substring(4).trim());
                        if (target == null) {
                            out.println("no such view: " + line.substring(4).trim());
                        } else if (!target.isEnabled()) {
                            // A phone's touch on a disabled view does nothing.
                            out.println("disabled: " + line.substring(4).trim());
                        } else if (!runLink(target, line.substring(4).trim())) {
                            // A touch on a link's words in a text runs that link, as on a phone; else the view's click.
                            target.performClick();
                        }
                        break;
                    case "type":
                        View field = textField(words[1]);
                        if (field instanceof EditText) {
                            // A finger puts the field in focus before the keyboard types into it.
                            field.requestFocus();
                            ((EditText) field).setText(words.length > 2 ? words[2] : "");
                        } else {
                            out.println("no text field: " + words[1]);
                        }
                        break;
                    case "enter":
                        // The keyboard's search / Enter key: the input method's editor action, which the
                        // field hands on as the Enter key when no action listener takes it.
                        View input = textField(words[1]);
                        if (input instanceof EditText) {
                            input.requestFocus();
                            ((EditText) input).onEditorAction(((EditText) input).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        } else {
                            out.println("no text field: " + words[1]);
                        }
                        break;
                    case "scroll":
                        // A list or scroll view moves on by one screen height.
                        View list = find(words[1]);
                        if (list == null) {
                            out.println("no such view: " + words[1]);
                        } else {
                            list.scrollBy(0, list.getHeight());
                        }
                        break;
                    case "draw":
                        View pad = find(words[1]);
                        if (pad == null) {
                            out.println("no such view: " + words[1]);
                        } else {
                            stroke(pad);
                        }
                        break;
                    case "hold":
                        View pressed = find(words[1]);
                        if (pressed == null) {
                            out.println("no such view: " + words[1]);
                        } else {
                            hold(pressed, Long.parseLong(words[2]));
                        }
                        break;
                    case "allow":
                    case "deny":
                        answer(words[0].equals("allow"));
                        break;
                    case "back":
                        back(top());
                        break;
                    case "wait":
                        settle(Long.parseLong(words[1]));
                        break;
                    case "restart":
                        restart(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                        break;
                    case "shot":
                        shot(words[1]);
                        break;
                    case "quit":
                        return;
                    default:
                        out.println("commands: show, tap [PARENT-ID/]ID-OR-TEXT[#N], type ID TEXT, enter ID, scroll ID, draw ID, hold ID MS, allow, deny, back, wait MS, restart, shot FILE.png, quit");
                        continue;
                }
            } catch (RuntimeException e) {
                out.println("the app threw: " + e);
                e.printStackTrace(out);
            }
            settle(300);
            show();
        }
    }

    /**
     * Answers the platform's permission prompt as its user would: the permissions are granted (or
     * refused, after which the platform would explain them if asked again), and the result goes to
     * the activity, which hands it on to the fragment that asked.
     */
    private void answer(boolean allow) {
        Activity activity = top();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == answered) {
            out.println("no permission prompt");
            return;
        }
        answered = asked;
        Application app = RuntimeEnvironment.getApplication();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        for (String permission : asked.requestedPermissions) {
            if (allow) {
                shadowOf(app).grantPermissions(permission);
            } else {
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        // Through the activity's result dispatch, as the platform answers: it also ends the pending
        // request, without which the activity refuses the app's next request at once.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * The app closed and opened again, as a phone's user does: its screens close, the top one first,
     * and the windows that they showed go; the launcher then starts it as a tap on its icon does. The
     * device, the app's process and storage (its login among them) and the stand-ins stay.
     */
    private void restart(Intent launch) throws ClassNotFoundException {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> closed = stack.pop();
            closed.get().finish();
            if (top) {
                closed.pause().stop();
            }
            closed.destroy();
            top = false;
        }
        ShadowDialog.reset();
        launch(launch);
    }

    /** Lets the main looper and real time run, following the activities that start or finish. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private void step() throws Exception {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        follow();
        turn();
        reportLocation();
    }

    /**
     * A finger held on the middle of the view's shown part for the time given, by the device's clock,
     * which runs on while it is held (the app reads how long it was held), then lifted: down, then up,
     * at that place in its window, which hands the touches on as a phone's does.
     */
    private void hold(View view, long millis) throws Exception {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            out.println("not on the screen (scroll first): " + idName(view));
            return;
        }
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        while (SystemClock.uptimeMillis() < down + millis && !stack.isEmpty()) {
            step();
        }
        touch(view, down, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.getRootView().dispatchTouchEvent(touch);
        touch.recycle();
    }

    /**
     * The device turns the screen as the activity on top asks (setRequestedOrientation): to landscape
     * for a landscape request, else to the portrait of a phone held upright. The activity's
     * configuration changes: onConfigurationChanged runs where the manifest hands it the change, else
     * the activity is created again.
     */
    private void turn() {
        if (stack.isEmpty()) {
            return;
        }
        int asked = top().getRequestedOrientation();
        boolean landscape = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        if (top().getResources().getConfiguration().orientation != (landscape ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT)) {
            RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
            Resources device = RuntimeEnvironment.getApplication().getResources();
            stack.peek().configurationChange(device.getConfiguration(), device.getDisplayMetrics());
        }
    }

    /**
     * The device's own location service reports, each second, where the location stand-in's file
     * (amap.stub.data) places the device, to the app's listeners that asked for updates.
     */
    private void reportLocation() throws Exception {
        String path = System.getProperty("amap.stub.data");
        if (path == null || System.currentTimeMillis() - lastFixAt < 1000) {
            return;
        }
        lastFixAt = System.currentTimeMillis();
        if (place == null) {
            place = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getJSONObject("location");
        }
        WorkbenchTestBase.deviceReports(place.getDouble("latitude"), place.getDouble("longitude"));
    }

    private void follow() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                out.println("(the app asked another app for " + next + ")");
                continue;
            }
            launch(next);
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity below = top();
                shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                stack.peek().restart().resume();
            }
        }
    }

    private void show() {
        if (stack.isEmpty()) {
            out.println("(the app has closed)");
            return;
        }
        Activity activity = top();
        out.println("== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            out.println("== permission prompt (allow / deny): " + String.join(", ", asked.requestedPermissions));
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), 1);
        }
        if (popup() != null) {
            out.println("== popup");
            dump(popup().getContentView(), 1);
        }
        // The app's toasts carry their own view, whose text view says the message.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.println("== toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                    : ((TextView) toast.getView().findViewById(R.id.tv)).getText()));
            lastToast = toast;
            lastToastShownAt = SystemClock.uptimeMillis();
        }
    }

    private void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = text(view);
        boolean leaf = !(view instanceof ViewGroup);
        if (id != null || text != null || leaf) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            line.append(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
            if (text != null) line.append("  \"").append(text).append('"');
            out.println(line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth);
        }
    }

    /**
     * One stroke across the middle of the view, as a finger draws it: down, moves a screen frame
     * apart, up, at the view's place in its window, which hands the touches on as a phone's does.
     */
    public static void stroke(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent touch = MotionEvent.obtain(down, down + i * 16L, action,
                    at[0] + view.getWidth() * (0.2f + 0.06f * i), at[1] + view.getHeight() * (0.4f + 0.02f * i), 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
            Thread.sleep(16);
        }
    }

    /** Runs the link (clickable span) of the view's text whose words are the given ones; false if it has none. */
    private static boolean runLink(View view, String words) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (words.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(View view) {
        if (!(view instanceof TextView)) return null;
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        if ((text == null || text.length() == 0) && view instanceof EditText && textView.getHint() != null) {
            return "(" + textView.getHint() + ")";
        }
        return text == null || text.length() == 0 ? null : text.toString();
    }

    /** The back key, as a phone's: the dialog on top takes it first, else the activity. */
    public static void back(Activity top) {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top.onBackPressed();
        }
    }

    /** The dialog on top: the last shown of those still showing (one shown later may be gone). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The shown view whose id name is the word, else the one whose text is it, else one whose text
     * holds it; PARENT-ID/WORD looks inside the view that PARENT-ID names.
     */
    private View find(String word) {
        List<View> views = new ArrayList<>();
        collect(top().getWindow().getDecorView(), views);
        Dialog dialog = dialog();
        if (dialog != null) {
            views.clear();
            collect(dialog.getWindow().getDecorView(), views);
        }
        if (popup() != null) {
            views.clear();
            collect(popup().getContentView(), views);
        }
        int slash = word.indexOf('/');
        String parentId = slash > 0 ? word.substring(0, slash) : null;
        View parent = views.stream().filter(v -> parentId != null && parentId.equals(idName(v))).findFirst().orElse(null);
        if (parent != null) {
            views.clear();
            collect(parent, views);
            word = word.substring(slash + 1);
        }
        // WORD#N: the N-th view that the word names (a later list row's button), in the order below.
        boolean counted = word.matches(".+#\\d+");
        int nth = counted ? Integer.parseInt(word.substring(word.lastIndexOf('#') + 1)) : 1;
        String name = counted ? word.substring(0, word.lastIndexOf('#')) : word;
        Set<View> found = new LinkedHashSet<>();
        for (View v : views) if (name.equals(idName(v))) found.add(clickable(v));
        for (View v : views) if (v instanceof TextView && name.equals(String.valueOf(((TextView) v).getText()))) found.add(clickable(v));
        for (View v : views) if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(name)) found.add(clickable(v));
        return found.stream().skip(nth - 1).findFirst().orElse(null);
    }

    /**
     * The text field that the word names: the view itself, or the one inside a form view, or a later
     * field laid over it, which takes its touches (the pay password's boxes under their one input).
     */
    private View textField(String word) {
        View field = find(word);
        if (field instanceof ViewGroup) {
            List<View> inside = new ArrayList<>();
            collect(field, inside);
            field = inside.stream().filter(v -> v instanceof EditText).findFirst().orElse(field);
            Rect first = new Rect();
            field.getGlobalVisibleRect(first);
            Rect later = new Rect();
            for (View v : inside.subList(inside.indexOf(field) + 1, inside.size())) {
                if (v instanceof EditText && v.getGlobalVisibleRect(later) && later.contains(first.centerX(), first.centerY())) field = v;
            }
        }
        return field;
    }

    /** The drop-down that the app shows over its screen, while it shows. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v != null && v.isClickable() ? v : view;
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        drawToast(canvas, root);
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("wrote " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** A toast that the phone still shows (not cancelled, within its duration) lies where its gravity puts it. */
    private void drawToast(Canvas canvas, View root) {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null || shadowOf(toast).isCancelled()
                || SystemClock.uptimeMillis() - lastToastShownAt > (toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000)) {
            return;
        }
        View view = toast.getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Rect place = new Rect();
        Gravity.apply(toast.getGravity(), view.getMeasuredWidth(), view.getMeasuredHeight(),
                new Rect(0, 0, root.getWidth(), root.getHeight()), toast.getXOffset(), toast.getYOffset(), place);
        canvas.translate(place.left, place.top);
        view.draw(canvas);
    }
}
