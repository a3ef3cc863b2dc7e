/*
 * Shows a bottom dialog holding a calendar view and a month caption. newInstance packs the limit
 * flag and the two day counts into arguments. onCreate copies these, plus an optional title, into
 * fields. createView builds the binding from checked child views and computes a start and end
 * date, either a window of days around now or from the same date in 2019 up to now. It passes both
 * dates to the calendar view and wires cancel and confirm through CalendarConfirmListener with 0
 * and 1. showDialog stores the TimeSelectListener before showing, and onDestroy clears it.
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
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogCalendarChooseBinding;

import app.callback2.CalendarConfirmListener;
import app.callback2.TimeSelectListener;

import java.util.Calendar;
import java.util.Objects;

public class CalendarChooseDialog extends BaseBottomDialogFragment {
    public static final int defaultValue = 0;
    /**
     * Set only once createView has found every required view; null before that.
     */
    public DialogCalendarChooseBinding binding;

    /**
     * Assigned by showDialog and cleared in onDestroy.
     */
    public TimeSelectListener callback;
    /**
     * Read from a "title" argument that newInstance never sets, so it is null unless the caller
     * adds that key; a null or empty title hides the title view.
     */
    public String title;
    public boolean isLimit;
    public int beforeLimitDay;
    public int afterLimitDay;

    /**
     * The day counts only matter when isLimit is true; createView ignores them otherwise.
     */
    public static CalendarChooseDialog newInstance(int beforeDay, int afterDay, boolean isLimit) {
        Bundle args = new Bundle();
        args.putBoolean("isLimit", isLimit);
        args.putInt("beforeLimitDay", beforeDay);
        args.putInt("afterLimitDay", afterDay);
        CalendarChooseDialog dialog = new CalendarChooseDialog();
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public final View createView() {
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar_choose, null, false);
        // id tracks the last lookup so the exception at the end names the missing view. The
        // calendar_layout view is only checked for presence and is not kept in the binding.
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
                                binding = new DialogCalendarChooseBinding((ConstraintLayout) layout, btnCancel, btnSure,
                                        calendarView, tvMonth, tvTitle);
                                if (TextUtils.isEmpty(title)) {
                                    binding.tvTitle.setVisibility(View.GONE);
                                }
                                Calendar calendar2 = Calendar.getInstance();
                                // Calendar.MONTH is zero-based, hence the + 1: a MONTH value of 2
                                // is shown as month 3.
                                binding.tvMonth.setText(String.format("%1$s年%2$s月", calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1));

                                Calendar startCalendar = Calendar.getInstance();

                                // Limited case: start moves back beforeLimitDay days and end moves
                                // forward afterLimitDay days from now. With 7 and 30, start is 7
                                // days ago and end is 30 days ahead, and Calendar.add rolls the
                                // month and year over as needed.
                                if (isLimit) {
                                    startCalendar.add(Calendar.DATE, beforeLimitDay * -1);

                                    Calendar endCalendar = Calendar.getInstance();
                                    endCalendar.add(Calendar.DAY_OF_YEAR, afterLimitDay);

                                    binding.tvMonth.setText(String.format("%1$s年%2$s月", calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1));
                                    // Both dates go in as year, one-based month and day, start
                                    // first.
                                    binding.calendarView.c(startCalendar.get(Calendar.YEAR),
                                        startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH),
                                        endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                                        endCalendar.get(Calendar.DAY_OF_MONTH));
                                } else {
                                    // Unlimited case: start keeps today's month and day but with
                                    // the year set to 2019, and end is today.
                                    startCalendar.set(Calendar.YEAR, 2019);

                                    Calendar endCalendar = Calendar.getInstance();

                                    binding.tvMonth.setText(String.format("%1$s年%2$s月", calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1));
                                    binding.calendarView.c(startCalendar.get(Calendar.YEAR),
                                        startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH),
                                        endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                                        endCalendar.get(Calendar.DAY_OF_MONTH));
                                }
                                binding.calendarView.setOnMonthChangeListener(new androidx.constraintlayout.core.state.a_2(this, 5));

                                binding.tvTitle.setText(title);
                                binding.btnCancel.setOnClickListener((new CalendarConfirmListener(this, 0)));
                                binding.btnSure.setOnClickListener((new CalendarConfirmListener(this, 1)));

                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
    }

    /**
     * The callback is stored before show, so it is already set when the dialog and its buttons are
     * created later by the asynchronous fragment transaction.
     */
    public final void showDialog(@NonNull FragmentManager fm, TimeSelectListener callback) {
        this.callback = callback;
        super.show(fm, "CalendarChooseDialog");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) return;
        title = args.getString("title");
        isLimit = args.getBoolean("isLimit");
        // -1 when absent; newInstance always supplies both counts.
        beforeLimitDay = args.getInt("beforeLimitDay", -1);
        afterLimitDay = args.getInt("afterLimitDay", -1);

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Throws NullPointerException at once if no dialog exists at this point.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout draws.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the reference means a destroyed dialog no longer holds the caller's
        // TimeSelectListener.
        this.callback = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs the onDestroy override, and with it the callback reset, on each dismiss.
        this.onDestroy();
    }

    @Override
    public final int getDialogHeight() {
        return 0;
    }
}
