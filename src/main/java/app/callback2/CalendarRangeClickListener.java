/*
 * Closes a calendar range dialog when one of its buttons is clicked. Each button gets its own
 * listener, and the type fixed at construction picks the branch. Type 0 just dismisses; any other
 * type first reads the selected range from the dialog's calendar view, then dismisses.
 */
package app.callback2;

import android.view.View;

import com.haibin.calendarview.Calendar;
import com.draletia.yiquantong.business.dialogs.CalendarRangeChooseDialog;

import java.util.List;

public final class CalendarRangeClickListener implements View.OnClickListener {
    public final int type;
    public final CalendarRangeChooseDialog dialog;

    public CalendarRangeClickListener(final CalendarRangeChooseDialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default:
                // A null range is allowed, and dismissal follows either way, so this branch closes
                // the dialog whatever was selected.
                final List<Calendar> selectCalendarRange = this.dialog.binding.calendarView.getSelectCalendarRange();
                if (selectCalendarRange != null) {
                    selectCalendarRange.isEmpty();
                }
                this.dialog.dismiss();
                break;
            case 0:
                this.dialog.dismiss();
                break;
        }

    }
}
