/*
 * Handles clicks on the service record form, with the mode fixed at construction choosing the
 * action. Mode 2 loads the daily configuration. Mode 1 offers the protocols of the selected
 * demand, and mode 0 offers the demand list. Any other mode submits the form once its images allow
 * it. Picks made in these dialogs are written back into the fragment's binding tags and selection
 * index, and a protocol pick also triggers updateRecord.
 */
package app.servicerecord;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;

import app.util.ToastUtils;

import java.util.ArrayList;

public final class ServiceRecordClickListener implements View.OnClickListener {
    public final ServiceRecordFragment fragment;
    public final int mode;

    public ServiceRecordClickListener(ServiceRecordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 2:
                ServiceRecordFragment.loadConfig(fragment);
                break;
            case 1:
                // A negative index means no demand is chosen, as after ServiceRecordSelectListener
                // resets it to -1 on a new date. In that case the click does nothing.
                if (fragment.selectedDemandIndex >= 0){
                    ArrayList<ProtocolEntity> protocols = (ArrayList<ProtocolEntity>) fragment.demands.get(fragment.selectedDemandIndex).getProtocolList();
                    if (protocols != null && !protocols.isEmpty()){
                        SingleChooseDialog.newInstance(protocols, -1, false, false, false)
                                .showWithListener(fragment.getChildFragmentManager(),
                                        choose -> {
                                            ProtocolEntity protocol
                                                    = protocols.get((int) choose);
                                            fragment.binding.formProtocol.setText(protocol.getName());
                                            fragment.binding.formProtocol.setTag(protocol.getId());
                                            fragment.updateRecord();
                                        });
                    }
                }
                break;
            case 0:
                ArrayList<DemandEntity> demandList = fragment.demands;
                if (demandList.size() > 0){
                    // The dialog is stored on the fragment and opens with the current selection
                    // already marked. The chosen index goes to
                    // ServiceRecordSelectListener.onIndexSelected.
                    fragment.chooseDialog = SingleChooseDialog.newInstance(demandList, fragment.selectedDemandIndex, false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                            new ServiceRecordSelectListener(fragment));
                }else {
                    ToastUtils.showInfo("暂无关联数据");
                }
                break;
            default:
                // Submitting is allowed when no images were added, or when every added image has
                // finished uploading. Otherwise a toast asks the user to upload or wait.
                if (fragment.binding.uploadImg.getDataBeans().isEmpty()){
                    fragment.submit();
                } else {
                    if (fragment.binding.uploadImg.isAllUploaded()){
                        fragment.submit();
                    }else {
                        ToastUtils.showInfo("请上传图片或等待图片上传成功");
                    }
                }
                break;
        }
    }
}
