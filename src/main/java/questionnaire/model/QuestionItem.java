/*
 * Contract for a questionnaire item: a topic that may be null, a validity flag and a non-null
 * QABean.
 */
package questionnaire.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.yiquantong.business.workspace.questionnaire.entities.QABean;

public interface QuestionItem {
    @Nullable
    String getTopic();

    boolean isValid();

    @NonNull
    QABean getQA();
}
