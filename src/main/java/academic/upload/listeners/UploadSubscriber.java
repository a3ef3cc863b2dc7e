/*
 * Receives HTTP results for the academic upload page, and kind picks how a response is read. Kind
 * 0 appends demands and may preselect the first one, and 1 closes the page after a successful
 * submit. Kinds 2 and 3 fill the lists the type pickers show, 4 handles an uploaded voice file,
 * and any other kind appends a text result to the note field. Each branch casts the response to
 * the type its kind expects, so each subscriber must be paired with the matching request.
 */
package academic.upload.listeners;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicRequestDTO;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.academic.entity.AttachTypeBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import event.PopBackEvent;
import app.util.ToastUtils;

public final class UploadSubscriber extends HttpSubscriber {
    private final int kind;
    private final AcademicUploadFragment fragment;

    public UploadSubscriber(AcademicUploadFragment fragment,FragmentActivity activity,int kind) {
        super(activity);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind){
            case 0:
                List<DemandEntity> demandEntityList = (List<DemandEntity>) o;
                if (demandEntityList != null) {
                    fragment.demandList.addAll(demandEntityList);
                }
                // When pageIndex is zero or below, the form is brought in line with the list. An
                // empty list clears it and sets the index to -1. Otherwise it shows the first
                // demand and that demand's first protocol.
                if (fragment.pageIndex <= 0) {
                    List<DemandEntity> demandEntityList1 = fragment.demandList;
                    if (demandEntityList1.isEmpty()) {
                        fragment.selectedDemandIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    } else {
                        fragment.selectedDemandIndex = 0;
                        DemandEntity demandEntity = demandEntityList1.get(0);
                        List<ProtocolEntity> protocolEntityList = demandEntity.getProtocolList();
                        fragment.binding.formTarget.setText(demandEntity.getItem());
                        if (protocolEntityList != null && !protocolEntityList.isEmpty()) {
                            fragment.binding.formProtocol.setText(protocolEntityList.get(0).getName());
                            fragment.binding.formProtocol.setTag(protocolEntityList.get(0).getId());
                        }
                    }
                }
                return;
            case 1:
                // The page is popped first; then the tip is shown and a PopBackEvent is posted on
                // the default EventBus.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new PopBackEvent());
                return;
            case 2:
                AcademicRequestDTO academicRequestDTO = (AcademicRequestDTO) o;
                List<AcademicTypeBean> academicTypeBeans = academicRequestDTO.getTypeList();
                // Lists are appended, not replaced, and both getters must return non-null lists
                // for addAll.
                fragment.academicTypeList.addAll(academicTypeBeans);

                List<AttachTypeBean> attachTypeBeans = academicRequestDTO.getAttachTypeBeans();
                fragment.attachTypeList.addAll(attachTypeBeans);
                return;
            case 3:
                CustomerTypeDTO customerTypeDTO = (CustomerTypeDTO) o;
                List<CustomerTypeBean> customerTypeList = customerTypeDTO.getCustomerTypeList();

                fragment.customerTypeList.addAll(customerTypeList);
                return;
            case 4:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) o;
                // The server file path is kept on the voice component's tag before
                // updateSubmitState runs. recognizeVoice then gets the file URL, not that path.
                fragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                AcademicUploadFragment.updateSubmitState(fragment);
                // 设置视频地址
                AcademicUploadFragment.recognizeVoice(fragment,uploadVideoEntity.getFile_url());
                return;
            default:
                String result = (String) o;
                // The text is appended after whatever note text is already entered.
                fragment.binding.inputNote.appendText(result);
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        switch (kind){
            case 0:
                ToastUtils.showDelayedMessage(errorMsg);
                return;
            case 1:
                ToastUtils.showDelayedMessage(errorMsg);
                return;
            case 2:
            case 3:
                // Failures of the type list requests are silent; the pickers then report an empty
                // list when opened.
                return;
            case 4:
                ToastUtils.showDelayedMessage(errorMsg);
                return;
            default:
                // Failures of the default kind are only logged, so the user sees nothing.
                Log.e("Voice encode error:", errorMsg);
        }
    }
}
