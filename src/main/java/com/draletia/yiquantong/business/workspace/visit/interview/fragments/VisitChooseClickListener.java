/*
 * Serves as the single click listener for the interview visit form, and mode picks what a click
 * does. Modes 0 to 5 open the photo, product display, describe, product report, activity report
 * and order association pages, each only after the form's locate check passes. Each of these pages
 * receives the visit record as JSON plus the selected protocol id kept in formProtocol's tag. Mode
 * 6 opens a single-choice dialog over the loaded demands, and any other mode opens one over the
 * protocols of the selected demand. The demand list, selected index and protocol tag are set by
 * mode 3 of VisitSubmitSubscriber.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.ArrayList;

import app.photo.ActionDispatcher;
import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

// mode 0-5: opens the visit item pages, mode 6: demand choice, other: protocol choice
public final class VisitChooseClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomerVisitFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 0: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                // checkHasLocate gates every page in modes 0 to 5. When it returns false, the
                // click opens nothing here.
                if (customerVisitFragmentV2.checkHasLocate()) {
                    // visitRecord is serialized with Gson at click time, so the page gets the
                    // record as it is now. The protocol tag is null after an empty demand list.
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitTakePhotoFragmentV2.newInstance(customerVisitFragmentV2.lookMode, new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag()));
                }
                return;
            }
            case 1: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                if (customerVisitFragmentV2.checkHasLocate()) {
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitProductDisplaysFragmentV2.newInstance(customerVisitFragmentV2.lookMode, new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag()));
                }
                return;
            }
            case 2: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                if (customerVisitFragmentV2.checkHasLocate()) {
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitDescribeFragmentV2.newInstance(customerVisitFragmentV2.lookMode, new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag()));
                }
                return;
            }
            case 3: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                if (customerVisitFragmentV2.checkHasLocate()) {
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitProductReportFragmentV2.newInstance(customerVisitFragmentV2.lookMode, new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag()));
                }
                return;
            }
            case 4: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                if (customerVisitFragmentV2.checkHasLocate()) {
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitActivityReportFragmentV2.newInstance(customerVisitFragmentV2.lookMode, new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag()));
                }
                return;
            }
            case 5: {
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                if (customerVisitFragmentV2.checkHasLocate()) {
                    boolean isDetail = customerVisitFragmentV2.lookMode;
                    // Unlike modes 0 to 4, the order association page takes the look mode as its
                    // last argument rather than its first.
                    UrlRouter.start(customerVisitFragmentV2,
                            CustomerVisitOrderAssociationFragmentV2.newInstance(new Gson().toJson(customerVisitFragmentV2.visitRecord),
                            (String) customerVisitFragmentV2.binding.formProtocol.getTag(), isDetail));
                }
                return;
            }
            case 6: {
                // Shows the demand choices with selectedDemandIndex preselected. The choice is handled by
                // ActionDispatcher with 15 on this fragment. An empty list gives a toast instead.
                ArrayList demandList = customerVisitFragmentV2.demandList;
                if (demandList.size() > 0) {
                    SingleChooseDialog.newInstance(demandList, customerVisitFragmentV2.selectedDemandIndex, false, false, false)
                            .showWithListener(customerVisitFragmentV2.getChildFragmentManager(), new ActionDispatcher(customerVisitFragmentV2, 15));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                return;
            }
            default: {
                // selectedDemandIndex is -1 when no demand exists, and then the click does nothing.
                // Otherwise it must be a valid index into demandList.
                int index = customerVisitFragmentV2.selectedDemandIndex;
                if (index >= 0) {
                    // The demand at the selected index supplies the protocol list offered in the
                    // dialog.
                    ArrayList<ProtocolEntity> protocolList = (ArrayList) ((DemandEntity) customerVisitFragmentV2.demandList.get(index))
                            .getProtocolList();
                    // A null or empty protocol list shows nothing and gives no toast, unlike the
                    // demand choice in mode 6.
                    if (protocolList != null && !protocolList.isEmpty()) {
                        // No protocol is preselected (-1). MultiTypeListener with 16 receives the
                        // choice along with this same list.
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false)
                                .showWithListener(customerVisitFragmentV2.getChildFragmentManager(), new MultiTypeListener(16, customerVisitFragmentV2, protocolList));
                    }
                }
                return;
            }
        }
    }

    /**
     * mode picks the branch in onClick. The fragment supplies the record, views and demand state
     * that every branch reads.
     */
    public VisitChooseClickListener(CustomerVisitFragmentV2 customerVisitFragmentV2, int mode) {
        this.mode = mode;
        this.fragment = customerVisitFragmentV2;
    }
}
