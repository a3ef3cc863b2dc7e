/*
 * Receives the two picks made in an LUSFragment form and writes them into the fragment's shared
 * fields and views. A date pick stores the time, clears the demand list, the selected index and
 * the contract field, and then reloads the demand targets for that date. A demand pick records its
 * index, shows its name with its id as tag, and preselects its first contract.
 */
package app.callback;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class DemandSelectListener
        implements
        TimeSelectListener
        , OnIndexSelectedListener {
    public final LUSFragment fragment;

    public DemandSelectListener(LUSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelected(long time) {
        // 日期选择结果回调
        this.fragment.startTime = time;
        this.fragment.binding.formTime.setText(DateUtils2.formatDate(time));
        this.fragment.items.clear();
        this.fragment.binding.formTarget.setText("");
        // -1 means no demand is chosen; LusFragmentClickListener opens the contract list only when
        // selectedIndex is 0 or more.
        this.fragment.selectedIndex = -1;
        this.fragment.binding.formProtocol.setText("");
        this.fragment.binding.formProtocol.setTag(null);
        this.fragment.requestTargetData();
    }

    @Override
    public final void onIndexSelected(int dataIndex) {
        // 需求选择结果回调
        this.fragment.selectedIndex = dataIndex;
        // dataIndex must be a valid position in items, and the cast needs every item to be a
        // DemandEntity.
        DemandEntity entity = (DemandEntity) this.fragment.items.get(dataIndex);
        this.fragment.binding.formTarget.setText(entity.getDemand());
        this.fragment.binding.formTarget.setTag(String.valueOf(entity.getDemand_id()));
        List<ProtocolEntity> protocolList = entity.getProtocolList();
        // With no contracts, the contract text and tag are cleared.
        if (protocolList != null && !protocolList.isEmpty()) {
            ProtocolEntity protocolEntity = protocolList.get(0);
            // 默认选中合同第一个
            this.fragment.binding.formProtocol.setTag(protocolEntity.getId());
            this.fragment.binding.formProtocol.setText(protocolEntity.getName());
        } else {
            this.fragment.binding.formProtocol.setText("");
            this.fragment.binding.formProtocol.setTag(null);
        }
    }
}
