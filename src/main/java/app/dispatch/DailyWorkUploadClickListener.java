/*
 * Click listener whose action value selects what a tap on the upload form does. Action 0 opens a
 * picker over the fragment's demand list. Action 1 opens a picker over the protocols of the
 * currently selected demand. Action 2 submits once images allow it. Action 3 opens a picker over
 * work types. Any other value opens the date chooser. The pickers write their choice back into the
 * fragment through DailyWorkUploadPickerListener, and the protocol picker uses its own listener
 * instead.
 */
package app.dispatch;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkTypeBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class DailyWorkUploadClickListener implements View.OnClickListener {
    public final int action;
    public final DailyWorkUploadFragment fragment;

    public DailyWorkUploadClickListener(DailyWorkUploadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ArrayList<DemandEntity> list = fragment.demandList;
                if (list.size() > 0) {
                    // The dialog is kept on the fragment and opens with the current selectedIndex
                    // highlighted.
                    fragment.singleChooseDialog = SingleChooseDialog.newInstance(list, fragment.selectedIndex, false, false, false);
                    fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new DailyWorkUploadPickerListener(fragment, 0));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;
            }
            case 1: {
                int index = fragment.selectedIndex;
                // The index is -1 while no demand is chosen, including right after a date change,
                // so the protocol picker cannot open before a target is picked.
                if (index < 0) {
                    return;
                }
                DemandEntity demandEntity = fragment.demandList.get(index);
                ArrayList<ProtocolEntity> protocolEntities = (ArrayList<ProtocolEntity>) demandEntity.getProtocolList();
                // A demand without protocols opens nothing and shows no message.
                if (protocolEntities == null || protocolEntities.isEmpty()) {
                    return;
                }
                // Passing -1 opens the protocol picker with nothing preselected.
                SingleChooseDialog dialog = SingleChooseDialog.newInstance(protocolEntities, -1, false, false, false);
                dialog.showWithListener(fragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(23, fragment, protocolEntities));
                break;
            }
            case 2: {
                // Submit goes ahead when no image was added or when every added image has finished
                // uploading. Otherwise a toast asks the user to upload images or wait for the
                // uploads.
                if (fragment.binding.uploadImg.getDataBeans().isEmpty() || fragment.binding.uploadImg.isAllUploaded()) {
                    fragment.submit();
                } else {
                    ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
                }
                break;
            }
            case 3: {
                ArrayList<DailyWorkTypeBean> list = fragment.workTypeList;
                if (list.size() > 0) {
                    // This dialog is stored in the same singleChooseDialog field as the demand
                    // picker, so it replaces any earlier reference.
                    fragment.singleChooseDialog = SingleChooseDialog.newInstance(list, fragment.selectedWorkTypeIndex, false, false, false);
                    fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new DailyWorkUploadPickerListener(fragment, 1));
                } else {
                    ToastUtils.showDelayedMessage("暂无工作类型数据");
                }
                break;
            }
            default: {
                DailyWorkUploadFragment.chooseDate(fragment);
                break;
            }
        }
    }
}
