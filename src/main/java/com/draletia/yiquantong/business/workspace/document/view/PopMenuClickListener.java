/*
 * Click handler for one status entry of the bind popup, chosen by index: 0 is fail, 1 is cancel, 2
 * is apply, and any other value is the checked entry. Each click flips that CheckedTextView's
 * checked state, so the entries behave as independent toggles rather than a single choice.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.view.View;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.databinding.PopmenuBindBinding;

public final class PopMenuClickListener implements View.OnClickListener {
    public final int index;
    public final PopmenuBindBinding binding;

    public PopMenuClickListener(PopmenuBindBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onClick(View v) {
        int i = this.index;
        PopmenuBindBinding binding = this.binding;
        switch (i) {
            case 0:
                int stage = BindPopView.INITIAL_STATE;
                CheckedTextView s = binding.tvStatusFail;
                // Toggling reads the current state first, so an unchecked entry becomes checked
                // and a second click clears it again; the other entries are left as they are.
                s.setChecked(!s.isChecked());
                break;
            case 1:
                int stage1 = BindPopView.INITIAL_STATE;
                s = binding.tvStatusCancel;
                s.setChecked(!s.isChecked());
                break;
            case 2:
                int stage2 = BindPopView.INITIAL_STATE;
                s = binding.tvStatusApply;
                s.setChecked(!s.isChecked());
                break;
            default:
                int stage3 = BindPopView.INITIAL_STATE;
                s = binding.tvStatusChecked;
                s.setChecked(!s.isChecked());
                break;
        }
    }
}
