/*
 * A layout of six wheels (year, month, day, hour, minute, second) that holds the picked time in
 * public int fields. setCurrentDate parses a string into those fields. refreshDisplay then turns
 * them into timeStr and wheel positions, and shows only the wheels for the current isShowType.
 * getSelectTime returns that text, and getSelectTimeMillis builds an instant from the same fields.
 * Wheel changes go to DateAdjustListener for year and month and to TimeFieldChangeListener for the
 * rest, each given this view. month is 0-based and day 1-based, and refreshDisplay shifts both to
 * wheel indices.
 */
package timeselector.timeutil.datedialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ws.mail.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.timepicker.DateAdjustListener;
import app.timepicker.DateTimeUtil;
import app.timepicker.NumericWheelAdapter;
import app.timepicker.TimeChangeListener;
import app.timepicker.TimeFieldChangeListener;

/**
 * 时间选择滚轮视图.
 */
public class TimeView extends LinearLayoutCompat {

    /**
     * 50L forces long arithmetic, because 1,576,800,000,000 ms would overflow int. Leap days are
     * ignored.
     */
    private final static long FIFTY_YEARS = 50L * 365 * 1000 * 60 * 60 * 24;
    private final static long TIME = System.currentTimeMillis() + FIFTY_YEARS;
    /**
     * Worked out once when the class loads, in the default time zone; it is the default upper
     * bound of the year wheel.
     */
    public final static int DEFAULT_END_YEAR = Integer.parseInt(new SimpleDateFormat("yyyy").format(TIME));

    /**
     * Values for isShowType. refreshDisplay and formatByType switch on them; any other value
     * leaves the text and wheel visibility unchanged.
     */
    public final static int MODE_DATE_TIME = 0;
    public final static int MODE_DATE_HOUR = 1;
    public final static int MODE_YEAR_MONTH = 4;
    public final static int MODE_DATE = 2;
    public final static int MODE_TIME = 3;
    public final static int MODE_TIME_YEAR = 5;
    public final static int MODE_TIME_HMS = 6;

    /**
     * Fixed after construction; together with year, it sets the year wheel index, which is year
     * minus startYear.
     */
    public final int startYear;
    public int endYear;
    public static final int MODE_DEFAULT = MODE_DATE_TIME;
    public int isShowType;

    public int getIsShowType() {
        return isShowType;
    }

    /**
     * Redraws right away, so the visible wheels and timeStr follow the new mode.
     */
    public void setIsShowType(int isShowType) {
        this.isShowType = isShowType;
        refreshDisplay();
    }

    public int getEndYear() {
        return endYear;
    }

    /**
     * Only rebuilds the year adapter from startYear to the new end; year is neither clamped nor
     * repositioned.
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
        if (yearWheel != null) {
            this.yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
        }
    }

    /**
     * month follows Calendar.MONTH (0 to 11), day runs from 1, and hour, minute and second start
     * at 0, matching the wheel adapters after the shifts in refreshDisplay.
     */
    public int year, month, day, newDay, hour, minute, second;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getNewDay() {
        return newDay;
    }

    public void setNewDay(int newDay) {
        this.newDay = newDay;
    }

    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    public final WheelView secondWheel;
    public TimeChangeListener callback;

    /**
     * This view's own text, which getSelectTime returns.
     */
    public String timeStr;


    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_time_layout, this);
        // Reads the endYears, starYears and format attributes, falling back to DEFAULT_END_YEAR,
        // 1900 and MODE_DATE_TIME.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TimeView);
        endYear = attributes.getInteger(R.styleable.TimeView_endYears, TimeView.DEFAULT_END_YEAR);
        startYear = attributes.getInteger(R.styleable.TimeView_starYears, 1900);
        isShowType = attributes.getInteger(R.styleable.TimeView_format, MODE_DEFAULT);
        attributes.recycle();

        int dp_4 = DateTimeUtil.dpToPx(getContext(), 15);
        // Months with 31 and 30 days, as strings, compared against month + 1 to size the day
        // wheel.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        yearWheel = (WheelView) findViewById(R.id.year);
        yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear)); // 设置"年"的显示数据
        yearWheel.setCyclic(false);// 不可循环滚动
        yearWheel.setLabel("年");// 添加文字

        // 月
        this.monthWheel = (WheelView) findViewById(R.id.month);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setCyclic(false);
        monthWheel.setLabel("月");

        // 日
        dayWheel = (WheelView) findViewById(R.id.day);
        dayWheel.setCyclic(false);
        // At this point year and month are still 0, so month + 1 is 1 and the day wheel always
        // starts out with 1 to 31. The leap-year branch applies only when month is 1, for example
        // 29 days for year 2000 and 28 for 1900.
        if (list_big.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            else
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
        }
        dayWheel.setLabel("日");


        // 时
        hourWheel = (WheelView) findViewById(R.id.hour);
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheel.setCyclic(false);
        hourWheel.setLabel("时");

        //分
        minuteWheel = (WheelView) findViewById(R.id.minute);
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        minuteWheel.setCyclic(false);
        minuteWheel.setLabel("分");

        // 秒
        secondWheel = (WheelView) findViewById(R.id.second);
        secondWheel.setAdapter(new NumericWheelAdapter(0, 59));
        secondWheel.setCyclic(false);
        secondWheel.setLabel("秒");

        /**
         * 添加切换事件
         */
        DateAdjustListener adjustListener = new DateAdjustListener(this, list_big, list_little, 0);
        // The year and month wheels pass the same month lists to DateAdjustListener; the day,
        // hour, minute and second wheels each get a TimeFieldChangeListener with its own index
        // from 0 to 3.
        DateAdjustListener adjustListener2 = new DateAdjustListener(this, list_big, list_little, 1);
        TimeFieldChangeListener fieldChangeListener_day = new TimeFieldChangeListener(this, 0);
        TimeFieldChangeListener fieldChangeListener_hour = new TimeFieldChangeListener(this, 1);
        TimeFieldChangeListener fieldChangeListener_minute = new TimeFieldChangeListener(this, 2);
        TimeFieldChangeListener fieldChangeListener_second = new TimeFieldChangeListener(this, 3);
        yearWheel.addChangingListener(adjustListener);
        monthWheel.addChangingListener(adjustListener2);
        dayWheel.addChangingListener(fieldChangeListener_day);
        hourWheel.addChangingListener(fieldChangeListener_hour);
        minuteWheel.addChangingListener(fieldChangeListener_minute);
        secondWheel.addChangingListener(fieldChangeListener_second);

        // 15 dp converted to pixels and applied to five wheels; secondWheel is not assigned here.
        dayWheel.textSize = dp_4;
        monthWheel.textSize = dp_4;
        yearWheel.textSize = dp_4;
        hourWheel.textSize = dp_4;
        minuteWheel.textSize = dp_4;
        // All fields are 0 here, so the wheels get index 0 minus startYear for year and -1 for
        // day.
        refreshDisplay();

    }

    public void setCurrentDate(String time) {
        // Clears every field, so any part the string lacks stays 0.
        year = month = day = hour = minute = newDay = second = 0;

        // Inside the brackets, '|' is a literal, so '-', '|' and '/' all act as separators.
        Pattern pattern_time = Pattern.compile("(\\d{4})[-|/](\\d{1,2})[-|/](\\d{1,2})\\s+(\\d{1,2}):(\\d{1,2})");
        Pattern pattern_time_h = Pattern.compile("(\\d{4})[-|/](\\d{1,2})[-|/](\\d{1,2})\\s+(\\d{1,2})");
        Pattern pattern_date = Pattern.compile("(\\d{4})[-|/](\\d{1,2})[-|/](\\d{1,2})");
        Pattern pattern_time_minute = Pattern.compile("(\\d{1,2}):(\\d{1,2})");
        Pattern pattern_time_hms = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})");
        Pattern pattern_date_year = Pattern.compile("(\\d{4})[-|/](\\d{1,2})");

        // time must not be null; creating a matcher on null throws.
        Matcher matcher_time = pattern_time.matcher(time);
        Matcher matcher_time_h = pattern_time_h.matcher(time);
        Matcher matcher_time_date = pattern_date.matcher(time);
        Matcher matcher_time_minute = pattern_time_minute.matcher(time);
        Matcher matcher_time_hms = pattern_time_hms.matcher(time);
        Matcher matcher_time_year = pattern_date_year.matcher(time);

        // All six matchers run in turn and each uses find(), which matches anywhere in the string,
        // so later matches overwrite earlier fields. For "09:05:07", the date patterns miss, the
        // minute pattern sets 9 and 5, the hms pattern sets 9, 5 and 7, and year, month and day
        // stay 0.
        if (matcher_time.find()) {
            year = Integer.parseInt(matcher_time.group(1));
            month = Integer.parseInt(matcher_time.group(2)) - 1;
            day = Integer.parseInt(matcher_time.group(3));
            hour = Integer.parseInt(matcher_time.group(4));
            minute = Integer.parseInt(matcher_time.group(5));
        }
        if (matcher_time_h.find()) {
            year = Integer.parseInt(matcher_time_h.group(1));
            month = Integer.parseInt(matcher_time_h.group(2)) - 1;
            day = Integer.parseInt(matcher_time_h.group(3));
            hour = Integer.parseInt(matcher_time_h.group(4));
        }
        if (matcher_time_date.find()) {
            year = Integer.parseInt(matcher_time_date.group(1));
            month = Integer.parseInt(matcher_time_date.group(2)) - 1;
            day = Integer.parseInt(matcher_time_date.group(3));
        }

        if (matcher_time_minute.find()) {
            hour = Integer.parseInt(matcher_time_minute.group(1));
            minute = Integer.parseInt(matcher_time_minute.group(2));
        }

        if (matcher_time_year.find()) {
            year = Integer.parseInt(matcher_time_year.group(1));
            month = Integer.parseInt(matcher_time_year.group(2)) - 1;
        }

        if (matcher_time_hms.find()) {
            hour = Integer.parseInt(matcher_time_hms.group(1));
            minute = Integer.parseInt(matcher_time_hms.group(2));
            second = Integer.parseInt(matcher_time_hms.group(3));
        }
        refreshDisplay();
    }

    /**
     * Sets timeStr and visibility per mode, then positions all six wheels from the fields whatever
     * the mode. For example, year 1950 with startYear 1900 gives index 50, and day 1 gives index
     * 0.
     */
    public final void refreshDisplay() {
        switch (isShowType) {
            case MODE_DATE_TIME:
                long millisDATE = DateTimeUtil.toMillis(year, month, day, hour, minute);
                // A zero result from toMillis yields empty text instead of a formatted date.
                timeStr = millisDATE == 0L ? "" : DateFormat.format("yyyy-MM-dd kk:mm", millisDATE).toString();
                yearWheel.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.VISIBLE);
                dayWheel.setVisibility(View.VISIBLE);
                hourWheel.setVisibility(View.VISIBLE);
                minuteWheel.setVisibility(View.VISIBLE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_DATE_HOUR:
                timeStr = DateTimeUtil.formatDateHour(year, month, day, hour);
                yearWheel.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.VISIBLE);
                dayWheel.setVisibility(View.VISIBLE);
                hourWheel.setVisibility(View.VISIBLE);
                minuteWheel.setVisibility(View.GONE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_DATE:
                timeStr = DateTimeUtil.formatDate(year, month, day);
                yearWheel.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.VISIBLE);
                dayWheel.setVisibility(View.VISIBLE);
                minuteWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_TIME:
                timeStr = DateTimeUtil.formatTime(hour, minute);
                yearWheel.setVisibility(View.GONE);
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.VISIBLE);
                minuteWheel.setVisibility(View.VISIBLE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_YEAR_MONTH:
                // Goes through formatByType, which also assigns timeStr itself.
                timeStr = formatByType(MODE_YEAR_MONTH);
                yearWheel.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.VISIBLE);
                dayWheel.setVisibility(View.GONE);
                minuteWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_TIME_YEAR:
                long millisYEAR = DateTimeUtil.toMillis(year, 0, 0, 0, 0);
                // The text is just the year number, or empty when toMillis gives 0.
                timeStr = millisYEAR == 0L ? "" : String.valueOf(year);
                yearWheel.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                minuteWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                secondWheel.setVisibility(View.GONE);
                break;
            case MODE_TIME_HMS:
                timeStr = DateTimeUtil.formatHms(hour, minute, second);
                yearWheel.setVisibility(View.GONE);
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.VISIBLE);
                minuteWheel.setVisibility(View.VISIBLE);
                secondWheel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setCurrentItem(month);
        dayWheel.setCurrentItem(day - 1);
        hourWheel.setCurrentItem(hour);
        minuteWheel.setCurrentItem(minute);
        secondWheel.setCurrentItem(second);
    }

    /**
     * 获取选择的时间.
     *
     * @return 选择的时间
     */
    public String getSelectTime() {
        return timeStr;
    }

    public long getSelectTimeMillis() {
        // Starts from the current moment and overwrites each field; the lenient Calendar rolls
        // out-of-range values over, so day 0 becomes the last day of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Also writes this view's timeStr, so getSelectTime returns this result afterwards.
     * MODE_TIME_YEAR and unknown types keep the previous text.
     */
    public final String formatByType(int type) {
        // Shares its formatting rules with refreshDisplay, but only changes text, never wheel
        // visibility or position.
        switch (type) {
            case MODE_DATE_TIME:
                long millisDATE = DateTimeUtil.toMillis(year, month, day, hour, minute);
                timeStr = millisDATE == 0L ? "" : DateFormat.format("yyyy-MM-dd kk:mm", millisDATE).toString();
                break;
            case MODE_DATE_HOUR:
                timeStr = DateTimeUtil.formatDateHour(year, month, day, hour);
                break;
            case MODE_DATE:
                timeStr = DateTimeUtil.formatDate(year, month, day);
                break;
            case MODE_YEAR_MONTH:
                // 在当前时间基础上只替换年和月
                Calendar calendar = Calendar.getInstance();
                // Day of month and time of day still come from now; only year and month are
                // replaced.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                long millisYEAR = calendar.getTimeInMillis();
                // Formats only year and month, so year 1950 with month 2 gives "1950-03".
                timeStr = millisYEAR == 0L ? "" : DateFormat.format("yyyy-MM", millisYEAR).toString();
                break;
            case MODE_TIME:
                timeStr = DateTimeUtil.formatTime(hour, minute);
                break;
            case MODE_TIME_HMS:
                timeStr = DateTimeUtil.formatHms(hour, minute, second);
                break;
            default:
                break;
        }
        return timeStr;
    }

    public TimeChangeListener getCallback() {
        return callback;
    }

    /**
     * TimeSelectorDialog sets this callback in its onCreate.
     */
    public void setCallback(TimeChangeListener callback) {
        this.callback = callback;
    }
}
