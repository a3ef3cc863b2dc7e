/*
 * Handles clicks on the area-change screen, and the mode set at construction picks the action.
 * Mode 0 opens a single-choice dialog over the fragment's selectedItems with selectedIndex
 * preselected, and sends the pick to a listener built from the fragment and 28. Every other mode
 * starts the target-area search.
 */
package app.areachange.callbacks;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment;

public final class AreaChangeClickListener implements View.OnClickListener {
    public final int mode;
    public final AreaChangeFragment fragment;

    public AreaChangeClickListener(AreaChangeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AreaChangeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // AreaChangeHttpSubscriber's mode 0 success fills selectedItems. A click before
                // that response shows whatever the list holds at that moment.
                SingleChooseDialog.newInstance(fragment.selectedItems, fragment.selectedIndex, true, false, false).showWithListener(fragment.getChildFragmentManager(), new androidx.constraintlayout.core.state.a_2(fragment, 28));
                return;
            default:
                AreaChangeFragment.searchTargetArea(fragment);
                return;
        }
    }
}
