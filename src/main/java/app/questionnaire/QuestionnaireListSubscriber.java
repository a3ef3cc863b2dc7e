/*
 * Rebuilds the form's question list from a QuestionnaireDTO. The list is cleared, the location and
 * upload flags are copied, and a placeholder item of option type 5 plus the questions are added
 * when any exist. Submit is enabled only if the list ends up non-empty, and the adapter is then
 * refreshed. A failure only shows the message.
 */
package app.questionnaire;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireBean;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireDTO;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireListSubscriber extends HttpSubscriber {
    public final QuestionnaireFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        QuestionnaireDTO questionnaireDTO = (QuestionnaireDTO) obj;
        questionnaireFragment.questionList.clear();
        ArrayList k = questionnaireFragment.questionList;
        // A null DTO leaves the required flags unchanged and the list empty, which leads to the
        // tip and a disabled submit below.
        if (questionnaireDTO != null) {
            questionnaireFragment.locationRequired = questionnaireDTO.isLocation();
            questionnaireFragment.uploadRequired = questionnaireDTO.isUpload();
            List<QuestionnaireBean> questionLists = questionnaireDTO.getQuestionLists();
            if (!(questionLists == null || questionLists.isEmpty())) {
                QuestionnaireBean questionnaireBean = new QuestionnaireBean();
                // The placeholder is added only together with real questions. For example, two
                // questions give three items, and zero questions give an empty list.
                questionnaireBean.setOptionType(5);
                k.add(questionnaireBean);
                k.addAll(questionLists);
            }
        }
        // The list is non-empty exactly when questions came back, because the placeholder is never
        // added alone.
        if (!k.isEmpty()) {
            questionnaireFragment.binding.btnSubmit.setEnabled(true);
        } else {
            ToastUtils.showDelayedMessage("未配置调研项目，请联系需求方企业配置");
            questionnaireFragment.binding.btnSubmit.setEnabled(false);
        }
        questionnaireFragment.adapter.notifyDataSetChanged();
    }

    public QuestionnaireListSubscriber(QuestionnaireFragment questionnaireFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = questionnaireFragment;
    }
}
