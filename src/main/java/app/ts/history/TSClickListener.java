/*
 * Handles taps on TSFragment's form, picking an action by the mode fixed at construction. Mode 0
 * opens a single-choice dialog of demands and mode 1 opens one of the chosen demand's contracts.
 * Mode 2 hands off to TSFragment.loadConfig, and any other mode submits the form once its images
 * allow it. It reads and writes the fragment's fields directly, so the selection index it reads is
 * the one TSSelectionListener writes back after a pick.
 */
package app.ts.history;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;

import java.util.ArrayList;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

public final class TSClickListener implements View.OnClickListener {

    public final TSFragment fragment;
    /**
     * Fixed per instance; 0, 1 and 2 select distinct actions and every other value means submit.
     */
    public final int mode;

    public TSClickListener(TSFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ArrayList<DemandEntity> items = fragment.items;
                if (items.size() > 0) {
                    // The current selectedIndex is passed so the dialog opens with the earlier
                    // choice marked; the dialog is kept on the fragment, and TSSelectionListener
                    // stores the picked index.
                    fragment.chooseDialog = SingleChooseDialog.newInstance(items, fragment.selectedIndex, false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new TSSelectionListener(fragment));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;
            case 1:
                int selectedIndex = fragment.selectedIndex;
                // A negative selectedIndex (-1 after a date change or an empty load) means no
                // demand is chosen, so the tap does nothing; the same holds when the chosen demand
                // has no contracts.
                if (selectedIndex >= 0) {
                    DemandEntity entity = fragment.items.get(selectedIndex);
                    ArrayList<ProtocolEntity> protocolEntityArrayList = (ArrayList<ProtocolEntity>) entity.getProtocolList();
                    if (protocolEntityArrayList != null && !protocolEntityArrayList.isEmpty()) {
                        // Passing -1 opens the contract list with nothing preselected; the pick is
                        // handled by MultiTypeListener with type 15.
                        SingleChooseDialog.newInstance(protocolEntityArrayList, -1, false, false, false)
                                .showWithListener(fragment.getChildFragmentManager(), new MultiTypeListener(15, fragment, protocolEntityArrayList));
                    }
                }
                break;
            case 2:
                TSFragment.loadConfig(fragment);
                break;
            default:
                // Submit is allowed with no images at all, or when every added image has finished
                // uploading; a pending upload blocks it and shows a toast instead.
                if (fragment.binding.uploadImg.getDataBeans().isEmpty()) {
                    fragment.submit();
                } else if (fragment.binding.uploadImg.isAllUploaded()) {
                    fragment.submit();
                } else {
                    ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
                }
                break;
        }
    }
}
