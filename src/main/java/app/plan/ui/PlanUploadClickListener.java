/*
 * Serves several buttons of PlanUploadFragment, with the button chosen by mode. Mode 0 uploads
 * files, 1 opens a protocol picker for the selected demand, 2 opens the demand picker, 3 loads the
 * calendar configuration, 4 opens the plan type picker, and any other mode opens
 * WeiChatFileScanFragment from the parent. The pickers are SingleChooseDialog instances whose
 * results go to MultiTypeListener or PlanUploadChoiceCallback.
 */
package app.plan.ui;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.ArrayList;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

public final class PlanUploadClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs
    public final int mode;
    public final PlanUploadFragment fragment;

    public PlanUploadClickListener(PlanUploadFragment planUploadFragment, int i) {
        this.mode = i;
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onClick(View view) {
        PlanUploadFragment planUploadFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PlanUploadFragment.uploadFiles(planUploadFragment);
                return;
            case 1:
                int i = planUploadFragment.selectedDemandIndex;
                // The protocol picker needs a selected demand. With index -1, or a demand that has
                // no protocols, the click does nothing.
                if (i >= 0) {
                    ArrayList<ProtocolEntity> protocolList = (ArrayList) planUploadFragment.demandList.get(i).getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        // Unlike the demand and type pickers, this one is opened with -1 instead
                        // of a stored selection index.
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false).showWithListener(planUploadFragment.getChildFragmentManager(), new MultiTypeListener(11, planUploadFragment, protocolList));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ArrayList list = planUploadFragment.demandList;
                if (list.size() > 0) {
                    // The dialog is kept on the fragment and opened with the current selection.
                    // Its callback, in mode 1, handles the demand choice.
                    planUploadFragment.fileChooseDialog = SingleChooseDialog.newInstance(list, planUploadFragment.selectedDemandIndex, false, false, false);
                    planUploadFragment.fileChooseDialog.showWithListener(planUploadFragment.getChildFragmentManager(), new PlanUploadChoiceCallback(planUploadFragment, 1));
                    return;
                }
                // An empty demand list shows a message instead of an empty picker.
                ToastUtils.showDelayedMessage("暂无关联数据");
                return;
            case 3:
                PlanUploadFragment.loadCalendarConfig(planUploadFragment);
                return;
            case 4:
                ArrayList list2 = planUploadFragment.planTypeList;
                if (list2.size() > 0) {
                    planUploadFragment.typeChooseDialog = SingleChooseDialog.newInstance(list2, planUploadFragment.selectedTypeIndex, false, false, false);
                    planUploadFragment.typeChooseDialog.showWithListener(planUploadFragment.getChildFragmentManager(), new PlanUploadChoiceCallback(planUploadFragment, 0));
                    return;
                }
                // An empty plan type list gives no feedback, unlike the demand case.
                return;
            default:
                int handler = PlanUploadFragment.DEFAULT_TYPE;
                ArrayList scanDirectories = WeiChatFileScanFragment.scanDirectories;
                Bundle bundle = new Bundle();
                // The scan fragment is started with an empty argument bundle.
                WeiChatFileScanFragment weiChatFileScanFragment = new WeiChatFileScanFragment();
                weiChatFileScanFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(planUploadFragment, weiChatFileScanFragment);
                return;
        }
    }
}
