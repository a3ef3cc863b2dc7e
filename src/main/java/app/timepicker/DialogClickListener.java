/*
 * Handles the time selector dialog's buttons, chosen by the action code fixed at construction: 0
 * dismisses the dialog only if it is showing, 1 dismisses it outright, and any other value reads
 * the selected fields from the dialog's TimeView while the dialog is showing.
 */
package app.timepicker;

import android.view.View;

import timeselector.timeutil.datedialog.TimeSelectorDialog;
import timeselector.timeutil.datedialog.TimeView;

/**
 * 日期选择对话框的确定按钮或取消按钮的点击事件
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0：关闭对话框后回调
     * 1：关闭对话框
     * 其他：回调返回选择的时间
     */
    public final int action;
    public final TimeSelectorDialog dialog;

    public DialogClickListener(TimeSelectorDialog dialog,int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 按钮回调未设置，此处始终抛出 NullPointerException
                throw null;
            case 1:
                dialog.dismiss();
                break;
            default:
                // Once the dialog is no longer showing, a click here has no effect.
                if (!dialog.isShowing()) {
                    return;
                }
                // 读取选中的时间；按钮回调未设置，此处始终抛出 NullPointerException
                TimeView timeView = dialog.timeView;
                timeView.getSelectTime();
                timeView.getYear();
                timeView.getMonth();
                timeView.getDay();
                timeView.getHour();
                timeView.getMinute();
                timeView.getIsShowType();
                throw null;
        }
    }
}
