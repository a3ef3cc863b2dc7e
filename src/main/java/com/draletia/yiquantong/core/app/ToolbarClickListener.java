/*
 * Click listener that ToolBarCompatFragment creates for each of its three bar buttons.
 * buttonIndex, fixed at construction, selects which fragment callback a click runs.
 */
package com.draletia.yiquantong.core.app;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ToolBarCompatFragment toolbarFragment;

    public ToolbarClickListener(ToolBarCompatFragment fragment, int index) {
        this.buttonIndex = index;
        this.toolbarFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 0: right text, 1: right image, otherwise: back
        switch (buttonIndex) {
            case 0:
            case 1:
                toolbarFragment.onToolbarRightClick(v);
                break;
            case 2:
            default:
                // If onBackClick returns true, the fragment has handled back itself, so the
                // keyboard is left as it is and the fragment is not popped.
                if (!toolbarFragment.onBackClick()) {
                    toolbarFragment.hideSoftInput();
                    toolbarFragment.pop();
                }
        }
    }
}
