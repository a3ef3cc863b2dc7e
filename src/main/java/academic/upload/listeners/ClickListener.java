/*
 * Handles taps on the academic upload form, and kind picks which field or action an instance
 * serves. Most kinds open a single-choice dialog over one of the fragment's lists, with the stored
 * index preselected. The result goes to a PickerCallback whose kind decides which selection index
 * and form view get updated. Other kinds submit the form, open the customer chooser or drive the
 * start and end time pickers. All state lives on the shared AcademicUploadFragment, so a picker
 * shows only what the upload subscribers have already loaded into its list.
 */
package academic.upload.listeners;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.academic.entity.AttachTypeBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 7 falls to the academic type picker in the
     * default branch.
     */
    private final int kind;
    private final AcademicUploadFragment fragment;

    public ClickListener(AcademicUploadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                ArrayList<DemandEntity> demandList = fragment.demandList;
                if (demandList.size() > 0) {
                    // The dialog is kept on the fragment. The chosen demand comes back through
                    // PickerCallback kind 6, which also presets the protocol field from that
                    // demand.
                    fragment.chooseDialog = SingleChooseDialog.newInstance(demandList, fragment.selectedDemandIndex, false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new PickerCallback(fragment,6));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                return;
            case 1:
                // A negative index means no demand is chosen yet, and choosing a date resets it to
                // -1. In that case there is no protocol list and the tap does nothing.
                if (fragment.selectedDemandIndex >=0) {
                    // The cast requires getProtocolList to return an ArrayList.
                    ArrayList<ProtocolEntity> protocolEntityList = (ArrayList<ProtocolEntity>) fragment.demandList
                            .get(fragment.selectedDemandIndex).getProtocolList();
                    if (protocolEntityList != null && !protocolEntityList.isEmpty()) {
                        // A preselect of -1 leaves no row highlighted. A null or empty list opens
                        // nothing and shows no message.
                        SingleChooseDialog.newInstance(protocolEntityList, -1, false, false, false)
                                .showWithListener(fragment.getChildFragmentManager(),
                                        new com.facebook.imagepipeline.cache.d(18,fragment,protocolEntityList));

                    }
                }
                return;
            case 2:
                // With no images the form submits at once; with images, every one must report
                // uploaded first.
                if (fragment.binding.uploadImg.getDataBeans().isEmpty()) {
                    fragment.submit();
                } else {
                    if (fragment.binding.uploadImg.isAllUploaded()) {
                        fragment.submit();
                    } else {
                        ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
                    }
                }
                return;
            case 3:
                ArrayList<CustomerTypeBean> customerTypeList = fragment.customerTypeList;
                if (customerTypeList.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(customerTypeList, fragment.selectedCustomerTypeIndex, false, false, false);
                    // Kind 7 is not a named case in PickerCallback.onIndexSelected, so its default
                    // branch stores the customer type and sets the id tag that kind 5 below reads.
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new PickerCallback(fragment,7));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                return;
            case 4:
                ArrayList<AttachTypeBean> attachTypeList = fragment.attachTypeList;
                if (attachTypeList.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(attachTypeList, fragment.selectedAttachTypeIndex, false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new PickerCallback(fragment,2));
                } else {
                    ToastUtils.showDelayedMessage("暂无活动对象数据");
                }
                return;
            case 5:
                // The tag holds the customer type id as a String and is set only once a customer
                // type has been picked, so null means none is chosen yet.
                String customerType = (String) fragment.binding.formCustomerType.getTag();
                if (customerType != null) {
                    // Request code 2 identifies this result when the chooser returns.
                    fragment.startForResult(ChooseCustomerFragment.newInstance(customerType), 2);
                } else {
                    ToastUtils.showDelayedTip("请选择客户类型");
                }
                return;
            case 6:
                AcademicUploadFragment.showDelayCalendar(fragment);
                return;
            case 7:
                // The tag has three states. It is null before any start time, true after a start
                // time is picked but before a valid end (PickerCallback kind 1), and false once a
                // full range is accepted (kind 3).
                Boolean isSetStartTime = (Boolean) fragment.binding.formTime.getTag();
                if (isSetStartTime == null) {
                    fragment.showStartDatePicker();
                } else {
                    // True means the end time is still missing or was rejected, so only the end
                    // picker reopens, for the same meeting date.
                    if (isSetStartTime) {
                        // 选择结束时间
                        DateChooseDialog.newInstance(false, "结束时间",
                                3, fragment.meetingDate)
                                .showDialog(fragment.getChildFragmentManager(), new PickerCallback(fragment,3));
                    } else {
                        // 重新选择开始时间
                        fragment.showStartDatePicker();
                    }
                }
                return;
            default:
                ArrayList<AcademicTypeBean> typeList = fragment.academicTypeList;
                if (typeList.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(typeList, fragment.selectedTypeIndex, false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new PickerCallback(fragment,5));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
        }
    }
}
