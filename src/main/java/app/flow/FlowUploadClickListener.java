/*
 * Handles taps on the flow upload form, and mode chooses the action. Modes 0 and 3 and the default
 * open single-choice pickers over demandList, customerTypeList and flowTypeList. Each picker
 * preselects the stored index and reports to FlowUploadCallback modes 3, 4 and 1; an empty list
 * shows a toast instead. Mode 1 opens the protocol picker for the selected demand, and mode 2
 * uploads the attached files. Mode 4 opens customer choice for the chosen type, and mode 5 loads
 * the flow config.
 */
package app.flow;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class FlowUploadClickListener implements View.OnClickListener {

    public final FlowUploadFragment uploadFragment;
    public final int mode;

    public FlowUploadClickListener(FlowUploadFragment uploadFragment, int mode) {
        this.mode = mode;
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void onClick(View v) {
        FlowUploadFragment uploadFragment = this.uploadFragment;
        switch (mode) {
            case 0:
                ArrayList demandList = uploadFragment.demandList;
                if (demandList.size() > 0) {
                    uploadFragment.singleChooseDialog = SingleChooseDialog.newInstance(demandList, uploadFragment.selectedIndex, false, false, false);
                    uploadFragment.singleChooseDialog.showWithListener(uploadFragment.getChildFragmentManager(), new FlowUploadCallback(uploadFragment, 3));
                } else {
                    ToastUtils.showInfo("暂无关联数据");
                }
                break;
            case 1:
                int index = uploadFragment.selectedIndex;
                // A negative selectedIndex means no target is chosen, so nothing opens. A target
                // with a null or empty protocol list does nothing as well.
                if (index >= 0) {
                    DemandEntity demandEntity = (DemandEntity) uploadFragment.demandList.get(index);
                    ArrayList<ProtocolEntity> list = (ArrayList) demandEntity.getProtocolList();
                    if (list != null && !list.isEmpty()) {
                        // The protocol picker opens with no preselection (-1) and reports through
                        // MultiTypeListener code 3, along with the same list.
                        SingleChooseDialog.newInstance(list, -1, false, false, false).showWithListener(uploadFragment.getChildFragmentManager(), new MultiTypeListener(3, uploadFragment, list));
                    }
                }
                break;
            case 2:
                // Submitting needs at least one attached file. VoiceRecordCallback is passed as
                // the upload callback, and its onUploaded hands the result to submitFlow.
                if (uploadFragment.binding.formFile.hasFiles()) {
                    uploadFragment.binding.formFile.uploadFiles(new VoiceRecordCallback(uploadFragment));
                } else {
                    ToastUtils.showInfo("请上传电子版文件或者拍照截图");
                }
                break;
            case 3:
                ArrayList customerTypeList = uploadFragment.customerTypeList;
                if (customerTypeList.size() > 0) {
                    uploadFragment.singleChooseDialog = SingleChooseDialog.newInstance(customerTypeList, uploadFragment.selectedCustomerTypeIndex, false, false, false);
                    uploadFragment.singleChooseDialog.showWithListener(uploadFragment.getChildFragmentManager(), new FlowUploadCallback(uploadFragment, 4));
                } else {
                    ToastUtils.showInfo("暂无客户类型数据");
                }
                break;
            case 4:
                Object tag = uploadFragment.binding.formCustomerType.getTag();
                // The tag holds the customer-type id string set by FlowUploadCallback, and without
                // it no customers can be listed. The chosen customer comes back under request code
                // 2.
                if (tag != null) {
                    uploadFragment.startForResult(ChooseCustomerFragment.newInstance((String) tag), 2);
                } else
                    ToastUtils.showDelayedTip("请选择客户类型");

                break;
            case 5:
                FlowUploadFragment.loadFlowConfig(uploadFragment);
                break;
            default:
                ArrayList sceneList = uploadFragment.flowTypeList;
                // The flow-type picker lists flowTypeList, preselects selectedFlowTypeIndex and reports to
                // FlowUploadCallback mode 1.
                if (sceneList.size() > 0) {
                    uploadFragment.singleChooseDialog = SingleChooseDialog.newInstance(sceneList, uploadFragment.selectedFlowTypeIndex, false, false, false);
                    uploadFragment.singleChooseDialog.showWithListener(uploadFragment.getChildFragmentManager(), new FlowUploadCallback(uploadFragment, 1));
                } else {
                    ToastUtils.showInfo("暂无客户类型数据");
                }
                break;
        }
    }

}
