/*
 * Receives picker results for PlanUploadFragment: a chosen date, or an index chosen from either
 * the plan type list (mode 0) or the demand list (any other mode). Choosing a type stores the
 * index and writes the type's name and id into the type field. Choosing a demand stores the index,
 * shows the demand as the target and defaults the contract to its first protocol. Choosing a date
 * resets all demand state and then calls loadServerTime.
 */
package app.plan.ui;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanTypeDTO;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.Date;
import java.util.List;

public final class PlanUploadChoiceCallback implements OnIndexSelectedListener, TimeSelectListener {
    // 0 handles the plan type choice, anything else the demand choice
    public final int mode;
    public final PlanUploadFragment fragment;

    public PlanUploadChoiceCallback(PlanUploadFragment planUploadFragment, int i) {
        this.mode = i;
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onTimeSelected(long j) {
        // The millisecond timestamp is shown formatted as a day and also kept in createTime.
        this.fragment.binding.formTime.setText(DateUtils2.formatDay(new Date(j)));
        this.fragment.createTime = j;
        // A new date invalidates the current demand choice. The target, the selected index, the
        // demand list and the contract are all cleared before loadServerTime is called.
        this.fragment.binding.formTarget.setText("");
        this.fragment.selectedDemandIndex = -1;
        this.fragment.demandList.clear();
        this.fragment.binding.formProtocol.setText("");
        this.fragment.binding.formProtocol.setTag(null);
        this.fragment.loadServerTime();
    }

    @Override
    public final void onIndexSelected(int i) {
        PlanUploadFragment planUploadFragment;
        switch (this.mode) {
            case 0:
                planUploadFragment = this.fragment;
                planUploadFragment.selectedTypeIndex = i;
                // The index comes from the picker built over planTypeList. A null entry at that
                // index leaves the type field unchanged.
                PlanTypeDTO.PlanTypeBean planTypeBean = (PlanTypeDTO.PlanTypeBean) planUploadFragment.planTypeList.get(i);
                if (planTypeBean != null) {
                    planUploadFragment.binding.formType.setText(planTypeBean.getItem());
                    planUploadFragment.binding.formType.setTag(Integer.valueOf(planTypeBean.getId()));
                    return;
                }
                return;
            default:
                planUploadFragment = this.fragment;
                planUploadFragment.selectedDemandIndex = i;
                // A negative index only records that no demand is selected and leaves the form
                // fields as they are.
                if (i >= 0) {
                    DemandEntity demandEntity = (DemandEntity) planUploadFragment.demandList.get(i);
                    planUploadFragment.binding.formTarget.setText(demandEntity.getDemand());
                    List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                    // The demand's first protocol becomes the contract by default and submit state
                    // is rechecked. Without protocols the contract text and tag are cleared.
                    if (protocolList != null && !protocolList.isEmpty()) {
                        ProtocolEntity protocolEntity = protocolList.get(0);
                        planUploadFragment.binding.formProtocol.setTag(protocolEntity.getId());
                        planUploadFragment.binding.formProtocol.setText(protocolEntity.getName());
                        planUploadFragment.checkSubmit();
                        return;
                    }
                    planUploadFragment.binding.formProtocol.setText("");
                    planUploadFragment.binding.formProtocol.setTag(null);
                    return;
                }
                return;
        }
    }
}
