/*
 * Renders one single-choice survey question as a title line above a rounded box of radio-style
 * CheckedTextView rows, with one row per option. bind fills both parts from a Question and records
 * its id and required flag. Row clicks reach handleItemClick, which calls setCheckItem to check
 * exactly that row, mirror the choice into the Option objects and notify changeListener. isValid,
 * getCheckEntity, getCheckPosition and getQA read the checked state back from the rows, relying on
 * row i of optionsContainer matching answers.get(i).
 */
package com.draletia.yiquantong.business.workspace.questionnaire.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QABean;

import app.callback2.IndexedClickListener;

import java.util.List;

import questionnaire.model.Option;
import questionnaire.model.QuestionItem;
import questionnaire.model.Question;
import questionnaire.model.OptionSelectListener;

public class QSSingleChooseView extends LinearLayoutCompat implements QuestionItem {
    public final TextView topicView;
    public final LinearLayoutCompat optionsContainer;
    /**
     * Options of the bound question. Their indexes line up with the rows in optionsContainer
     * because bind adds one row per option in list order; the list is null or empty after binding
     * a question without options.
     */
    public List<Option> answers;
    public int questionId;
    public boolean require = false;
    /**
     * Receives the chosen Option after each selection made through setCheckItem; may be null, in
     * which case selections are not reported.
     */
    public OptionSelectListener changeListener;

    public QSSingleChooseView(@NonNull Context context) {
        this(context, null);
    }

    public QSSingleChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSSingleChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        topicView = new TextView(context);
        topicView.setTextSize(14);
        topicView.setTextColor(getResources().getColor(R.color.color_686B72));
        optionsContainer = new LinearLayoutCompat(context);
        int padding = (int) getResources().getDimension(R.dimen.x20);
        // Horizontal padding is twice the vertical padding: with a dimension of 20 that gives 40
        // left and right and 20 top and bottom.
        optionsContainer.setPadding(2 * padding, padding, 2 * padding, padding);
        optionsContainer.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        optionsContainer.setOrientation(VERTICAL);
        LinearLayoutCompat topic = new LinearLayoutCompat(getContext());
        topic.setOrientation(HORIZONTAL);
        topic.addView(topicView);
        addView(topic);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The division is done in integers before the multiply, so the margin is padding / 2
        // rounded down, times 3: a padding of 20 gives 30, and a padding of 15 gives 21.
        layoutParams.topMargin = padding / 2 * 3;
        addView(optionsContainer, layoutParams);
    }

    /**
     * A disabled view ignores row clicks, so setEnabled(false) freezes the current choice without
     * removing any listeners.
     */
    public static void handleItemClick(QSSingleChooseView view, int position) {
        if (view.isEnabled()) {
            view.setCheckItem(position);
        }
    }

    /**
     * Checks only the row at position and unchecks every other row, writing the same state into
     * each Option so the model matches the views. Clicking the row that is already checked leaves
     * it checked and notifies again. position must be a valid index of answers, since the listener
     * is given answers.get(position).
     */
    private void setCheckItem(int position) {
        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
            View view = optionsContainer.getChildAt(i);
            if (view instanceof CheckedTextView) {
                ((CheckedTextView) view).setChecked(position == i);
                Option option = answers.get(i);
                option.setCheck(position == i);
            }
        }
        if (changeListener != null) {
            changeListener.onOptionSelected(answers.get(position));
        }
    }

    @Override
    public String getTopic() {
        return topicView.getText().toString();
    }

    @Override
    public final boolean isValid() {
        // An optional question is always valid; a required one needs some row checked.
        if (!require) {
            return true;
        }
        return getCheckPosition() >= 0;
    }

    public final void bind(Question question, int order, boolean readonly) {
        questionId = question.getId();
        this.require = question.isRequire();
        // A positive order is prefixed with its number and '、'. A required question gets a
        // trailing '*', and the colour span covers that last character only. For order 3, question
        // "Age" and required, the text is "3、Age*" with the span running from 5 to 6.
        if (order > 0) {
            if (require) {
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(String.valueOf(order));
                style.append("、");
                style.append(question.getQuestion());
                style.append("*");
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff4444)), style.length() - 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                topicView.setText(style);
            } else {
                topicView.setText(String.format("%1$s、%2$s", order, question.getQuestion()));
            }
        } else {
            if (require) {
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(question.getQuestion());
                style.append("*");
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff4444)), style.length() - 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                topicView.setText(style);
            } else {
                topicView.setText(question.getQuestion());
            }
        }
        // Old rows are removed before rebinding so row indexes start again at 0 and match the new
        // answers list; when there are no options the box stays empty.
        optionsContainer.removeAllViews();
        answers = question.getAnswers();
        if (null == answers || answers.isEmpty()) {
            return;
        }
        for (int i = 0; i < answers.size(); i++) {
            Option option = answers.get(i);
            CheckedTextView checkedTextView = new CheckedTextView(this.getContext());
            checkedTextView.setTextColor(getResources().getColor(R.color.black));
            checkedTextView.getPaint().setFakeBoldText(true);
            checkedTextView.setTextSize(12);
            // The initial checked state comes from the Option, so an answer already marked on the
            // model shows as checked.
            checkedTextView.setChecked(option.isCheck());
            int padding = (int) getResources().getDimension(R.dimen.x20);
            checkedTextView.setPadding(0, padding, 0, padding);
            checkedTextView.setCompoundDrawablePadding(2 * padding);
            checkedTextView.setText(option.getItem());
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_radio_style, 0, 0, 0);
            // Read-only rows get no listener, so their checked state can only change through code.
            if (!readonly) {
                // 17 selects handleItemClick in the shared listener
                checkedTextView.setOnClickListener(new IndexedClickListener(i, 17, this));
            }
            optionsContainer.addView(checkedTextView);
        }
    }

    public OptionSelectListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(OptionSelectListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Returns the Option for the first checked row, or null when no row is checked.
     */
    @Nullable
    public Option getCheckEntity() {
        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
            View view = optionsContainer.getChildAt(i);
            if (view instanceof CheckedTextView) {
                if (((CheckedTextView) view).isChecked()) {
                    return answers.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first checked row, or -1 when nothing is checked.
     */
    public int getCheckPosition() {
        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
            View view = optionsContainer.getChildAt(i);
            if (view instanceof CheckedTextView) {
                if (((CheckedTextView) view).isChecked()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public QABean getQA() {
        // Expects a checked row: with none, getCheckPosition gives -1 and the list lookup throws.
        // The answer sent is the chosen option's id as text, not its label.
        int position = getCheckPosition();
        Option option = answers.get(position);
        QABean bean = new QABean();
        bean.setQuestionId(String.valueOf(questionId));
        bean.setAnswer(String.valueOf(option.getId()));
        return bean;
    }

    /**
     * Replaces the required flag taken by bind; a later call to bind replaces it again.
     */
    public void setRequire(boolean require) {
        this.require = require;
    }
}
