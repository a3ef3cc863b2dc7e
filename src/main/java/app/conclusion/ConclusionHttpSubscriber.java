/*
 * Handles the results of the conclusion screen's HTTP calls, with an action code chosen at
 * construction deciding how each result is applied to ConclusionFragment. Code 0 takes a voice
 * upload result and starts recognition. Code 1 appends recognised text to the note. Code 2 fills
 * the demand list and may preselect the first demand and protocol. Every other code finishes a
 * submission. Failures show the message as a toast, except code 1, which only writes it to the
 * log.
 */
package app.conclusion;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;
import event.ConclusionEvent;
import org.greenrobot.eventbus.EventBus;

public final class ConclusionHttpSubscriber extends HttpSubscriber {
    public final int action;
    public final ConclusionFragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        switch (action) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 1: {
                Log.e("Voice encode error:", msg);
                return;
            }
            case 2:
                ToastUtils.showDelayedMessage(msg);
                return;
            default:
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        int action = this.action;
        ConclusionFragment conclusionFragment = this.fragment;
        switch (action) {
            case 0: {
                UploadVideoEntity uploadBean = (UploadVideoEntity) data;
                // The uploaded file path is stored as the voice component's tag before
                // updateSubmitEnabled runs. Recognition then starts with the file URL, not the
                // path.
                conclusionFragment.binding.voiceComponent.setTag(uploadBean.getFile_path());
                ConclusionFragment.updateSubmitEnabled(conclusionFragment);
                ConclusionFragment.recognizeVoice(conclusionFragment, uploadBean.getFile_url());
                return;
            }
            case 1: {
                String castString = (String) data;
                // Recognised text is appended, so any existing note text is kept.
                conclusionFragment.binding.inputNote.appendText(castString);
                return;
            }
            case 2: {
                List<DemandEntity> demandBeans = (List<DemandEntity>) data;
                if (demandBeans != null) {
                    // Demands are added to what demandList already holds; a null result leaves the
                    // list unchanged.
                    conclusionFragment.demandList.addAll(demandBeans);
                }
                // Preselection happens only when recordId is 0 or less; with a positive recordId
                // the list is loaded without touching the form fields.
                if (conclusionFragment.recordId <= 0) {
                    List<DemandEntity> demandList = conclusionFragment.demandList;
                    if (demandList.isEmpty()) {
                        // With no demands, selectedIndex becomes -1 so the protocol picker stays
                        // inert, and the target and protocol fields are emptied.
                        conclusionFragment.selectedIndex = -1;
                        conclusionFragment.binding.formTarget.setText("");
                        conclusionFragment.binding.formProtocol.setText("");
                        conclusionFragment.binding.formProtocol.setTag(null);
                        return;
                    }
                    // Otherwise the first demand is selected, and its first protocol fills the
                    // protocol field if it has one. When it has no protocols, the protocol field
                    // is left as it was.
                    conclusionFragment.selectedIndex = 0;
                    DemandEntity demandEntity = demandList.get(0);
                    List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                    conclusionFragment.binding.formTarget.setText(demandEntity.getItem());
                    conclusionFragment.binding.formTarget.setTag(String.valueOf(demandEntity.getDemand_id()));
                    if (protocolList == null || protocolList.isEmpty()) {
                        return;
                    }
                    ProtocolEntity protocolEntity = protocolList.get(0);
                    conclusionFragment.binding.formProtocol.setText(protocolEntity.getName());
                    conclusionFragment.binding.formProtocol.setTag(protocolEntity.getId());
                    return;
                }
                return;
            }
            default:
                // The fragment is popped before the tip is shown and ConclusionEvent is
                // posted.
                conclusionFragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new ConclusionEvent());
                return;
        }
    }

    public ConclusionHttpSubscriber(ConclusionFragment conclusionFragment, FragmentActivity fragmentActivity, int action) {
        super(fragmentActivity);
        this.action = action;
        this.fragment = conclusionFragment;
    }
}
