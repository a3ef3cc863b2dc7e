package app.timepicker;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * 日期时间工具类
 */
public final class DateTimeUtil {

    /**
     * Month is zero-based as in Calendar, so 0 is January. Calendar is lenient by default, so day
     * 32 of month 0 rolls to February 1.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取时分（24小时）
     * @param hour   小时
     * @param minute 分钟
     * @return 格式 kk:mm
     */
    public static String formatTime(int hour, int minute) {
        // The date stays today's; only hour and minute reach the output.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis();
        // The empty string is returned only when the instant is exactly the epoch.
        return (millis == 0) ? "" : DateFormat.format("kk:mm", millis).toString();
    }

    /**
     * 年月日
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 格式 yyyy-MM-dd
     */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Time of day is left at the current time; only the date is formatted.
        long millis = calendar.getTimeInMillis();
        return (millis == 0) ? "" : DateFormat.format("yyyy-MM-dd", millis).toString();
    }


    /**
     * 年月日 时
     * @param year  年
     * @param month 月
     * @param day   日
     * @param hour  小时
     * @return 格式 yyyy-MM-dd kk
     */
    public static String formatDateHour(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Minute is not reset and keeps the current value; the pattern does not show it.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis();
        return (millis == 0) ? "" : DateFormat.format("yyyy-MM-dd kk", millis).toString();
    }


    /**
     * 时分秒（24小时）
     * @param hour   小时
     * @param minute 分钟
     * @param second 秒
     * @return 格式 HH时mm分ss秒
     */
    public static String formatHms(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Milliseconds are not cleared; the pattern shows whole seconds only.
        long millis = calendar.getTimeInMillis();
        return (millis == 0) ? "" : DateFormat.format("HH时mm分ss秒", millis).toString();
    }

    /**
     * dp转px
     * @param context 上下文
     * @param dpValue  dp数
     * @return 转换得到的px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
