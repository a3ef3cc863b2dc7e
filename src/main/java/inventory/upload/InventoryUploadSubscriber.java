/*
 * One HTTP result handler class shared by several requests of the inventory upload fragment; the
 * type given at construction decides how a response is applied. Type 0 loads the demand list and
 * may preselect a target and protocol. Type 1 ends a submit, type 2 adds customer types, and type
 * 3 stores an uploaded voice file and starts recognition. Any other type appends the response text
 * to the note input. Failure handling follows the same split by type.
 */
package inventory.upload;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import event.InventoryRefreshEvent;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class InventoryUploadSubscriber extends HttpSubscriber {
    /**
     * Chooses the branch in both onSuccess and onFail; it must match the request, because each
     * success branch casts the response to its own type.
     */
    public final int type;
    public final InventoryUploadFragment fragment;

    public InventoryUploadSubscriber(InventoryUploadFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object response) {
        int type = this.type;
        InventoryUploadFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // A null list leaves demandList unchanged. Otherwise the items are appended,
                // not swapped in.
                List<DemandEntity> demands = (List) response;
                if (demands != null) {
                    fragment.demandList.addAll(demands);
                }
                // Preselection runs only when inventoryId is 0 or below; otherwise the form fields
                // keep their current values.
                if (fragment.inventoryId <= 0) {
                    ArrayList<DemandEntity> demandList = fragment.demandList;
                    // With no demands, the selection index becomes -1 and the target field, the
                    // protocol field and the protocol tag are cleared.
                    if (demandList.isEmpty()) {
                        fragment.selectedIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                        return;
                    }
                    // Otherwise the first demand is picked. Its first protocol fills the protocol
                    // field and its id goes into the tag; a demand with no protocols leaves both
                    // as they were.
                    fragment.selectedIndex = 0;
                    DemandEntity demandEntity = demandList.get(0);
                    List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                    fragment.binding.formTarget.setText(demandEntity.getItem());
                    if (protocolList == null || protocolList.isEmpty()) {
                        return;
                    }
                    ProtocolEntity selectedProtocol = protocolList.get(0);
                    fragment.binding.formProtocol.setText(selectedProtocol.getName());
                    fragment.binding.formProtocol.setTag(selectedProtocol.getId());
                }
                return;
            case 1:
                // After a successful submit the page is popped, a success toast shows for 1.5 s,
                // and an InventoryRefreshEvent goes out on the default EventBus.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new InventoryRefreshEvent());
                return;
            case 2:
                CustomerTypeDTO customerType = (CustomerTypeDTO) response;
                fragment.customerTypeList.addAll(customerType.getCustomerTypeList());
                return;
            case 3:
                UploadVideoEntity videoEntity = (UploadVideoEntity) response;
                // The server file path is kept as the voice component's tag, then the submit
                // button is refreshed and the file URL is passed to recognizeVoice.
                fragment.binding.voiceComponent.setTag(videoEntity.getFile_path());
                InventoryUploadFragment.updateSubmitButton(fragment);
                InventoryUploadFragment.recognizeVoice(fragment, videoEntity.getFile_url());
                return;
        }
        // Any other type expects a String response, which is appended to the note input rather
        // than replacing it.
        String name = (String) response;
        fragment.binding.inputNote.appendText(name);
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        int type = this.type;
        switch (type) {
            case 0:
            case 1:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 2:
                // Customer type failures are silent.
                return;
            case 3:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
        }
        // Unlisted types only log the message under a voice encode tag, with no toast.
        Log.e("Voice encode error:", errorMessage);
    }
}
