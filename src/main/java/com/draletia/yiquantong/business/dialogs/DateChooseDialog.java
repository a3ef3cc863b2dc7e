/*
 * Bottom-sheet date or date-time picker built around a TimeView. It has an optional title, an
 * optional limit that ends the selectable years at the current year, and a start value in epoch
 * milliseconds. The factory methods pack the format, title, start time and year flag into the
 * arguments. onCreate unpacks them with defaults, and createContentView configures the TimeView
 * from those fields before wiring cancel and confirm. The TimestampCallback set through showDialog
 * is held until the dialog is dismissed or destroyed, when it is cleared.
 */
package com.draletia.yiquantong.business.dialogs;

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

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogDateChooseBinding;

import app.callback2.TimestampCallback;
import app.callback2.ViewClickDispatcher;
import app.callbacks2.ViewClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import timeselector.timeutil.datedialog.TimeView;

import app.util.DateUtils2;


public class DateChooseDialog extends BaseBottomDialogFragment {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Start value in epoch milliseconds. A value of 0 or less leaves the TimeView at its own
     * starting date.
     */
    public long currentDateTimeMillis;
    public String title;

    public TimestampCallback callback;

    /**
     * Mode passed to TimeView.setIsShowType. It is 2 when the argument is missing, and it also
     * chooses which pattern formats the start value.
     */
    public int timeFormat;
    public boolean limitCurrentYear;

    public final void showDialog(FragmentManager fragmentManager, TimestampCallback callback) {
        this.callback = callback;

        show(fragmentManager, "DateChooseDialog");
    }

    /**
     * Shortcut with no title and no year limit.
     */
    public static DateChooseDialog newInstanceAt(int timeFormat, long currentTimeMills) {
        return newInstance(false, null, timeFormat, currentTimeMills);
    }

    public static DateChooseDialog newInstance(boolean limitCurrentYear, String title, int timeFormat, long currentTimeMills) {
        // title may be null, in which case createContentView hides the title view.
        Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("timeFormat", timeFormat, "title", title);
        args.putLong("currentDateTimeMills", currentTimeMills);
        args.putBoolean("limitCurrentYear", limitCurrentYear);
        DateChooseDialog fragment = new DateChooseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_choose, null);

        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            String missingId = view.getResources().getResourceName(R.id.btn_cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button btnSure = (Button) ViewBindings.findChildViewById(view, R.id.btn_sure);
        if (btnSure == null) {
            String missingId = view.getResources().getResourceName(R.id.btn_sure);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TimeView timeView = (TimeView) ViewBindings.findChildViewById(view, R.id.time_view);
        if (timeView == null) {
            String missingId = view.getResources().getResourceName(R.id.time_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            String missingId = view.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        DialogDateChooseBinding binding = new DialogDateChooseBinding(rootLayout, btnCancel, btnSure, timeView, tvTitle);

        timeView.setIsShowType(timeFormat);
        // With the limit on, the last selectable year is the current year. It is read from the
        // device clock, formatted with "yyyy" and parsed into an int.
        if (limitCurrentYear) {
            long currentTime = System.currentTimeMillis();
            int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(currentTime));
            timeView.setEndYear(year);
        }
        if (currentDateTimeMillis > 0) {
            // Formats 3 and 6 take the full date-time pattern.
            if (3 == timeFormat || 6 == timeFormat) {
                timeView.setCurrentDate(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(currentDateTimeMillis)));
            } else {
                timeView.setCurrentDate(DateUtils2.formatWithPattern("", new Date(currentDateTimeMillis)));
            }
        }
        // A null or empty title hides the view. setText still runs afterwards and does not change
        // visibility.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        // Same listener classes as the check-code dialog, with different integers. Only confirm
        // receives the binding, which holds the TimeView.
        btnCancel.setOnClickListener(new ViewClickListener(this,3));
        btnSure.setOnClickListener(new ViewClickDispatcher(2, this,binding));
        return view;
    }

    @Override
    public final int getMaxHeight() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Defaults cover missing keys: the current time for the start value, 2 for the format and
        // no year limit. newInstance writes the start time and the year flag itself.
        currentDateTimeMillis = bundle.getLong("currentDateTimeMills", System.currentTimeMillis());
        title = bundle.getString("title");
        timeFormat = bundle.getInt("timeFormat", 2);
        limitCurrentYear = bundle.getBoolean("limitCurrentYear", false);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the callback here means the fragment no longer holds a reference to the caller
        // once it is destroyed.
        this.callback = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing also runs onDestroy, so the callback is cleared as soon as the dialog closes,
        // not only when the fragment itself is destroyed.
        onDestroy();
    }
}
