// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): a new
// file name made from the current time, so that names don't repeat.
package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static long last;

    private DateUtils() {
    }

    /** prefix + yyyyMMddHHmmssSSS of now; two calls within one millisecond still differ. */
    public static synchronized String getCreateFileName(String prefix) {
        long now = Math.max(System.currentTimeMillis(), last + 1);
        last = now;
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(now));
    }
}
