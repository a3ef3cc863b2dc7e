/*
 * Routes clicks from the conclusion form to the fragment, using an action code fixed at
 * construction. Codes 0 and 1 open single-choice dialogs over the fragment's demand list and over
 * the selected demand's protocols. Code 2 submits. Code 3 and every other code open date pickers
 * whose results come back through ConclusionPickerCallback. The dialogs use the fragment's child
 * fragment manager, and the fragment's fields demandList, selectedIndex, selectedTime and
 * createTime supply the initial choices.
 */
package app.conclusion;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class ConclusionClickListener implements View.OnClickListener {
    public final int action;
    public final ConclusionFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ConclusionFragment conclusionFragment = this.fragment;
        switch (action) {
            case 0:
                // With no demands loaded there is nothing to pick, so a toast saying there is no
                // related data replaces the dialog. A picked index returns through
                // ConclusionPickerCallback.onIndexSelected.
                if (conclusionFragment.demandList.size() > 0) {
                    conclusionFragment.chooseDialog = SingleChooseDialog.newInstance(conclusionFragment.demandList, conclusionFragment.selectedIndex, false, false, false);
                    conclusionFragment.chooseDialog.showWithListener(conclusionFragment.getChildFragmentManager(), new ConclusionPickerCallback(conclusionFragment, 1));
                    return;
                }
                ToastUtils.showDelayedMessage("暂无关联数据");
                return;
            case 1:
                int selected = conclusionFragment.selectedIndex;
                // selectedIndex is -1 while no demand is chosen, so the protocol picker does
                // nothing until a demand is selected.
                if (selected >= 0) {
                    ArrayList<ProtocolEntity> list = (ArrayList) conclusionFragment.demandList.get(selected).getProtocolList();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // The dialog opens with index -1, so no protocol is preselected.
                    SingleChooseDialog.newInstance(list, -1, false, false, false).showWithListener(conclusionFragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(20, conclusionFragment, list));
                    return;
                }
                return;
            case 2:
                ConclusionFragment.submit(conclusionFragment);
                return;
            case 3:
                // Code 3 edits the start time: the dialog opens on selectedTime, and callback
                // action 2 passes the pick to applyDate.
                conclusionFragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, conclusionFragment.selectedTime);
                conclusionFragment.dateChooseDialog.showDialog(conclusionFragment.getChildFragmentManager(), new ConclusionPickerCallback(conclusionFragment, 2));
                return;
            default:
                // Other codes edit the end time: the dialog opens on createTime, and callback
                // action 0 checks the pick against the current time and selectedTime before
                // storing it.
                conclusionFragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, conclusionFragment.createTime);
                conclusionFragment.dateChooseDialog.showDialog(conclusionFragment.getChildFragmentManager(), new ConclusionPickerCallback(conclusionFragment, 0));
                return;
        }
    }

    public ConclusionClickListener(ConclusionFragment conclusionFragment, int action) {
        this.action = action;
        this.fragment = conclusionFragment;
    }
}
