/*
 * Opens one of six visit sub-screens on the parent of the end-visit dialog, chosen by type. The
 * mapping is 0 order association, 1 photo, 2 product displays, 3 description and 4 product report,
 * with any other value opening the activity report. Each branch first calls
 * dialog.checkHasLocate() and does nothing when it returns false. The opened screen gets the title
 * held here, the dialog's look-mode flag and the protocol list's view tag.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

public final class EndVisitNavClickListener implements View.OnClickListener {

    public final int type;
    public final EndVisitDialogFragmentV2 dialog;
    /**
     * Passed unchanged to whichever screen opens.
     */
    public final String title;

    public EndVisitNavClickListener(EndVisitDialogFragmentV2 dialog, String title,
                                    int type) {
        this.type = type;
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The view tag is cast to String at tap time, so a tag of another type throws
                // ClassCastException, while a null tag is passed on as null.
                if (dialog.checkHasLocate()) {
                    // The order association screen takes its arguments as title, tag and look
                    // mode, unlike the other five, which take look mode first.
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitOrderAssociationFragmentV2.newInstance(title,
                                    (String) dialog.binding.protocolList.getTag(), dialog.isLookMode));
                }
                break;
            case 1:
                if (dialog.checkHasLocate()) {
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitTakePhotoFragmentV2.newInstance(dialog.isLookMode,
                                    title, (String) dialog.binding.protocolList.getTag()));
                }
                break;
            case 2:
                if (dialog.checkHasLocate()) {
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitProductDisplaysFragmentV2.newInstance(dialog.isLookMode,
                                    title,
                                    (String) dialog.binding.protocolList.getTag()));
                }
                break;
            case 3:
                if (dialog.checkHasLocate()) {
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitDescribeFragmentV2.newInstance(dialog.isLookMode,
                                    title, (String) dialog.binding.protocolList.getTag()));
                }
                break;
            case 4:
                if (dialog.checkHasLocate()) {
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitProductReportFragmentV2.newInstance(dialog.isLookMode,
                                    title, (String) dialog.binding.protocolList.getTag()));
                }
                break;
            default:
                if (dialog.checkHasLocate()) {
                    UrlRouter.startFragmentOnParent(dialog,
                            CustomerVisitActivityReportFragmentV2.newInstance(dialog.isLookMode,
                                    title, (String) dialog.binding.protocolList.getTag()));
                }
        }
    }
}
