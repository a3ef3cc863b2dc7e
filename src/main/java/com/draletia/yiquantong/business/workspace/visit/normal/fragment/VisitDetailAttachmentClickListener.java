/*
 * Opens one of six visit screens from the visit detail view, chosen by an index fixed at
 * construction. It mirrors VisitClickListener cases 1 to 6 shifted down by one, but reads from the
 * detail fragment's detail entity. Each screen gets the stored section value, the detail's edit
 * flag and visitId, and is started on the parent through UrlRouter.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

public final class VisitDetailAttachmentClickListener implements View.OnClickListener {

    public final CustomerVisitDetailFragment detailFragment;
    public final int itemIndex;

    public VisitDetailAttachmentClickListener(CustomerVisitDetailFragment detailFragment, int i) {
        this.itemIndex = i;
        this.detailFragment = detailFragment;
    }

    @Override
    public final void onClick(View v) {
        final int i = this.itemIndex;
        CustomerVisitDetailFragment managerVisitDetailFragment = this.detailFragment;
        switch (i) {
            case 0:
                // detail is assigned by VisitDetailSubscriber when a detail load succeeds. Every
                // case here reads it, so these clicks rely on that load having completed.
                String shopPhotograph = managerVisitDetailFragment.detail.getShopPhotograph();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitTakePhotoFragment
                        .newInstance(managerVisitDetailFragment.detail.isAllowEdit(), shopPhotograph, managerVisitDetailFragment.visitId));
                return;
            case 1:
                String commodityDisplay = managerVisitDetailFragment.detail.getCommodityDisplay();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitProductDisplaysFragment
                        .newInstance(managerVisitDetailFragment.detail.isAllowEdit(), commodityDisplay, managerVisitDetailFragment.visitId));
                return;
            case 2:
                String visitNotes = managerVisitDetailFragment.detail.getVisitNotes();
                int duration = managerVisitDetailFragment.detail.getNotesVoiceDuration();
                String path = managerVisitDetailFragment.detail.getNotesVoicePath();
                // The arguments go in this order: edit flag, notes, voice path, voice duration,
                // visitId. Duration is read from the detail as an int.
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitDescribeFragment
                        .newInstance(managerVisitDetailFragment.detail.isAllowEdit(), visitNotes, path, duration,
                                managerVisitDetailFragment.visitId));
                return;
            case 3:
                String competitionReport = managerVisitDetailFragment.detail.getCompetitionReport();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitProductReportFragment
                        .newInstance(managerVisitDetailFragment.detail.isAllowEdit(), competitionReport, managerVisitDetailFragment.visitId));
                return;
            case 4:
                String activityReport = managerVisitDetailFragment.detail.getActivityReport();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitActivityReportFragment
                        .newInstance(managerVisitDetailFragment.detail.isAllowEdit(), activityReport, managerVisitDetailFragment.visitId));
                return;
            // Index 5 and any unlisted value both reach the order-association screen, whose
            // factory takes the edit flag last rather than first.
            default:
                String orderCorrelation = managerVisitDetailFragment.detail.getOrderCorrelation();
                boolean allowEdit = managerVisitDetailFragment.detail.isAllowEdit();
                UrlRouter.startFragmentOnParent(managerVisitDetailFragment, CustomerVisitOrderAssociationFragment
                        .newInstance(orderCorrelation, managerVisitDetailFragment.visitId, allowEdit));
                return;
        }
    }
}
