/*
 * Receives picker results for the upload form, with the mode fixed by the code that creates it.
 * For index selections, mode 0 means a demand and any other mode a meeting type. For time
 * selections, 1 means the start time, 3 the end time, and any other value the service date.
 * Picking a start time at once opens the end-time dialog with a new callback in mode 3. Picking a
 * service date resets all demand and protocol state and asks the fragment to fetch demands again.
 */
package app.meeting.congress;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.meeting.entities.ConferenceTypeBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.callback2.TimestampCallback;

import java.util.List;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class CongressOrgUploadPickerCallback implements OnIndexSelectedListener, TimestampCallback, TimeSelectListener {
    public final CongressOrgUploadFragment fragment;
    public final int mode;

    public CongressOrgUploadPickerCallback(CongressOrgUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int i) {
        switch (this.mode) {
            case 0:
                //选择会议标的
                this.fragment.selectedType = i;
                DemandEntity entity = this.fragment.demandList.get(i);
                this.fragment.binding.formCooperation.setText(entity.getDemand());
                // Picking a demand replaces the contract with that demand's first protocol, or
                // blanks it when there are none. This way the pair shown never mixes two demands.
                List<ProtocolEntity> binded = entity.getProtocolList();
                //默认选择第一条中标协议
                if (binded == null || binded.isEmpty()) {
                    this.fragment.binding.formContact.setText("");
                    this.fragment.binding.formContact.setTag(null);
                } else {
                    ProtocolEntity protocolEntity = binded.get(0);
                    this.fragment.binding.formContact.setTag(String.valueOf(protocolEntity.getId()));
                    this.fragment.binding.formContact.setText(protocolEntity.getName());
                }
                break;
            default:
                //选择会议类型
                ConferenceTypeBean bean = this.fragment.typeList.get(i);
                this.fragment.binding.formType.setText(bean.getItem());
                this.fragment.binding.formType.setTag(String.valueOf(bean.getId()));
                break;
        }
    }

    @Override
    public void onTimestamp(long timestamp) {
        // Both timestamp interfaces go to the same handler, so only the mode decides what the
        // value means.
        onTimeSelected(timestamp);
    }

    @Override
    public void onTimeSelected(long millis) {
        switch (this.mode) {
            case 1:
                //选择开始时间
                CongressOrgUploadFragment fragment = this.fragment;
                fragment.startTime = millis;
                fragment.binding.formTime.setText(DateUtils2.formatHourMinute(millis));
                // Tag true marks that a start is chosen and an end is still needed. The click
                // listener uses it to reopen only the end-time dialog.
                fragment.binding.formTime.setTag(true);
                DateChooseDialog.newInstance(false, "结束时间", 3, this.fragment.endTime)
                        .showDialog(this.fragment.getChildFragmentManager(), new CongressOrgUploadPickerCallback(this.fragment, 3));
                break;
            case 3:
                //选择结束时间
                this.fragment.endTime = millis;
                // The end must be strictly later than the start, so a 09:00 end after a 09:00
                // start fails this check. endTime is stored before the check, so a rejected end
                // still replaces the old one, while the tag stays true and the text keeps showing
                // only the start.
                if (this.fragment.startTime < millis) {
                    this.fragment.binding.formTime.setTag(false);
                    this.fragment.binding.formTime.setText(String.format("%1$s -- %2$s", DateUtils2.formatHourMinute(this.fragment.startTime), DateUtils2.formatHourMinute(this.fragment.endTime)));
                } else {
                    ToastUtils.showDelayedTip("会议开始时间不能大于结束时间");
                }
                break;
            default:
                //选择标的服务日期
                this.fragment.baseTime = millis;
                this.fragment.binding.formData.setText(DateUtils2.formatDate(millis));
                // Demands depend on the service date, so the list, the selection index and both
                // fields are reset before requestTargetData. Setting selectedType to -1 keeps the
                // protocol chooser closed until a new demand is picked.
                this.fragment.demandList.clear();
                this.fragment.binding.formCooperation.setText("");
                this.fragment.binding.formCooperation.setTag("");
                this.fragment.selectedType = -1;
                this.fragment.binding.formContact.setText("");
                this.fragment.binding.formContact.setTag(null);
                this.fragment.requestTargetData();
                break;
        }
    }
}
