/*
 * Static helpers that check whether an Intent resolves to an activity under MATCH_DEFAULT_ONLY,
 * split slash-separated paths, and format millisecond durations as clock text.
 */
package util;

import helper.BundleUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class AppUtils {

    public static boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> list;
        PackageManager packageManager = context.getPackageManager();
        list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * 最后一个“/”之后的部分
     */
    public static String lastPathSegment(String path) {
        // With no "/" present, lastIndexOf returns -1, so the whole string is returned;
        // "a/b/c.txt" gives "c.txt".
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * 父路径
     */
    public static String parentPath(String path) {
        // "a/b/c.txt" gives "a/b"; a path with no "/" makes substring throw
        // StringIndexOutOfBoundsException.
        return path.substring(0, path.lastIndexOf("/"));
    }

    /**
     * 格式化持续时间
     *
     * @param duration 毫秒数
     * @return {@link String}
     */
    public static String formatDuration(long duration) {
        String str;
        // Hours wrap at one day: 90,061,000 ms (25 h 1 min 1 s) gives hours 1, minutes 1 and
        // seconds 1.
        long hours = (duration % 86400000) / 3600000;
        long minutes = (duration % 3600000) / 60000;
        long seconds = (duration % 60000) / 1000;
        String hoursInt = "";
        if (hours < 10) {
            hoursInt = "0" + hours;
        } else {
            hoursInt = hours + "";
        }
        String minutesInt = "";
        if (minutes < 10) {
            minutesInt = "0" + minutes;
        } else {
            minutesInt = minutes + "";
        }
        String secondsInt = "";
        if (seconds < 10) {
            secondsInt = "0" + seconds;
        } else {
            secondsInt = seconds + "";
        }

        // Hours are shown only when they are nonzero, so 3,661,000 ms gives "01:01:01". Below one
        // hour, only the minutes and seconds are passed to BundleUtil.concat with a colon between
        // them.
        if (hours != 0) {
            str = hoursInt + ":" + minutesInt + ":" + secondsInt;
        } else {
            str = BundleUtil.concat(minutesInt, ":", secondsInt);
        }
        return str;
    }

}
