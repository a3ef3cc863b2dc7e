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
        // demand's first contract is chosen by default, and with no contracts only the contract
        // text is blanked.
        fragment.selectedIndex = index;
        DemandEntity entity = fragment.items.get(index);

        fragment.binding.demandField.setText(entity.getDemand());
        fragment.binding.demandField.setTag(String.valueOf(entity.getDemand_id()));

        List<ProtocolEntity> list = entity.getProtocolList();
        if (list != null && !list.isEmpty()) {
            ProtocolEntity protocolEntity = list.get(0);
            fragment.binding.contractField.setTag(protocolEntity.getId());
            fragment.binding.contractField.setText(protocolEntity.getName());
        } else {
            fragment.binding.contractField.setText("");
        }

    }

    @Override
    public void onTimeSelected(long time) {
        // A new date makes the current demand list stale. The items, the selection and the
        // contract are reset before data for that date is requested.
        fragment.targetDate = time;

        fragment.binding.serviceDateField.setText(DateUtils2.formatDate(time));
        fragment.items.clear();

        fragment.binding.demandField.setText("");
        fragment.selectedIndex = -1;
        fragment.binding.contractField.setText("");
        fragment.binding.contractField.setTag(null);

        fragment.requestTargetData();
    }

}
