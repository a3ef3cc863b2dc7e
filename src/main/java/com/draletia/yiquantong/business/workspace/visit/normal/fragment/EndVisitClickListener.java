/*
 * Turns taps on the end-visit dialog's rows into navigation, with one listener per row told apart
 * by the index it was built with. Indices 0 to 5 open a detail screen on the dialog's parent,
 * passing that section's data from fragment.visitDetail and fragment.visitId. Index 6 opens a
 * single-choice dialog over fragment.items. Any other index opens a dialog listing the protocols
 * of the demand at fragment.selectedIndex. The fragment's fields are read at click time, not
 * captured at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import app.photo.ActionDispatcher;
import app.listeners.MultiTypeListener;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.ArrayList;

public final class EndVisitClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 map to fixed actions, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int index;
    /**
     * onClick reads visitDetail, visitId, items, selectedIndex and the child fragment manager from
     * this fragment and writes its chooseDialog, so it must be non-null when a click arrives.
     */
    public final EndVisitDialogFragment fragment;

    public EndVisitClickListener(EndVisitDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each numbered case ends in return, so no branch falls into the next; the default branch
        // comes last and needs none.
        switch (index) {
            case 0: {// 店面拍照
                // The screen opens only when checkHasLocate() returns false; when it returns true
                // the click does nothing more here. Cases 1 to 5 use the same gate.
                if (!fragment.checkHasLocate())
                    UrlRouter.startFragmentOnParent(fragment, CustomerVisitTakePhotoFragment.
                            newInstance(true, fragment.visitDetail.getShopPhotograph(), fragment.visitId));
                return;
            }
            case 1: {// 陈列拍照
                if (!fragment.checkHasLocate())
                    UrlRouter.startFragmentOnParent(fragment,
                            CustomerVisitProductDisplaysFragment.
                                    newInstance(true, fragment.visitDetail.getCommodityDisplay(), fragment.visitId));
                return;
            }
            case 2: {// 拜访描述
                if (!fragment.checkHasLocate()) {
                    // The notes screen gets three pieces of the visit notes: the text, the voice
                    // file path and the voice duration.
                    String label = fragment.visitDetail.getVisitNotes();
                    int duration = fragment.visitDetail.getNotesVoiceDuration();
                    UrlRouter.startFragmentOnParent(fragment,
                            CustomerVisitDescribeFragment.
                                    newInstance(true, label,
                                            fragment.visitDetail.getNotesVoicePath(), duration, fragment.visitId));
                }
                return;
            }
            case 3: {// 产品竞争报告
                if (!fragment.checkHasLocate())
                    UrlRouter.startFragmentOnParent(fragment,
                            CustomerVisitProductReportFragment.
                                    newInstance(true, fragment.visitDetail.getCompetitionReport(), fragment.visitId));
                return;
            }
            case 4: {// 活动报告
                if (!fragment.checkHasLocate())
                    UrlRouter.startFragmentOnParent(fragment,
                            CustomerVisitActivityReportFragment.
                                    newInstance(true, fragment.visitDetail.getActivityReport(), fragment.visitId));
                return;
            }
            case 5: {// 订单关联
                // Unlike cases 0 to 4, this factory takes the data first, then visitId, then the
                // true flag.
                if (!fragment.checkHasLocate())
                    UrlRouter.startFragmentOnParent(fragment,
                            CustomerVisitOrderAssociationFragment.
                                    newInstance(fragment.visitDetail.getOrderCorrelation(), fragment.visitId, true));
                return;
            }
            case 6: {// 商务需求点击事件
                // With an empty list no dialog is built and a toast is shown instead, so
                // chooseDialog keeps its previous value.
                if (fragment.items.size() > 0) {
                    // The dialog preselects fragment.selectedIndex, is stored in
                    // fragment.chooseDialog, and reports back to the fragment through an
                    // ActionDispatcher tagged 21.
                    fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.items, fragment.selectedIndex,
                            false, false,false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                            new ActionDispatcher(fragment, 21));
                } else
                    ToastUtils.showDelayedMessage("暂无关联数据");
                return;
            }
            default: {// 商务需求的协议名称
                // With a negative selectedIndex the click does nothing; otherwise the entry at
                // that position must exist and be a DemandEntity for the cast to succeed.
                int pos = fragment.selectedIndex;
                if (pos >= 0) {
                    DemandEntity demand = (DemandEntity) fragment.items.get(pos);
                    ArrayList<ProtocolEntity> protocolList = (ArrayList<ProtocolEntity>) demand.getProtocolList();
                    // A null or empty protocol list leaves the click without effect, so no empty
                    // dialog is shown.
                    if (protocolList != null && !protocolList.isEmpty()) {
                        // No entry is preselected (-1), and the choice goes to a MultiTypeListener
                        // tagged 18 that also holds this protocolList.
                        SingleChooseDialog dialog = SingleChooseDialog.newInstance(protocolList,
                                -1, false, false,false);
                        dialog.showWithListener(fragment.getChildFragmentManager(),
                                new MultiTypeListener(18, fragment, protocolList));
                    }
                }
            }
        }
    }

}
