/*
 * Writes the picks from the upload form's time picker and choice dialogs back into
 * TerminalDisPlayUploadFragment. A picked time stores startTime, clears the demand list, target
 * and protocol, and requests targets again. Index picks branch by mode: mode 0 navigates, mode 2
 * sets the customer type, and modes 1, 3 and any other fill the target and its first protocol from
 * demandList. onPositionSelected forwards to onIndexSelected, so both interfaces behave alike.
 */
package app.terminaldisplay.callbacks;

import android.os.Bundle;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.List;

public final class TerminalDisplayUploadListener implements PositionCallback, TimeSelectListener, OnIndexSelectedListener {
    public final int mode;
    public final TerminalDisPlayUploadFragment fragment;

    public TerminalDisplayUploadListener(TerminalDisPlayUploadFragment terminalDisPlayUploadFragment, int mode) {
        this.mode = mode;
        this.fragment = terminalDisPlayUploadFragment;
    }

    @Override
    public final void onTimeSelected(long time) {
        TerminalDisPlayUploadFragment terminalDisPlayUploadFragment = this.fragment;
        terminalDisPlayUploadFragment.startTime = time;
        terminalDisPlayUploadFragment.binding.formTime.setText(DateUtils2.formatDate(time));
        List<DemandEntity> list = terminalDisPlayUploadFragment.demandList;
        // Targets belong to the chosen time, so the old ones are dropped before requestTargetData
        // refills the list.
        list.clear();
        terminalDisPlayUploadFragment.binding.formTarget.setText("");
        // Resetting to -1 stops the protocol click from opening a dialog until a new target is
        // picked.
        terminalDisPlayUploadFragment.selectedIndex = -1;
        terminalDisPlayUploadFragment.binding.formProtocol.setText("");
        // A null protocol tag means no protocol is chosen.
        terminalDisPlayUploadFragment.binding.formProtocol.setTag(null);
        terminalDisPlayUploadFragment.requestTargetData();
    }

    @Override
    public final void onPositionSelected(int position) {
        onIndexSelected(position);
    }

    @Override
    public final void onIndexSelected(int index) {
        int mode = this.mode;
        TerminalDisPlayUploadFragment terminalDisPlayUploadFragment = this.fragment;
        switch (mode) {
            case 0:
                // Index 0 is the add-customer entry, which is given no customer type. Every other
                // index opens the history screen.
                if (index == 0) {
                    UrlRouter.startFragmentOnParent(terminalDisPlayUploadFragment, AddCustomerFragment.newInstanceWithCustomerType(null));
                    return;
                } else {
                    String title = terminalDisPlayUploadFragment.title;
                    TerminalDisplayHistoryFragment terminalDisplayHistoryFragment = new TerminalDisplayHistoryFragment();
                    Bundle bundle = new Bundle();
                    // The history screen gets this fragment's title, plus "记录" as an extra title.
                    bundle.putString("title", title);
                    bundle.putString("title_extra", "记录");
                    terminalDisplayHistoryFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(terminalDisPlayUploadFragment, terminalDisplayHistoryFragment);
                    return;
                }
            case 1:
            // Mode 1, mode 3 and any unknown mode all land here. The index is a position in
            // demandList and must be in range.
            default:
                terminalDisPlayUploadFragment.selectedIndex = index;
                DemandEntity demandEntity = (DemandEntity) terminalDisPlayUploadFragment.demandList.get(index);
                terminalDisPlayUploadFragment.binding.formTarget.setText(demandEntity.getDemand());
                List<ProtocolEntity> list = demandEntity.getProtocolList();
                if (list == null || list.isEmpty()) {
                    terminalDisPlayUploadFragment.binding.formProtocol.setText("");
                    terminalDisPlayUploadFragment.binding.formProtocol.setTag(null);
                    return;
                }
                // Picking a target preselects its first protocol: the id goes in the tag and the
                // name in the text. A null or empty protocol list clears both instead.
                terminalDisPlayUploadFragment.binding.formProtocol.setTag(list.get(0).getId());
                terminalDisPlayUploadFragment.binding.formProtocol.setText(list.get(0).getName());
                return;
            case 2:
                // The chosen customer-type index is later used to preselect the same row.
                terminalDisPlayUploadFragment.selectedCustomerTypeIndex = index;
                // get throws when index is outside customerTypeList. A null entry returns without
                // touching the fields, but the index stays stored.
                CustomerTypeBean customerTypeBean = (CustomerTypeBean) terminalDisPlayUploadFragment.customerTypeList.get(index);
                if (customerTypeBean != null) {
                    terminalDisPlayUploadFragment.binding.formCustomerType.setText(customerTypeBean.getType());
                    // The id is stored as a String tag because the mode 4 click casts it back to
                    // String before opening ChooseCustomerFragment.
                    terminalDisPlayUploadFragment.binding.formCustomerType.setTag(String.valueOf(customerTypeBean.getId()));
                    return;
                }
                return;
        }
    }
}
