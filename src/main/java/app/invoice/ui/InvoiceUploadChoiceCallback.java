/*
 * Receives picker results for the invoice upload form and writes them into the fragment's shared
 * state and binding. A date pick stores the time, resets the demand selection and the fields that
 * depend on it, empties demandList and asks the fragment for new target data. An index pick
 * selects either a demand (type 0) or a ticket type (any other type).
 */
package app.invoice.ui;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class InvoiceUploadChoiceCallback implements OnIndexSelectedListener, TimeSelectListener {
    // 0: demand chosen, otherwise: ticket type chosen
    public final int type;
    public final InvoiceUploadFragment fragment;

    public InvoiceUploadChoiceCallback(InvoiceUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // app.callback2.TimeSelectListener
    public final void onTimeSelected(long timeMillesecond) {
        // demandList is cleared before requestTargetData because InvoiceUploadSubscriber appends
        // demand results with addAll; without the clear, demands for the old date would stay mixed
        // with those for the new one. selectedDemandIndex becomes -1 so no stale index points into
        // the emptied list.
        this.fragment.invoiceTime = timeMillesecond;
        this.fragment.selectedDemandIndex = -1;
        this.fragment.binding.formTime.setText(DateUtils2.formatDate(timeMillesecond));
        this.fragment.binding.formTarget.setText("");
        this.fragment.binding.formProtocol.setText("");
        this.fragment.binding.formProtocol.setTag(null);
        this.fragment.demandList.clear();
        this.fragment.requestTargetData();
    }

    @Override // app.callback2.OnIndexSelectedListener
    public final void onIndexSelected(int index) {
        switch (this.type) {
            case 0:
                this.fragment.selectedDemandIndex = index;
                // index must be a valid position in demandList, since get throws otherwise.
                DemandEntity demandEntity = (DemandEntity) this.fragment.demandList.get(index);
                this.fragment.binding.formTarget.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                // With no protocols the contract text and tag are cleared. Otherwise the first
                // protocol is filled in automatically, with its id as the tag.
                if (protocolList == null || protocolList.isEmpty()) {
                    this.fragment.binding.formProtocol.setText("");
                    this.fragment.binding.formProtocol.setTag(null);
                    return;
                }
                this.fragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                this.fragment.binding.formProtocol.setText(protocolList.get(0).getName());
                return;
            default:
                this.fragment.selectedTicketTypeIndex = index;
                // The chosen ticket type's id is stored as the view's tag next to its displayed
                // name; a null entry leaves both untouched.
                TicketTypeEntity data = (TicketTypeEntity) this.fragment.ticketTypeList.get(index);
                if (data != null) {
                    this.fragment.binding.listTicket.setText(data.getType());
                    this.fragment.binding.listTicket.setTag(data.getId());
                    return;
                }
                return;
        }
    }
}
