/*
 * Dispatches clicks on the terminal display upload form by the mode fixed at construction. Modes 0
 * and 3 open single-choice dialogs over demandList and customerTypeList. Each keeps the dialog in
 * chooseDialog and routes the pick to TerminalDisplayUploadListener, modes 3 and 2. Mode 1 offers
 * the protocols of the selected demand. Mode 2 submits once the images allow it. Mode 4 opens
 * customer choice for the picked type. Any other mode loads the service config.
 */
package app.terminaldisplay.callbacks;

import android.view.View;

import app.util.ToastUtils;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import java.util.ArrayList;

public final class TerminalDisplayUploadClickListener implements View.OnClickListener {
    public final int mode;
    public final TerminalDisPlayUploadFragment fragment;

    public TerminalDisplayUploadClickListener(TerminalDisPlayUploadFragment terminalDisPlayUploadFragment, int mode) {
        this.mode = mode;
        this.fragment = terminalDisPlayUploadFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TerminalDisPlayUploadFragment terminalDisPlayUploadFragment = this.fragment;
        switch (mode) {
            case 0:
                ArrayList<DemandEntity> list = terminalDisPlayUploadFragment.demandList;
                // An empty list gets a toast instead of an empty dialog.
                // TerminalDisplayUploadSubscriber mode 0 fills demandList.
                if (list.size() > 0) {
                    terminalDisPlayUploadFragment.chooseDialog = SingleChooseDialog.newInstance(list, terminalDisPlayUploadFragment.selectedIndex, false, false, false);
                    // Listener mode 3 falls to the default branch of onIndexSelected, which sets
                    // selectedIndex and fills the target and its first protocol.
                    terminalDisPlayUploadFragment.chooseDialog.showWithListener(terminalDisPlayUploadFragment.getChildFragmentManager(), new TerminalDisplayUploadListener(terminalDisPlayUploadFragment, 3));
                    return;
                }
                ToastUtils.showInfo("暂无关联数据");
                return;
            case 1:
                int index = terminalDisPlayUploadFragment.selectedIndex;
                // selectedIndex is -1 until a demand is picked, and the time picker resets it to
                // -1. In that state the click opens nothing. A non-negative value must still be a
                // valid position in demandList.
                if (index >= 0) {
                    ArrayList<ProtocolEntity> list2 = (ArrayList) ((DemandEntity) terminalDisPlayUploadFragment.demandList.get(index)).getProtocolList();
                    if (list2 == null || list2.isEmpty()) {
                        return;
                    }
                    // -1 preselects no row. A demand with no protocols opens no dialog, and the
                    // pick goes to a listener built from 24, the fragment and this list.
                    SingleChooseDialog.newInstance(list2, -1, false, false, false).showWithListener(terminalDisPlayUploadFragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(24, terminalDisPlayUploadFragment, list2));
                    return;
                }
                return;
            case 2:
                // Submitting is allowed when there are no images at all, or once every image
                // reports uploaded. A set that is only partly uploaded gets a toast instead.
                if (terminalDisPlayUploadFragment.binding.uploadImg.getDataBeans().isEmpty()) {
                    terminalDisPlayUploadFragment.submit();
                    return;
                } else if (terminalDisPlayUploadFragment.binding.uploadImg.isAllUploaded()) {
                    terminalDisPlayUploadFragment.submit();
                    return;
                } else {
                    ToastUtils.showInfo("请上传图片或等待图片上传成功");
                    return;
                }
            case 3:
                ArrayList<CustomerTypeBean> list3 = terminalDisPlayUploadFragment.customerTypeList;
                if (list3.size() > 0) {
                    // selectedCustomerTypeIndex preselects the row chosen last time.
                    // TerminalDisplayUploadListener mode 2 sets it.
                    terminalDisPlayUploadFragment.chooseDialog = SingleChooseDialog.newInstance(list3, terminalDisPlayUploadFragment.selectedCustomerTypeIndex, false, false, false);
                    terminalDisPlayUploadFragment.chooseDialog.showWithListener(terminalDisPlayUploadFragment.getChildFragmentManager(), new TerminalDisplayUploadListener(terminalDisPlayUploadFragment, 2));
                    return;
                }
                ToastUtils.showInfo("暂无客户类型数据");
                return;
            case 4:
                // The tag holds the customer type id as a String, which
                // TerminalDisplayUploadListener mode 2 writes. A null tag means no type has been
                // picked yet.
                Object tag = terminalDisPlayUploadFragment.binding.formCustomerType.getTag();
                if (tag != null) {
                    // Request code 2 marks this result when ChooseCustomerFragment returns to the
                    // fragment.
                    terminalDisPlayUploadFragment.startForResult(ChooseCustomerFragment.newInstance((String) tag), 2);
                    return;
                } else {
                    ToastUtils.showDelayedTip("请选择客户类型");
                    return;
                }
            default:
                TerminalDisPlayUploadFragment.loadServiceConfig(terminalDisPlayUploadFragment);
                return;
        }
    }
}
