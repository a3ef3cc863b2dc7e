/*
 * Turns clicks on EndVisitDialogFragmentV2's controls into calls to the matching static handler,
 * so each control is wired with an instance carrying its own kind. There are eleven targets in
 * all: kinds 0 to 9 each select one, and the last is reached by default.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class EndVisitClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and it alone decides which of the eleven handlers a click reaches.
     */
    public final int kind;
    public final EndVisitDialogFragmentV2 fragment;

    public EndVisitClickListener(EndVisitDialogFragmentV2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 3 and 4 are separate refresh handlers, one for the arrive side and one for the end
        // side, so swapping the two numbers swaps which one is refreshed.
        switch (kind) {
            case 0:
                EndVisitDialogFragmentV2.clickArriveTime(fragment, v);
                return;
            case 1:
                EndVisitDialogFragmentV2.clickOrderAssociation(fragment, v);
                return;
            case 2:
                EndVisitDialogFragmentV2.clickEndTime(fragment, v);
                return;
            case 3:
                EndVisitDialogFragmentV2.clickRefreshArrive(fragment, v);
                return;
            case 4:
                EndVisitDialogFragmentV2.clickRefreshEndArrive(fragment, v);
                return;
            case 5:
                EndVisitDialogFragmentV2.clickSubmit(fragment, v);
                return;
            case 6:
                EndVisitDialogFragmentV2.clickShopPhoto(fragment, v);
                return;
            case 7:
                EndVisitDialogFragmentV2.clickProductDisplays(fragment, v);
                return;
            case 8:
                EndVisitDialogFragmentV2.clickDescribe(fragment, v);
                return;
            case 9:
                EndVisitDialogFragmentV2.clickProductReport(fragment, v);
                return;
        }
        // Any kind outside 0 to 9, such as 10 or -1, reaches the activity report handler.
        EndVisitDialogFragmentV2.clickActivityReport(fragment, v);
    }
}
