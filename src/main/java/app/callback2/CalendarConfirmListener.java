/*
 * Handles clicks on the buttons of CalendarChooseDialog, with the branch picked by mode. Mode 0
 * only dismisses the dialog. Any other mode reads the calendar view's selected day as epoch
 * milliseconds, passes it to the dialog's TimeSelectListener when one is set, and then dismisses
 * the dialog.
 */
package app.callback2;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;

public final /* synthetic */ class CalendarConfirmListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ CalendarChooseDialog dialog;

    public /* synthetic */ CalendarConfirmListener(CalendarChooseDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        CalendarChooseDialog dialog = this.dialog;
        switch (mode) {
            default:
                long time = dialog.binding.calendarView.getSelectedCalendar().getTimeInMillis();
                TimeSelectListener callback = dialog.callback;
                // With no callback set, the selection is dropped but the dialog still closes.
                if (callback != null) callback.onTimeSelected(time);
                dialog.dismiss();
                break;
            case 0:
                int i = CalendarChooseDialog.defaultValue;
                dialog.dismiss();
        }
    }
}
