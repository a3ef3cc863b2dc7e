/*
 * Dispatches clicks on the questionnaire form's controls by a type fixed at construction. Type 0
 * loads the daily config. Type 1 opens a single-choice protocol dialog for the currently selected
 * demand. Type 2 opens a single-choice demand dialog with the current selection preselected, whose
 * choice goes to DemandSelectCallback. Any other type submits the form.
 */
package app.questionnaire;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final QuestionnaireFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        switch (i) {
            case 0:
                QuestionnaireFragment.loadDailyConfig(questionnaireFragment);
                return;
            case 1:
                // Nothing opens when no demand is selected (selectedIndex -1) or when the selected
                // demand has no protocols.
                if (questionnaireFragment.selectedIndex >= 0) {
                    // The cast assumes the demand's protocol list is an ArrayList at runtime; any
                    // other List type would throw ClassCastException.
                    ArrayList<ProtocolEntity> protocolList = (ArrayList) ((DemandEntity) questionnaireFragment.demands.get(questionnaireFragment.selectedIndex)).getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        // The second argument here is -1, while the demand dialog below passes the
                        // current selectedIndex there.
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false).showWithListener(questionnaireFragment.getChildFragmentManager(), new MultiTypeListener(12, questionnaireFragment, protocolList));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = questionnaireFragment.demands;
                if (arrayList.size() > 0) {
                    // The current selectedIndex is passed so the dialog can show it.
                    // DemandSelectCallback.onIndexSelected then fills the fields from the chosen
                    // index.
                    SingleChooseDialog.newInstance(arrayList, questionnaireFragment.selectedIndex, false, false, false).showWithListener(questionnaireFragment.getChildFragmentManager(), new DemandSelectCallback(questionnaireFragment));
                    return;
                } else {
                    // With no demands loaded, a tip "暂无关联数据" (no related data yet) is shown
                    // instead of an empty dialog.
                    ToastUtils.showDelayedMessage("暂无关联数据");
                    return;
                }
            default:
                QuestionnaireFragment.submit(questionnaireFragment);
                return;
        }
    }

    public QuestionnaireClickListener(QuestionnaireFragment questionnaireFragment, int i) {
        this.type = i;
        this.fragment = questionnaireFragment;
    }
}
