/*
 * Contract for a question with an id, non-null text, a required flag and a non-null raw list of
 * answers.
 */
package questionnaire.model;

import androidx.annotation.NonNull;

import java.util.List;

public interface Question {
    int getId();

    @NonNull
    String getQuestion();

    boolean isRequire();

    @SuppressWarnings({"rawtypes"})
    @NonNull
    List getAnswers();
}
