/*
 * Reacts to the two pickers on the questionnaire form. Choosing a date stores it as the start
 * time, shows it formatted, and drops the current demand selection, demand list and both related
 * fields before asking for demands again. The demand list therefore reloads for each date choice.
 * Choosing an index in the demand dialog fills the cooperation and protocol fields from that
 * demand and its first protocol, then saves the target.
 */
package app.questionnaire;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class DemandSelectCallback implements TimeSelectListener, OnIndexSelectedListener {
    public final QuestionnaireFragment fragment;

    @Override
    public final void onTimeSelected(long j) {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        questionnaireFragment.startTime = j;
        questionnaireFragment.binding.formData.setText(DateUtils2.formatDate(j));
        questionnaireFragment.selectedIndex = -1;
        // The list must be emptied before requestTargetData, because DemandLoadSubscriber appends
        // its response to demands.
        questionnaireFragment.demands.clear();
        questionnaireFragment.binding.formCooperation.setText("");
        questionnaireFragment.binding.formProtocol.setText("");
        questionnaireFragment.binding.formProtocol.setTag(null);
        questionnaireFragment.requestTargetData();
    }

    @Override
    public final void onIndexSelected(int i) {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        questionnaireFragment.selectedIndex = i;
        // A negative index, such as -1 for no choice, only updates selectedIndex. The form fields
        // keep their previous text and tags.
        if (i >= 0) {
            DemandEntity demandEntity = (DemandEntity) questionnaireFragment.demands.get(i);
            questionnaireFragment.binding.formCooperation.setText(demandEntity.getDemand());
            questionnaireFragment.binding.formCooperation.setTag(Integer.valueOf(demandEntity.getDemand_id()));
            List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
            // When the demand has no protocols, the protocol field and its tag are cleared rather
            // than left from an earlier demand.
            if (protocolList == null || protocolList.isEmpty()) {
                questionnaireFragment.binding.formProtocol.setText("");
                questionnaireFragment.binding.formProtocol.setTag(null);
            } else {
                questionnaireFragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                questionnaireFragment.binding.formProtocol.setText(protocolList.get(0).getName());
            }
            // saveTarget runs whether or not a protocol was found, as long as a demand was chosen.
            questionnaireFragment.saveTarget();
        }
    }

    public DemandSelectCallback(QuestionnaireFragment questionnaireFragment) {
        this.fragment = questionnaireFragment;
    }
}
