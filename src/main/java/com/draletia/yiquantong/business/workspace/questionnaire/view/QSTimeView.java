/*
 * Shows a survey question whose answer is the text shown in valueView, under the same
 * title-and-rounded-box layout as the other question views. Validation and the QABean answer both
 * use the trimmed text of valueView, so that field must be assigned before isValid or getQA is
 * called. questionId and require are plain fields set from outside, and a TextChangeListener is
 * kept through the accessor pair.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QABean;

import paging.TextChangeListener;

import questionnaire.model.QuestionItem;

public class QSTimeView extends LinearLayoutCompat implements QuestionItem {
    public final TextView topicView;
    public final LinearLayoutCompat optionsContainer;
    public int questionId;
    public boolean require = false;
    /**
     * Holds the displayed answer; it is not created in this class, yet isValid and getQA read it
     * directly.
     */
    public TextView valueView;
    public static final int DEFAULT_VALUE = 0;
    public TextChangeListener changeListener;

    public QSTimeView(@NonNull Context context) {
        this(context, null);
    }

    public QSTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // With a padding of 25 the top margin is 12 * 3 = 36, because the division truncates
        // first.
        layoutParams.topMargin = padding / 2 * 3;
        addView(optionsContainer, layoutParams);
    }


    @Override
    public String getTopic() {
        return topicView.getText().toString();
    }

    @Override
    public final boolean isValid() {
        if (!require) {
            return true;
        }
        // A required question fails while valueView shows nothing but spaces; any non-blank text
        // passes, with no check on its format.
        return valueView.getText().toString().trim().length() > 0;
    }

    @Override
    public QABean getQA() {
        QABean bean = new QABean();
        bean.setQuestionId(String.valueOf(questionId));
        // The answer is the trimmed displayed text, sent together with the question id converted
        // to text.
        bean.setAnswer(valueView.getText().toString().trim());
        return bean;
    }

    public TextChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(TextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Defaults to false, in which case isValid accepts an empty value.
     */
    public void setRequire(boolean require) {
        this.require = require;
    }
}
