/*
 * Click handler for the inventory upload form; the mode chosen at construction selects the action.
 * The actions are picking a demand, its protocol or a customer type in a SingleChooseDialog,
 * choosing a customer, uploading files, or by default requesting the service config. Demand and
 * customer-type choices return through InventoryUploadChoiceListener and update the fragment
 * fields that later clicks read.
 */
package inventory.upload;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import java.util.ArrayList;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

public final class InventoryUploadClickListener implements View.OnClickListener {
    public final int mode;

    public final InventoryUploadFragment fragment;

    public InventoryUploadClickListener(InventoryUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 4: {
                Object tag = fragment.binding.formCustomerType.getTag();
                // The tag is the customer-type id string set when a type is chosen, so a type must
                // be picked before a customer.
                if (tag != null) {
                    ChooseCustomerFragment targetFragment = ChooseCustomerFragment.newInstance((String) tag);
                    // request code 2: choose customer
                    fragment.startForResult(targetFragment, 2);
                } else {
                    ToastUtils.showDelayedTip("请选择客户类型");
                }
                break;
            }
            case 3: {
                ArrayList<CustomerTypeBean> list = fragment.customerTypeList;
                if (list.size() > 0) {
                    fragment.singleChooseDialog = SingleChooseDialog.newInstance(list, fragment.selectedCustomerTypeIndex, false, false, false);
                    // Listener mode 3 falls into the customer-type branch of
                    // InventoryUploadChoiceListener; the dialog is kept on the fragment.
                    fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new InventoryUploadChoiceListener(fragment, 3));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                break;
            }
            case 2:
                // Without an attached file the upload never starts and only a toast is shown;
                // completion goes to VoiceRecordCallback.
                if (fragment.binding.formFile.hasFiles()) {
                    fragment.binding.formFile.uploadFiles(new VoiceRecordCallback(fragment));
                } else {
                    ToastUtils.showDelayedMessage("请上传电子版文件或者拍照截图");
                }
                break;
            case 1: {
                int selectedIndex = fragment.selectedIndex;
                // A demand must be chosen first; with none, or with a demand that has no
                // protocols, the click does nothing and shows no message.
                if (selectedIndex >= 0) {
                    DemandEntity entity = fragment.demandList.get(selectedIndex);
                    ArrayList<ProtocolEntity> list = (ArrayList<ProtocolEntity>) entity.getProtocolList();
                    if (list != null && !list.isEmpty()) {
                        // Unlike the other pickers, no protocol is preselected (-1), and the
                        // dialog is not stored on the fragment.
                        SingleChooseDialog dialog = SingleChooseDialog.newInstance(list, -1, false, false, false);
                        dialog.showWithListener(fragment.getChildFragmentManager(), new MultiTypeListener(4, fragment, list));
                    }
                }
                break;
            }
            case 0: {
                ArrayList<DemandEntity> list = fragment.demandList;
                if (list.size() > 0) {
                    // The current demand index is preselected, and listener mode 2 writes the new
                    // choice and its first protocol back.
                    fragment.singleChooseDialog = SingleChooseDialog.newInstance(list, fragment.selectedIndex, false, false, false);
                    fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new InventoryUploadChoiceListener(fragment, 2));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;
            }
            default: {
                // Any mode outside 0 to 4 requests the service configuration.
                InventoryUploadFragment.requestServiceConfig(fragment);
                break;
            }
        }
    }
}
