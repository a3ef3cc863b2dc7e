/*
 * Phone helpers: a mobile-number format check and a dialer launcher that fills in a number without
 * placing the call.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneUtils {

    /**
     * Accepts exactly 11 digits starting with 1 whose second digit is 3 to 9, with no spaces or
     * country prefix; a null argument throws from the matcher.
     */
    public static boolean isMobileNumber(String mobiles) {
        String telRegex = "^1([3456789])\\d{9}$";
        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(mobiles);
        System.out.println(m.matches() + "---");
        return m.matches();
    }

    public static void dial(FragmentActivity activity, String phoneNumber) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // The new-task flag is needed because the intent is started from the application
            // context rather than from the activity.
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            activity.getApplicationContext().startActivity(dialIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showError("无法拨打电话，请检查设备");
        }
    }

}
