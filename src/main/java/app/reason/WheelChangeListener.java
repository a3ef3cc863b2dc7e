/*
 * Keeps a short-visit reason dialog in step with its wheel. On each change it stores the wheel
 * value as the dialog's selectedIndex, shows that reason's content in the selected-reason view
 * with the reason's id as the view's tag, and refreshes the reason list so the adapters move the
 * check mark. The two dialog classes keep their reasons under different fields, so only the step
 * that gathers the reasons, the view and the list depends on kind.
 */
package app.reason;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;

import java.util.List;

import app.timepicker.OnValueChangedListener;

/**
 * Wheel listener of the short-visit reason dialogs, by kind: 0 the interview dialog, 1 the normal
 * one. The reason at the wheel's index becomes the chosen one (text, and its id as the tag).
 */
public final class WheelChangeListener implements OnValueChangedListener {
    public final Object dialog;
    public final int kind;

    public WheelChangeListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(int newValue) {
        List<FindShortEndVisitExpBean.ReasonConfigBean> reasons;
        CheckedTextView selected;
        RecyclerView list;
        // Any kind other than 0 is cast to the normal dialog.
        switch (kind) {
            case 0: {
                com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment d =
                        (com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment) dialog;
                // This is stored before the list refresh at the end, because the adapters read
                // selectedIndex when they rebind.
                d.selectedIndex = newValue;
                reasons = d.reasonBean.getReasonConfigBeans();
                selected = d.binding.tvSelectedReason;
                list = d.binding.recyclerView;
                break;
            }
            default: {
                com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment d =
                        (com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment) dialog;
                d.selectedIndex = newValue;
                reasons = d.shortEndVisitExp.getReasonConfigBeans();
                selected = d.binding.tvSelectedReason;
                list = d.binding.recyclerView;
                break;
            }
        }
        // The wheel value is used directly as a list index, so a value outside the reason list
        // throws IndexOutOfBoundsException after selectedIndex has already been stored.
        FindShortEndVisitExpBean.ReasonConfigBean bean = reasons.get(newValue);
        selected.setText(bean.getContent());
        selected.setTag(bean.getId());
        // The null check lets a change arrive before the list has an adapter; the text and tag are
        // still updated.
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }
}
