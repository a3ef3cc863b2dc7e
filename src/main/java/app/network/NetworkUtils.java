/*
 * Reports whether the device has an active network that reports itself available. It returns false
 * when the connectivity service is missing or no network is active, and it uses only the
 * activity's application context.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

public final class NetworkUtils {
    public static boolean isNetworkAvailable(FragmentActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (connectivityManager == null) {
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isAvailable()) {
                result=true;
            }
        }
        return result;
    }

}
