/*
 * Shows a bottom dialog holding a calendar view and a month caption, built like the single-date
 * dialog. onCreate copies the title, limit flag and day counts from the arguments. createView
 * builds the binding from checked child views, passes today's date and a computed start and end
 * date to the calendar view, and wires the listeners. Month and year changes go to
 * CalendarRangePickerListener, and cancel and confirm go to CalendarRangeClickListener with 0 and
 * 1. A click on the month caption goes to ViewClickDispatcher together with the current date.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogCalendarRangeChooseBinding;

import app.callback2.CalendarRangeClickListener;
import app.callback2.CalendarRangePickerListener;
import app.callback2.ViewClickDispatcher;

import java.util.Calendar;
import java.util.Objects;

/**
 * 日期范围选择
 */
public class CalendarRangeChooseDialog extends BaseBottomDialogFragment {
    public static final int defaultValue = 0;
    /**
     * Set only once createView has found every required view.
     */
    public DialogCalendarRangeChooseBinding binding;

    /**
     * Filled only from the arguments; a null or empty title hides the title view.
     */
    public String title;
    public boolean isLimit;
    public int beforeLimitDay;
    public int afterLimitDay;


    @Override
    public final View createView() {
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar_range_choose, null, false);
        // id tracks the last lookup so the final exception names the missing view; calendar_layout
        // is checked for presence only.
        int id = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(layout, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            Button btnSure = (Button) ViewBindings.findChildViewById(layout, id);
            if (btnSure != null) {
                id = R.id.calendar_layout;
                if ((CalendarLayout) ViewBindings.findChildViewById(layout, id) != null) {
                    id = R.id.calendar_view;
                    CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(layout, id);
                    if (calendarView != null) {
                        id = R.id.tv_month;
                        TextView tvMonth = (TextView) ViewBindings.findChildViewById(layout, id);
                        if (tvMonth != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(layout, id);
                            if (tvTitle != null) {
                                binding = new DialogCalendarRangeChooseBinding((ConstraintLayout) layout, btnCancel,
                                        btnSure, calendarView, tvMonth, tvTitle);
                                if (TextUtils.isEmpty(title)) {
                                    binding.tvTitle.setVisibility(View.GONE);
                                }
                                // Both calendars hold the current time. They are read for today's
                                // year, one-based month and day before startCalendar is shifted
                                // below, so this call and the caption use today even in the
                                // limited case.
                                Calendar startCalendar = Calendar.getInstance();
                                Calendar targetCalendar = Calendar.getInstance();
                                binding.calendarView.b(targetCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1,
                                        targetCalendar.get(Calendar.DAY_OF_MONTH));
                                // Month is zero-based in Calendar: a MONTH value of 11 is shown as
                                // month 12.
                                binding.tvMonth.setText(String.format("%1$s年%2$s月", targetCalendar.get(Calendar.YEAR), targetCalendar.get(Calendar.MONTH) + 1));


                                // Limited case: start moves back beforeLimitDay days and end moves
                                // forward afterLimitDay days. With 3 and 0, start is three days
                                // ago and end is today.
                                if (isLimit) {
                                    startCalendar.add(Calendar.DATE, beforeLimitDay * -1);

                                    Calendar endCalendar = Calendar.getInstance();
                                    endCalendar.add(Calendar.DAY_OF_YEAR, afterLimitDay);

                                    // Both dates go in as year, one-based month and day, start
                                    // first.
                                    binding.calendarView.c(startCalendar.get(Calendar.YEAR),
                                            startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH),
                                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                                            endCalendar.get(Calendar.DAY_OF_MONTH));
                                } else {
                                    // Unlimited case: start is today's month and day in 2019, and
                                    // end is today.
                                    startCalendar.set(Calendar.YEAR, 2019);

                                    Calendar endCalendar = Calendar.getInstance();

                                    binding.calendarView.c(startCalendar.get(Calendar.YEAR),
                                            startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH),
                                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                                            endCalendar.get(Calendar.DAY_OF_MONTH));

                                }
                                // The month and year changes each get their own listener instance,
                                // both holding this dialog.
                                binding.calendarView.setOnMonthChangeListener((new CalendarRangePickerListener(this)));
                                binding.calendarView.setOnYearChangeListener((new CalendarRangePickerListener(this)));

                                binding.tvTitle.setText(title);
                                binding.btnCancel.setOnClickListener((new CalendarRangeClickListener(this, 0)));
                                // targetCalendar is still the unshifted current date, and this
                                // listener keeps a reference to it.
                                binding.tvMonth.setOnClickListener((new ViewClickDispatcher(0, this, targetCalendar)));
                                binding.btnSure.setOnClickListener((new CalendarRangeClickListener(this, 1)));

                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) return;
        title = args.getString("title");
        isLimit = args.getBoolean("isLimit");
        // -1 when absent.
        beforeLimitDay = args.getInt("beforeLimitDay", -1);
        afterLimitDay = args.getInt("afterLimitDay", -1);

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Throws NullPointerException at once if the dialog does not exist yet.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Fully transparent window background, so only the inflated layout draws.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        this.onDestroy();
    }

    @Override
    public final int getDialogHeight() {
        return 0;
    }
}
