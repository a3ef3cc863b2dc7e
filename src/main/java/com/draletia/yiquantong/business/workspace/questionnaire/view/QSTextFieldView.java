/*
 * Shows a free-text survey question as a title line above a rounded, padded box, with the answer
 * read from answerInput. isValid and getQA both work on the trimmed text of answerInput, so that
 * field must be assigned before either is called. questionId must be set beforehand for the answer
 * to carry the right question id.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QABean;

import questionnaire.model.QuestionItem;

public class QSTextFieldView extends LinearLayoutCompat implements QuestionItem {
    public final TextView topicView;
    public final LinearLayoutCompat optionsContainer;
    public int questionId;
    public boolean require = false;
    /**
     * Not created in this class; isValid and getQA dereference it directly.
     */
    public EditText answerInput;

    public QSTextFieldView(@NonNull Context context) {
        this(context, null);
    }

    public QSTextFieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSTextFieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        topicView = new TextView(context);
        topicView.setTextSize(14);
        topicView.setTextColor(getResources().getColor(R.color.color_686B72));
        optionsContainer = new LinearLayoutCompat(context);
        int padding = (int) getResources().getDimension(R.dimen.x20);
        optionsContainer.setPadding(2 * padding, padding, 2 * padding, padding);
        optionsContainer.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        optionsContainer.setOrientation(VERTICAL);
        LinearLayoutCompat topic = new LinearLayoutCompat(getContext());
        topic.setOrientation(HORIZONTAL);
        topic.addView(topicView);
        addView(topic);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Follows the same spacing rule as the other question views: padding / 2 is rounded down
        // before it is multiplied by 3.
        layoutParams.topMargin = padding / 2 * 3;
        addView(optionsContainer, layoutParams);
    }

    @Override
    public String getTopic() {
        return topicView.getText().toString();
    }

    @Override
    public final boolean isValid() {
        // Whitespace-only input counts as empty for a required question: "  " trims to length 0
        // and fails, while " a " passes.
        if (!require) {
            return true;
        }
        return answerInput.getText().toString().trim().length() > 0;
    }

    @Override
    public QABean getQA() {
        QABean bean = new QABean();
        bean.setQuestionId(String.valueOf(questionId));
        // The answer is stored trimmed, so leading and trailing spaces typed by the user are
        // dropped.
        bean.setAnswer(answerInput.getText().toString().trim());
        return bean;
    }

    /**
     * Sets whether isValid demands non-blank text; the flag defaults to false.
     */
    public void setRequire(boolean require) {
        this.require = require;
    }
}
