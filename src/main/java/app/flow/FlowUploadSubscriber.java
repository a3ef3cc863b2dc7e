/*
 * Handles the replies to the flow upload screen's requests, and mode tells which request answered.
 * Mode 0 appends demand targets and, for a new record, selects the first one with its first
 * protocol. Modes 2 and 3 fill the flow type and customer type lists. Mode 4 stores an uploaded
 * voice file and starts recognition. Mode 1 closes the screen after a submit, and other modes
 * append recognized text to the note. Failures show a toast for modes 0, 1 and 4, are ignored for
 * 2 and 3, and are logged otherwise.
 */
package app.flow;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowRequestDTO;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.FlowChangedEvent;
import app.util.ToastUtils;

import java.util.List;

public final class FlowUploadSubscriber extends HttpSubscriber {

    public final FlowUploadFragment uploadFragment;
    public final int mode;

    public FlowUploadSubscriber(FlowUploadFragment uploadFragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void onSuccess(Object t) {
        switch (mode) {
            case 0:
                List<DemandEntity> list = (List<DemandEntity>) t;
                if (list != null) {
                    // Results are appended, so the caller clears demandList before fetching.
                    uploadFragment.demandList.addAll(list);
                }
                // A flowId of zero or less marks a new record, so the first target is selected
                // automatically. For an existing record the list is filled but the form fields are
                // left unchanged.
                if (uploadFragment.flowId <= 0) {
                    List<DemandEntity> demandList = uploadFragment.demandList;
                    if (demandList.isEmpty()) {
                        // With no targets, -1 keeps the protocol picker from opening, and the
                        // target and protocol fields are cleared.
                        uploadFragment.selectedIndex = -1;
                        uploadFragment.binding.formTarget.setText("");
                        uploadFragment.binding.formProtocol.setText("");
                        uploadFragment.binding.formProtocol.setTag(null);
                    } else {
                        uploadFragment.selectedIndex = 0;
                        DemandEntity demandEntity = demandList.get(0);
                        List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                        uploadFragment.binding.formTarget.setText(demandEntity.getItem());

                        // If the first target has no protocols, the protocol text and tag are left
                        // as they were.
                        if (protocolList != null && !protocolList.isEmpty()) {
                            ProtocolEntity item = protocolList.get(0);
                            uploadFragment.binding.formProtocol.setText(item.getName());
                            uploadFragment.binding.formProtocol.setTag(item.getId());
                        }
                    }
                }
                break;
            case 4:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) t;
                // The server file path goes into the voice component's tag before
                // updateSubmitState runs. Recognition uses the file URL instead of the path.
                uploadFragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                FlowUploadFragment.updateSubmitState(uploadFragment);
                FlowUploadFragment.recognizeVoice(uploadFragment, uploadVideoEntity.getFile_url());
                break;
            case 3:
                CustomerTypeDTO dto = (CustomerTypeDTO) t;
                // The types are appended to the list, not replaced.
                uploadFragment.customerTypeList.addAll(dto.getCustomerTypeList());
                break;
            case 2:
                FlowRequestDTO requestDTO = (FlowRequestDTO) t;
                uploadFragment.flowTypeList.addAll(requestDTO.getTypeList());
                break;
            case 1:
                // After a successful submit the screen closes, and a FlowChangedEvent is posted so
                // subscribers can refresh.
                uploadFragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new FlowChangedEvent());
                break;
            default:
                // The reply is treated as recognized text and appended to the note input.
                String content = (String) t;
                uploadFragment.binding.inputNote.appendText(content);
                break;
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        switch (mode) {
            case 0:
                ToastUtils.showInfo(errorMsg);
                break;
            case 1:
                ToastUtils.showInfo(errorMsg);
                break;
            case 2:
            case 3:
                break;
            case 4:
                ToastUtils.showInfo(errorMsg);
                break;
            default:
                Log.e("Voice encode error:", errorMsg);
                break;
        }
    }


}
