/*
 * Copies a changed day, hour, minute or second wheel position into the shared TimeView by type
 * code (0, 1, 2, anything else), then reformats timeStr and reports it to the view's callback if
 * one is set.
 */
package app.timepicker;

import timeselector.timeutil.datedialog.TimeView;

public final class TimeFieldChangeListener implements OnValueChangedListener{
    public final int type;
    public final TimeView view;
    public TimeFieldChangeListener(TimeView view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onValueChanged(int newValue) {
        switch (type){
            case 0:
                // Wheel positions start at 0 but days start at 1, so position 0 stores day 1.
                view.day = newValue+1;
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
                break;
            case 1:
                // Hour, minute and second store the position unchanged, so their wheels begin at
                // 0.
                view.hour = newValue;
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
                break;
            case 2:
                view.minute = newValue;
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
                break;
            default:
                view.second = newValue;
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
                break;
        }
    }
}
