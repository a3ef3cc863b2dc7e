/*
 * Handles two different HTTP results for the upload fragment, selected by mode. Mode 0 receives
 * the demands for the chosen service date. For a new record it preselects the first demand and
 * that demand's first protocol into the form. Any other mode means a submission succeeded: it
 * shows a success tip, posts a DeleteSuccessEvent on the default EventBus and pops the fragment.
 */
package app.meeting.congress;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;
import events.DeleteSuccessEvent;
import org.greenrobot.eventbus.EventBus;

public final class CongressOrgSubmitSubscriber extends HttpSubscriber {
    public final CongressOrgUploadFragment fragment;
    public final int mode;

    public CongressOrgSubmitSubscriber(CongressOrgUploadFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (this.mode) {
            case 0:
                List<DemandEntity> demandEntities = (List<DemandEntity>) data;
                if (demandEntities != null) {
                    // Results are appended to the fragment's list rather than replacing it.
                    // CongressOrgUploadPickerCallback clears that list when a new service date is
                    // picked.
                    this.fragment.demandList.addAll(demandEntities);
                }
                // Defaults are applied only when meetingId is 0 or less. For an existing meeting
                // the form keeps whatever it already shows.
                if (this.fragment.meetingId <= 0) {
                    ArrayList<DemandEntity> demandList = this.fragment.demandList;
                    if (demandList.isEmpty()) {
                        this.fragment.selectedType = -1;
                        this.fragment.binding.formCooperation.setText("");
                        this.fragment.binding.formCooperation.setTag(null);
                        this.fragment.binding.formContact.setText("");
                        this.fragment.binding.formContact.setTag(null);
                    } else {
                        // selectedType is the index into demandList of the chosen demand. Here 0
                        // matches the entry shown, and the -1 set above means none is chosen; the
                        // protocol click handler checks for a negative value before indexing.
                        this.fragment.selectedType = 0;
                        DemandEntity entity = demandList.get(0);
                        List<ProtocolEntity> protocolEntityList = entity.getProtocolList();
                        this.fragment.binding.formCooperation.setText(entity.getItem());
                        this.fragment.binding.formCooperation.setTag(String.valueOf(entity.getDemand_id()));
                        // When the first demand has no protocols, the contact field keeps its
                        // previous text and tag.
                        if (protocolEntityList != null && !protocolEntityList.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolEntityList.get(0);
                            this.fragment.binding.formContact.setText(protocolEntity.getName());
                            this.fragment.binding.formContact.setTag(String.valueOf(protocolEntity.getId()));
                        }
                    }
                }
                break;
            default:
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new DeleteSuccessEvent());
                this.fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int i, String str) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                ToastUtils.showDelayedMessage(str);
                break;
        }
    }
}
