/*
 * Shows centered custom toasts built from the app's toast layout and the application instance, so
 * no activity is needed. Every public show method returns early on empty text, builds the toast
 * through createToast, and shows it. Error variants use the negative icon, while info and
 * delayed-message or tip variants hide the icon. Delayed variants cancel their toast through
 * ToastCanceler 1500 ms after showing it, instead of setting a duration.
 */
package app.util;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.BaseApplication;

public final class ToastUtils {
    @NonNull
    public static Toast createToast(int icon, String text) {
        Toast toast = new Toast(BaseApplication.instance);
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.toast, null);
        ImageView imageView = view.findViewById(R.id.iv);
        TextView textView = view.findViewById(R.id.tv);

        textView.setText(text);
        // An icon of 0 hides the image view; setImageResource(0) then leaves it without an image.
        imageView.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        imageView.setImageResource(icon);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        return toast;
    }

    public static void showErrorRes(@StringRes int res) {
        // The resource text is checked first, so a resource whose text is empty shows nothing.
        if (TextUtils.isEmpty(BaseApplication.instance.getString(res))) {
            return;
        }
        String message = BaseApplication.instance.getString(res);
        Toast toast = createToast(R.mipmap.ic_toast_negative, message);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = createToast(R.mipmap.ic_toast_negative, msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showInfo(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = createToast(0, msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showErrorResDelayed(@StringRes int res) {
        if (TextUtils.isEmpty(BaseApplication.instance.getString(res))) {
            return;
        }
        String message = BaseApplication.instance.getString(res);
        Toast toast = createToast(R.mipmap.ic_toast_negative, message);

        // No duration is set, so the toast keeps the default short duration unless the posted
        // cancel ends it sooner.
        toast.show();
        // new Handler() binds to the calling thread's Looper, so these methods must run on a
        // thread that has one, such as the main thread; the cancel runs there 1500 ms later.
        new Handler().postDelayed(new ToastCanceler(toast,2), 1500);
    }

    public static void showDelayedMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = createToast(0, msg);
        toast.show();
        new Handler().postDelayed(new ToastCanceler(toast,1), 1500);
    }

    public static void showDelayedTip(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = createToast(0, text);
        toast.show();
        new Handler().postDelayed(new ToastCanceler(toast,0), 1500);
    }
}
