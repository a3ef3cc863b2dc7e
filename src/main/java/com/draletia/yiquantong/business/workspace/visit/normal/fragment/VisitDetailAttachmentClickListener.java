package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

/**
 * Click handler for the visit detail screen. itemIndex picks which attachment page opens on the
 * parent, and each page gets the current visit id and the edit flag.
 */
public final class VisitDetailAttachmentClickListener implements View.OnClickListener {

    public final CustomerVisitDetailFragment detailFragment;
    public final int itemIndex;

    public VisitDetailAttachmentClickListener(CustomerVisitDetailFragment detailFragment, int i) {
        this.itemIndex = i;
        this.detailFragment = detailFragment;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0–4 open the photo, display, notes, competition and activity pages. Any other
        // value, not only 5, opens order association.
        final int i = this.itemIndex;
        CustomerVisitDetailFragment managerVisitDetailFragment = this.detailFragment;
        switch (i) {
            case 0:
                // Every branch reads visitDetail, so a click before the detail has loaded cannot
                // be handled.
                String shopPhotograph = managerVisitDetailFragment.visitDetail.getShopPhotograph();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitTakePhotoFragment
                        .newInstance(managerVisitDetailFragment.visitDetail.isAllowEdit(), shopPhotograph, managerVisitDetailFragment.visitId));
                return;
            case 1:
                String commodityDisplay = managerVisitDetailFragment.visitDetail.getCommodityDisplay();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitProductDisplaysFragment
                        .newInstance(managerVisitDetailFragment.visitDetail.isAllowEdit(), commodityDisplay, managerVisitDetailFragment.visitId));
                return;
            case 2:
                String visitNotes = managerVisitDetailFragment.visitDetail.getVisitNotes();
                // The notes page gets the text, the voice recording path and its duration.
                int duration = managerVisitDetailFragment.visitDetail.getNotesVoiceDuration();
                String path = managerVisitDetailFragment.visitDetail.getNotesVoicePath();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitDescribeFragment
                        .newInstance(managerVisitDetailFragment.visitDetail.isAllowEdit(), visitNotes, path, duration,
                                managerVisitDetailFragment.visitId));
                return;
            case 3:
                String competitionReport = managerVisitDetailFragment.visitDetail.getCompetitionReport();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitProductReportFragment
                        .newInstance(managerVisitDetailFragment.visitDetail.isAllowEdit(), competitionReport, managerVisitDetailFragment.visitId));
                return;
            case 4:
                String activityReport = managerVisitDetailFragment.visitDetail.getActivityReport();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitActivityReportFragment
                        .newInstance(managerVisitDetailFragment.visitDetail.isAllowEdit(), activityReport, managerVisitDetailFragment.visitId));
                return;
            default:
                String orderCorrelation = managerVisitDetailFragment.visitDetail.getOrderCorrelation();
                boolean allowEdit = managerVisitDetailFragment.visitDetail.isAllowEdit();
                // Order association takes its arguments in a different order: data, then visit id,
                // then edit flag.
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitOrderAssociationFragment
                        .newInstance(orderCorrelation, managerVisitDetailFragment.visitId, allowEdit));
                return;
        }
    }
}
