/*
 * Binds the dialog_calendar_range_choose layout into final fields. The fields and the six-id check
 * sequence match DialogCalendarChooseBinding; only the layout resource inflated differs. Both
 * inflate overloads end in bind, which either returns a full binding or throws, naming the first
 * id it could not find.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Binding of layout dialog_calendar_range_choose: a month calendar to pick a range of days.
 * calendar_layout must be present but is not kept.
 */
public final class DialogCalendarRangeChooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores its arguments without checks. Only bind ensures they are non-null.
     */
    public DialogCalendarRangeChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull CalendarView calendarView, @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.calendarView = calendarView;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCalendarRangeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params stay unresolved until a container
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarRangeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. The attach is done by addView below,
        // so bind runs on the same tree either way.
        View view = inflater.inflate(R.layout.dialog_calendar_range_choose, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogCalendarRangeChooseBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure == null) {
                break missingId;
            }
            id = R.id.calendar_layout;
            // Checked after btn_sure and before calendar_view. If calendar_layout is missing, the
            // message names it, even when later ids are missing too.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.calendar_view;
            // If calendar_view is missing but the three earlier ids are found, id holds
            // R.id.calendar_view at the break, and the exception reports that name.
            CalendarView calendarView = ViewBindings.findChildViewById(view, id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(view, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all six lookups return non-null. The cast to ConstraintLayout
            // throws ClassCastException for any other root type.
            return new DialogCalendarRangeChooseBinding((ConstraintLayout) view, btnCancel, btnSure, calendarView, tvMonth, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
