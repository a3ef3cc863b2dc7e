/*
 * Dispatches taps on the invoice upload form by type: 0 loads the service configuration, 1 opens
 * the ticket type picker, 2 the protocol picker and 3 the demand picker, and any other value
 * submits the invoice. The pickers read the lists and selected indexes held by the fragment and
 * report back through InvoiceUploadChoiceCallback or MultiTypeListener.
 */
package app.invoice.ui;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;

import java.util.ArrayList;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

public final class InvoiceUploadClickListener implements View.OnClickListener {
    // selects which form item this listener handles
    public final int type;
    public final InvoiceUploadFragment fragment;

    public InvoiceUploadClickListener(InvoiceUploadFragment invoiceUploadFragment, int i) {
        this.type = i;
        this.fragment = invoiceUploadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InvoiceUploadFragment.loadServiceConfig(this.fragment);
                break;
            case 1:
                ArrayList ticketTypeEntities = this.fragment.ticketTypeList;
                // With no ticket types loaded, no dialog opens; requestData is called instead, so
                // the user has to tap again once the data has arrived.
                if (ticketTypeEntities.size() > 0) {
                    InvoiceUploadFragment invoiceUploadFragment = this.fragment;
                    // The dialog is kept in firstSingleChooseDialog and preselects
                    // selectedTicketTypeIndex; callback type 2 falls into the ticket type branch
                    // of InvoiceUploadChoiceCallback.
                    invoiceUploadFragment.firstSingleChooseDialog = SingleChooseDialog.newInstance(ticketTypeEntities, invoiceUploadFragment.selectedTicketTypeIndex, false, false, false);
                    this.fragment.firstSingleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new InvoiceUploadChoiceCallback(this.fragment, 2));
                } else {
                    this.fragment.requestData();
                }
                break;
            case 2:
                int selectedDemandIndex = this.fragment.selectedDemandIndex;
                // Protocols belong to the selected demand, so nothing opens while
                // selectedDemandIndex is -1 (after a date change or an empty demand list) or when
                // that demand has no protocols.
                if (selectedDemandIndex >= 0) {
                    ArrayList<ProtocolEntity> protocolEntityList = (ArrayList) this.fragment.demandList.get(selectedDemandIndex).getProtocolList();
                    if (protocolEntityList != null && !protocolEntityList.isEmpty()) {
                        SingleChooseDialog.newInstance(protocolEntityList, -1, false, false, false).showWithListener(this.fragment.getChildFragmentManager(), new MultiTypeListener(5, this.fragment, protocolEntityList));
                        break;
                    }
                }
                break;
            case 3:
                ArrayList demandList3 = this.fragment.demandList;
                // An empty demand list shows a toast rather than an empty dialog; otherwise the
                // dialog is kept in secondSingleChooseDialog with the current demand preselected.
                if (demandList3.size() > 0) {
                    InvoiceUploadFragment invoiceUploadFragment2 = this.fragment;
                    invoiceUploadFragment2.secondSingleChooseDialog = SingleChooseDialog.newInstance(demandList3, invoiceUploadFragment2.selectedDemandIndex, false, false, false);
                    this.fragment.secondSingleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new InvoiceUploadChoiceCallback(this.fragment, 0));
                    break;
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                    break;
                }
            default:
                InvoiceUploadFragment.submitInvoice(this.fragment);
                break;
        }
    }
}
