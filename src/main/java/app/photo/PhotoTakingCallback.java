/*
 * Receives the pickers' results for PhotoTakingFragment and writes them into its fields and
 * binding. A new service date resets everything that depends on the demand and asks for fresh
 * demand data. With kind 0 a picked index selects a demand and preselects its first protocol, and
 * with any other kind it selects a ticket type. PhotoTakingClickListener creates these callbacks
 * with kind 0 for the demand dialog and kind 2 for the ticket dialog.
 */
package app.photo;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class PhotoTakingCallback implements OnIndexSelectedListener, TimeSelectListener {
    // 0 handles the demand choice, any other value handles the ticket type choice.
    public final int kind;
    public final PhotoTakingFragment fragment;

    public PhotoTakingCallback(PhotoTakingFragment photoTakingFragment, int kind) {
        this.kind = kind;
        this.fragment = photoTakingFragment;
    }

    /**
     * Stores the raw time and shows it formatted. It then sets selectedDemandIndex to -1, empties
     * demandList and clears the target and protocol fields before requestTargetData runs, so no
     * demand chosen for the old date remains while the new list loads. The -1 is also what stops
     * the protocol click handler from opening its dialog.
     */
    @Override // app.callback2.TimeSelectListener
    public final void onTimeSelected(long time) {
        PhotoTakingFragment photoTakingFragment = this.fragment;
        photoTakingFragment.createdTime = time;
        photoTakingFragment.binding.formTime.setText(DateUtils2.formatDate(time));
        photoTakingFragment.selectedDemandIndex = -1;
        photoTakingFragment.demandList.clear();
        photoTakingFragment.binding.formTarget.setText("");
        photoTakingFragment.binding.formProtocol.setText("");
        photoTakingFragment.binding.formProtocol.setTag(null);
        photoTakingFragment.requestTargetData();
    }

    @Override // app.callback2.OnIndexSelectedListener
    public final void onIndexSelected(int index) {
        switch (this.kind) {
            case 0:
                PhotoTakingFragment photoTakingFragment = this.fragment;
                photoTakingFragment.selectedDemandIndex = index;
                // A negative index is still saved as the selection, but the fields keep their
                // current text.
                if (index < 0) {
                    return;
                }
                DemandEntity demandEntity = photoTakingFragment.demandList.get(index);
                photoTakingFragment.binding.formTarget.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                // Without protocols, the protocol text and tag are cleared. Otherwise the first
                // protocol is preselected.
                if (protocolList == null || protocolList.isEmpty()) {
                    photoTakingFragment.binding.formProtocol.setText("");
                    photoTakingFragment.binding.formProtocol.setTag(null);
                    return;
                }
                photoTakingFragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                photoTakingFragment.binding.formProtocol.setText(protocolList.get(0).getName());
                return;
            // No negative check is made here, so the index must lie inside itemList. A null entry
            // updates selectedItemIndex but leaves the ticket text and tag unchanged. Otherwise
            // the tag carries the type id and the text its type name.
            default:
                PhotoTakingFragment photoTakingFragment2 = this.fragment;
                photoTakingFragment2.selectedItemIndex = index;
                TicketTypeEntity ticketTypeEntity = photoTakingFragment2.itemList.get(index);
                if (ticketTypeEntity != null) {
                    photoTakingFragment2.binding.listTicket.setText(ticketTypeEntity.getType());
                    photoTakingFragment2.binding.listTicket.setTag(ticketTypeEntity.getId());
                    return;
                }
                return;
        }
    }
}
