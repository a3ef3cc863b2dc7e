/*
 * Click handler for the smart visit upload screen, where the action code fixed at construction
 * selects which fragment operation runs.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

public final class UploadClickListener implements View.OnClickListener {
    public final int action;
    public final SmartVisitUploadFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SmartVisitUploadFragment smartVisitUploadFragment = this.fragment;
        // Codes 0, 1 and 2 toggle auto-match, submit the upload and load the visit detail; any
        // other value exits match mode.
        switch (i) {
            case 0:
                SmartVisitUploadFragment.toggleAutoMatch(smartVisitUploadFragment);
                return;
            case 1:
                SmartVisitUploadFragment.submitUpload(smartVisitUploadFragment);
                return;
            case 2:
                int i2 = SmartVisitUploadFragment.DEFAULT_FLAG;
                smartVisitUploadFragment.loadVisitDetail();
                return;
            default:
                int i3 = SmartVisitUploadFragment.DEFAULT_FLAG;
                smartVisitUploadFragment.exitMatchMode();
                return;
        }
    }

    public UploadClickListener(SmartVisitUploadFragment smartVisitUploadFragment, int i) {
        this.action = i;
        this.fragment = smartVisitUploadFragment;
    }
}
