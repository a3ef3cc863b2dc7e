/*
 * Receives picks from the conclusion form's dialogs and writes them into ConclusionFragment. As an
 * index listener it selects a demand and fills the target and protocol fields from it. As a
 * timestamp callback its action code picks the field: code 0 validates and stores the end time,
 * and every other code passes the time to applyDate.
 */
package app.conclusion;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;

import java.util.List;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class ConclusionPickerCallback implements TimestampCallback, OnIndexSelectedListener {
    public final int action;
    public final ConclusionFragment fragment;

    @Override
    public final void onIndexSelected(int index) {
        ConclusionFragment conclusionFragment = this.fragment;
        // The index is used directly against demandList, so it must come from a dialog built on
        // that same list.
        conclusionFragment.selectedIndex = index;
        DemandEntity demandEntity = conclusionFragment.demandList.get(index);
        conclusionFragment.binding.formTarget.setText(demandEntity.getDemand());
        // The target field carries the demand id as a string in its tag, and the protocol field
        // carries the protocol id in its tag beside the visible text.
        conclusionFragment.binding.formTarget.setTag(String.valueOf(demandEntity.getDemand_id()));
        List<ProtocolEntity> protocols = demandEntity.getProtocolList();
        // When the demand has no protocols, the protocol text and tag are cleared.
        if (protocols != null && !protocols.isEmpty()) {
            conclusionFragment.binding.formProtocol.setTag(protocols.get(0).getId());
            conclusionFragment.binding.formProtocol.setText(protocols.get(0).getName());
        } else {
            conclusionFragment.binding.formProtocol.setText("");
            conclusionFragment.binding.formProtocol.setTag(null);
        }
    }

    @Override
    public final void onTimestamp(long startDate) {
        int action = this.action;
        ConclusionFragment conclusionFragment = this.fragment;
        switch (action) {
            case 0:
                // The end time must lie between selectedTime and now. A pick later than
                // System.currentTimeMillis() or earlier than selectedTime shows an error and
                // leaves createTime unchanged; a pick equal to selectedTime is accepted.
                if (startDate > System.currentTimeMillis()) {
                    ToastUtils.showError("截止时间不能大于当前时间");
                    return;
                } else if (startDate < conclusionFragment.selectedTime) {
                    ToastUtils.showError("截止时间要大于开始时间");
                    return;
                } else {
                    conclusionFragment.binding.tvEndTime.setText(DateUtils2.formatDate(startDate));
                    conclusionFragment.createTime = startDate;
                    return;
                }
            default:
                // Codes other than 0, such as the 2 used by the start-time dialog, go to
                // applyDate.
                ConclusionFragment.applyDate(conclusionFragment, startDate);
                return;
        }
    }

    public ConclusionPickerCallback(ConclusionFragment conclusionFragment, int action) {
        this.action = action;
        this.fragment = conclusionFragment;
    }
}
