/*
 * Shows a multiple-choice survey question as a title line above a rounded box of CheckedTextView
 * rows, any number of which may be checked. isValid and getQA both collect the checked rows
 * through getCheckPosition and map each row index to the entry at the same index in answers. The
 * rows and answers must therefore be filled in matching order before either method is called. The
 * answer sent is a comma-separated list of the chosen option ids.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QABean;

import java.util.ArrayList;
import java.util.List;

import questionnaire.model.Option;
import questionnaire.model.QuestionItem;

public class QuestionnaireMultiChooseView extends LinearLayoutCompat implements QuestionItem {
    public final TextView topicView;
    public final LinearLayoutCompat optionsContainer;
    /**
     * Options that match the rows by index; getQA looks up the id here for each checked row.
     */
    public List<Option> answers;
    public int questionId;
    public boolean require = false;
    public static final int DEFAULT_VALUE = 0;

    public QuestionnaireMultiChooseView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionnaireMultiChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // DEFAULT_VALUE passes 0 as defStyleAttr, so no default style attribute is looked up.
        this(context, attrs, DEFAULT_VALUE);
    }

    public QuestionnaireMultiChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
        // A required question needs at least one checked row; an optional one always passes.
        return getCheckPosition().size() > 0;
    }

    @Override
    public QABean getQA() {
        List<Integer> positions = getCheckPosition();
        QABean bean = new QABean();
        bean.setQuestionId(String.valueOf(questionId));
        // Ids are joined in row order with a comma after each one, and the last comma is then
        // removed: checked rows 0 and 2 with ids 5 and 9 give "5,9," and then "5,9".
        StringBuilder builder = new StringBuilder();
        for (int position : positions) {
            builder.append(answers.get(position).getId());
            builder.append(",");
        }
        // With nothing checked the builder stays empty, the removal is skipped and the answer is
        // an empty string.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        bean.setAnswer(builder.toString());
        return bean;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    /**
     * Returns the indexes of every checked row in ascending order. Children that are not
     * CheckedTextView are skipped but still advance the index. The list is empty when nothing is
     * checked.
     */
    public List<Integer> getCheckPosition() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
            View view = optionsContainer.getChildAt(i);
            if (view instanceof CheckedTextView) {
                if (((CheckedTextView) view).isChecked()) {
                    positions.add(i);
                }
            }
        }
        return positions;
    }
}
