/*
 * Receives the user's picks from the demand chooser and the date picker and writes them into
 * TSFragment's form. Picking a demand stores its index and fills the target and contract fields.
 * Picking a date stores it, shows it formatted, clears the current demand list and selection, then
 * asks the fragment to load demands again.
 */
package app.ts.history;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;

import java.util.List;

import app.util.DateUtils2;

public final class TSSelectionListener implements OnIndexSelectedListener, TimeSelectListener {
    public final TSFragment fragment;

    public TSSelectionListener(TSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int index) {
        // index must lie within fragment.items. The demand id is stored as a String tag. The
        // demand's first contract is chosen by default, and with no contracts the contract
        // text and tag are cleared.
        fragment.selectedIndex = index;
        DemandEntity entity = fragment.items.get(index);

        fragment.binding.formTarget.setText(entity.getDemand());
        fragment.binding.formTarget.setTag(String.valueOf(entity.getDemand_id()));

        List<ProtocolEntity> list = entity.getProtocolList();
        if (list != null && !list.isEmpty()) {
            ProtocolEntity protocolEntity = list.get(0);
            fragment.binding.formProtocol.setTag(protocolEntity.getId());
            fragment.binding.formProtocol.setText(protocolEntity.getName());
        } else {
            fragment.binding.formProtocol.setText("");
            fragment.binding.formProtocol.setTag(null);
        }

    }

    @Override
    public void onTimeSelected(long time) {
        // A new date invalidates the demand list, so items is emptied and selectedIndex reset to
        // -1 before reloading. TSLoadSubscriber mode 1 appends to items, so without the clear the
        // old demands would remain beside the new ones.
        fragment.targetDate = time;

        fragment.binding.formTime.setText(DateUtils2.formatDate(time));
        fragment.items.clear();

        fragment.binding.formTarget.setText("");
        fragment.selectedIndex = -1;
        fragment.binding.formProtocol.setText("");
        fragment.binding.formProtocol.setTag(null);

        fragment.requestTargetData();
    }

}
