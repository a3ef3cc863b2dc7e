/*
 * Handles replies for the brand upload form, with mode choosing the request: demand list,
 * submission, audio upload, customer types or voice recognition text. Success results are written
 * into the fragment's lists and bound views, and a successful submission closes the form and posts
 * a BrandRefreshEvent. Failures toast, except for customer types, which are silent, and voice
 * recognition, which is only logged.
 */
package brand.callback;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;
import brand.event.BrandRefreshEvent;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class BrandUploadSubscriber extends HttpSubscriber {
    public final BrandUploadFragment fragment;

    /**
     * Modes are 0 for submit, 1 for customer types, 2 for audio upload, 3 for recognised text, and
     * any other value for the demand list.
     */
    public final int mode;

    public BrandUploadSubscriber(BrandUploadFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object param) {
        switch (mode) {
            default:
                final List<DemandEntity> demandList = (List<DemandEntity>) param;
                if (null != demandList) {
                    // The reply is appended, not assigned, so the list must be cleared before the
                    // request, as choosing a new service date does.
                    fragment.demandList.addAll(demandList);
                }

                // Preselection happens only when brandId is zero or negative; with a positive id
                // the form fields are left as they are. A non-empty list selects demand 0 and its
                // first protocol, while an empty list resets the index to -1 and clears both
                // fields.
                if (fragment.brandId <= 0) {
                    ArrayList<DemandEntity> demanding = fragment.demandList;
                    if (demanding.isEmpty()) {
                        fragment.demandIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    } else {
                        // 获取协议列表
                        fragment.demandIndex = 0;

                        DemandEntity demandEntity = demanding.get(0);
                        List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                        fragment.binding.formTarget.setText(demandEntity.getItem());
                        if (null != protocolList && !protocolList.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolList.get(0);
                            fragment.binding.formProtocol.setText(protocolEntity.getName());
                            fragment.binding.formProtocol.setTag(protocolEntity.getId());
                        }
                    }

                }
                break;

            case 0:
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new BrandRefreshEvent());
                break;

            case 2:
                final UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) param;
                // The server file path is kept in the voice component's tag, and the submit state
                // is refreshed before recognition starts on the file URL.
                fragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                BrandUploadFragment.refreshSubmitState(fragment);
                BrandUploadFragment.recognizeVoice(fragment, uploadVideoEntity.getFile_url());
                break;

            case 1:
                final CustomerTypeDTO customerTypeDTO = (CustomerTypeDTO) param;
                // Customer types are appended to customerTypeList, so each successful reply adds
                // its entries.
                fragment.customerTypeList.addAll(customerTypeDTO.getCustomerTypeList());
                break;

            case 3:
                final String voicePath = (String) param;
                // The returned string goes to the note input through appendText, not setText.
                fragment.binding.inputNote.appendText(voicePath);
                break;
        }
    }

    @Override
    public final void onFail(int errCode, String errMessage) {
        switch (mode) {
            default:
                ToastUtils.showDelayedMessage(errMessage);
                break;

            case 0:
            case 2:
                ToastUtils.showDelayedMessage(errMessage);
                break;

            case 1:
                // Customer type failures are ignored without a message, leaving customerTypeList
                // as it was.
                break;

            case 3:
                Log.e("Voice encode error:", errMessage);
                break;
        }
    }
}
