/*
 * Dispatches clicks on the visit form by an index fixed at construction. Index 0 submits; 1 to 6
 * open the photo, display, description, competition report, activity report and order-association
 * screens; 7 and 8 open pickers for the demand and its protocol; any other value opens the options
 * picker. Each screen receives its section value from visitDetail, the edit flag and visitId, and
 * is started on the parent through UrlRouter. Picker results come back through VisitChooseCallback
 * or MultiTypeListener.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.ArrayList;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

public final class VisitClickListener implements View.OnClickListener {

    public final CustomerVisitFragment visitFragment;
    public final int itemIndex;

    public VisitClickListener(CustomerVisitFragment visitFragment, int i) {
        this.itemIndex = i;
        this.visitFragment = visitFragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        final int i = this.itemIndex;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (i) {
            case 0:
                CustomerVisitFragment.submit(visitFragment);
                return;
            case 1:
                // Cases 1 to 6 read visitDetail, so it must already be assigned by
                // VisitSubscriber's detail load, or these getter calls throw NullPointerException.
                String shopPhotograph = visitFragment.visitDetail.getShopPhotograph();
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitTakePhotoFragment.newInstance(visitFragment.visitDetail.isAllowEdit(), shopPhotograph, visitFragment.visitId));
                return;
            case 2:
                String commodityDisplay = visitFragment.visitDetail.getCommodityDisplay();
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitProductDisplaysFragment.newInstance(visitFragment.visitDetail.isAllowEdit(), commodityDisplay, visitFragment.visitId));
                return;
            case 3:
                String visitNotes = visitFragment.visitDetail.getVisitNotes();
                int duration = visitFragment.visitDetail.getNotesVoiceDuration();
                String path = visitFragment.visitDetail.getNotesVoicePath();
                // The describe screen gets both the text notes and the voice recording's path and
                // duration. Path is passed before duration, the reverse of the order in which they
                // are read.
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitDescribeFragment.newInstance(visitFragment.visitDetail.isAllowEdit(), visitNotes, path, duration, visitFragment.visitId));
                return;
            case 4:
                String competitionReport = visitFragment.visitDetail.getCompetitionReport();
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitProductReportFragment.newInstance(visitFragment.visitDetail.isAllowEdit(), competitionReport, visitFragment.visitId));
                return;
            case 5:
                String activityReport = visitFragment.visitDetail.getActivityReport();
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitActivityReportFragment.newInstance(visitFragment.visitDetail.isAllowEdit(), activityReport, visitFragment.visitId));
                return;
            case 6:
                String orderCorrelation = visitFragment.visitDetail.getOrderCorrelation();
                boolean isAllowEdit = visitFragment.visitDetail.isAllowEdit();
                // Unlike the other screens, this factory takes the section string first and the
                // edit flag last.
                UrlRouter.startFragmentOnParent(visitFragment, CustomerVisitOrderAssociationFragment.newInstance(orderCorrelation, visitFragment.visitId, isAllowEdit));
                return;
            case 7:
                // When the demand list is empty, a toast is shown instead, so the dialog never
                // opens with nothing to choose.
                if (visitFragment.items.size() > 0) {
                    // The dialog is kept in chooseDialog and preselects selectedIndex. Its
                    // callback index 1 selects the demand branch of VisitChooseCallback.
                    visitFragment.chooseDialog = SingleChooseDialog.newInstance(visitFragment.items, visitFragment.selectedIndex, false, false, false);
                    visitFragment.chooseDialog.showWithListener(visitFragment.getChildFragmentManager(), new VisitChooseCallback(visitFragment, 1));
                    return;
                }
                ToastUtils.showDelayedMessage("暂无关联数据");
                return;
            case 8:
                // Protocols belong to the selected demand, so nothing happens until a demand is
                // chosen. selectedIndex is -1 when the loaded demand list was empty.
                if (visitFragment.selectedIndex >= 0) {
                    // This cast requires getProtocolList to return an ArrayList; any other List
                    // type throws ClassCastException.
                    ArrayList<ProtocolEntity> protocolList = (ArrayList<ProtocolEntity>) ((DemandEntity) visitFragment.items.get(visitFragment.selectedIndex)).getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false).showWithListener(visitFragment.getChildFragmentManager(), new MultiTypeListener(17, visitFragment, protocolList));
                    }
                    return;
                }
                return;
            default:
                // Index -1 opens the options dialog with nothing preselected. Callback index 0
                // writes the chosen option into the duration field.
                SingleChooseDialog.newInstance(visitFragment.options, -1, false, false, false).showWithListener(visitFragment.getChildFragmentManager(), new VisitChooseCallback(visitFragment, 0));
                return;
        }
    }
}
