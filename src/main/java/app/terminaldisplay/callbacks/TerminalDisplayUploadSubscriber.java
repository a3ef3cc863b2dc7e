/*
 * Handles the upload screen's HTTP results, with one mode per request kind. Mode 0 appends fetched
 * demands and, when displayId is not positive, selects the first demand and its first protocol, or
 * clears the fields if there are none. Mode 1 closes the screen after a submit and posts a
 * RefreshEvent. Mode 2 appends customer types. Mode 3 stores the uploaded voice file and starts
 * recognition. Other modes append the recognized text to the note.
 */
package app.terminaldisplay.callbacks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class TerminalDisplayUploadSubscriber extends HttpSubscriber {
    public final int mode;
    public final TerminalDisPlayUploadFragment fragment;

    public TerminalDisplayUploadSubscriber(TerminalDisPlayUploadFragment terminalDisPlayUploadFragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = terminalDisPlayUploadFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        switch (this.mode) {
            case 0:
                ToastUtils.showInfo(str);
                return;
            case 1:
                ToastUtils.showInfo(str);
                return;
            case 2:
                // Customer type loading fails silently
                return;
            case 3:
                ToastUtils.showInfo(str);
                return;
            default:
                // The default mode is the recognition request, so its failures go to the log
                // rather than a toast.
                Log.e("Voice encode error:", str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        TerminalDisPlayUploadFragment terminalDisPlayUploadFragment = this.fragment;
        switch (mode) {
            case 0:
                List<DemandEntity> list = (List) obj;
                if (list != null) {
                    // Results are appended, so demandList must be cleared first, as the time
                    // picker does.
                    terminalDisPlayUploadFragment.demandList.addAll(list);
                }
                // A positive displayId skips the preselection and leaves the target and protocol
                // fields as they are.
                if (terminalDisPlayUploadFragment.displayId <= 0) {
                    List<DemandEntity> list2 = terminalDisPlayUploadFragment.demandList;
                    if (!list2.isEmpty()) {
                        // With one or more demands, the first is selected. For example, two
                        // demands give selectedIndex 0 and the first demand's first protocol.
                        terminalDisPlayUploadFragment.selectedIndex = 0;
                        DemandEntity demandEntity = list2.get(0);
                        List<ProtocolEntity> list3 = demandEntity.getProtocolList();
                        // This path shows getItem in the target field, while a manual pick shows
                        // getDemand.
                        terminalDisPlayUploadFragment.binding.formTarget.setText(demandEntity.getItem());
                        if (list3 == null || list3.isEmpty()) {
                            return;
                        }
                        ProtocolEntity protocolEntity = list3.get(0);
                        terminalDisPlayUploadFragment.binding.formProtocol.setText(protocolEntity.getName());
                        // The protocol id goes in the tag, the same place a manual pick writes it.
                        terminalDisPlayUploadFragment.binding.formProtocol.setTag(protocolEntity.getId());
                        return;
                    }
                    // No demands at all resets the selection to -1 and empties the fields, so the
                    // protocol click does nothing.
                    terminalDisPlayUploadFragment.selectedIndex = -1;
                    terminalDisPlayUploadFragment.binding.formTarget.setText("");
                    terminalDisPlayUploadFragment.binding.formProtocol.setText("");
                    terminalDisPlayUploadFragment.binding.formProtocol.setTag(null);
                    return;
                }
                return;
            case 1:
                terminalDisPlayUploadFragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                // RefreshEvent lets other EventBus subscribers reload after the submit succeeds.
                EventBus.getDefault().post(new RefreshEvent());
                return;
            case 2:
                CustomerTypeDTO customerTypeDTO = (CustomerTypeDTO) obj;
                // addAll appends without clearing, so each success adds its types after any
                // already loaded.
                terminalDisPlayUploadFragment.customerTypeList.addAll(customerTypeDTO.getCustomerTypeList());
                return;
            case 3:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) obj;
                // The voice tag holds the server file path, and it is set before updateSubmitState
                // runs. Recognition is then started with the file URL, not the path.
                terminalDisPlayUploadFragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                TerminalDisPlayUploadFragment.updateSubmitState(terminalDisPlayUploadFragment);
                TerminalDisPlayUploadFragment.recognizeVoice(terminalDisPlayUploadFragment, uploadVideoEntity.getFile_url());
                return;
            default:
                String str = (String) obj;
                // appendText adds the recognized text after whatever the note already holds.
                terminalDisPlayUploadFragment.binding.inputNote.appendText(str);
                return;
        }
    }
}
