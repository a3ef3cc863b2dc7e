/*
 * Date helpers built on SimpleDateFormat with the device default locale and time zone. They format
 * millisecond timestamps or Dates into fixed patterns, parse strings back to milliseconds, and
 * compare values at day level. Every call creates its own formatter instance. Parsing goes through
 * parseMillis, which turns empty input or a parse failure into 0. isWithinOneMonth compares
 * midnights after clearFields zeroes the time-of-day fields.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {
    public static String formatWithPattern(String pattern, Date date) {
        // An empty pattern falls back to the default one
        if ("".equals(pattern)) {
            pattern = "yyyy-MM-dd";// Set the format to a default pattern
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * A time of exactly 0 returns an empty string instead of the epoch date; any other value,
     * negative included, is formatted.
     */
    public static String formatMillis(long time, String pattern) {
        if (time != 0) {
            Date date = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.format(date);
        } else {
            return "";
        }
    }

    public static String formatDate(long time) {
        return formatMillis(time, "yyyy-MM-dd");
    }

    public static String formatDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatHourMinute(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatDateTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Sets each listed field to 0 on the given calendar, so passing the hour, minute, second and
     * millisecond fields moves it to midnight of its own day.
     */
    public static void clearFields(Calendar calendar, int... fields) {
        for (int field : fields) {
            calendar.set(field, 0);
        }
    }

    /**
     * Returns true when the end date's midnight is no later than today's midnight plus one
     * calendar month, so past dates also return true. For example, with a 30-day month ahead, an
     * end date 20 days away gives true and one 40 days away gives false. An empty or unparseable
     * endDate parses to 0, whose midnight lies long before the limit, so it also returns true.
     */
    public static boolean isWithinOneMonth(String endDate) {
        //当前零点时间戳
        Calendar todayCalendar = Calendar.getInstance();
        clearFields(todayCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

        //一月后零点时间戳
        todayCalendar.add(Calendar.MONTH, 1);
        long afterOneMonth = todayCalendar.getTimeInMillis();

        //Model日期零点时间戳
        long endTimestamp = parseMillis(endDate, "yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTimestamp);
        clearFields(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        long endDayTimestamp = calendar.getTimeInMillis();

        return afterOneMonth >= endDayTimestamp;
    }

    /**
     * Compares the two timestamps by their yyyy-MM-dd text in the default time zone, so any two
     * instants on the same local calendar day match.
     */
    public static boolean isSameDay(long l1, long l2) {
        String valueDate = formatWithPattern("yyyy-MM-dd", new Date(l1));
        String systemDate = formatWithPattern("yyyy-MM-dd", new Date(l2));
        return valueDate.equals(systemDate);
    }

    /**
     * Matches only when date is already in yyyy-MM-dd layout; a null date throws
     * NullPointerException.
     */
    public static boolean isToday(String date) {
        Date today = new Date();
        String todayStr = formatWithPattern("yyyy-MM-dd", today);
        return date.equals(todayStr);
    }

    public static long parseDate(String dateStr) {
        return parseMillis(dateStr, "yyyy-MM-dd");
    }

    /**
     * Returns 0 both for empty input and for text that does not fit formatStr, so callers cannot
     * tell those cases apart from a real epoch time.
     */
    public static long parseMillis(@Nullable String dateStr, @NonNull String formatStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }
}
