/*
 * Models one questionnaire question and its answer options as Gson parses them from snake_case
 * JSON keys, and exposes them through the Question and Option interfaces so generic questionnaire
 * code can read them. The question's optionType picks the kind of input, using the constants
 * below. Each nested AnswerBean keeps its own optionType, selection flag and free-text answer.
 * Selection is stored as an int, and only 1 counts as chosen.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import questionnaire.model.Option;
import questionnaire.model.Question;

public class QuestionnaireBean implements Question {
    /**
     * Values of optionType; the adapter uses them directly as RecyclerView view types, so a new
     * kind of question needs both a new constant and a matching case there.
     */
    public static final int SINGLE_CHOOSE = 1;
    public static final int MULTI_CHOOSE = 2;
    public static final int TEXT_FILED = 3;
    public static final int TIME = 4;
    public static final int LOCATION = 5;
    private int index;

    @SerializedName("question_id")
    private int questionId;
    private String topic;
    @SerializedName("option_type")
    private int optionType;
    @SerializedName("is_require")
    private boolean isRequire;
    @SerializedName("answer_lists")
    private List<AnswerBean> answerLists;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getId() {
        return questionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    @Override
    public String getQuestion() {
        return topic;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    /**
     * Returns the live list, so changes made to it also show through getAnswers, which wraps this
     * same list.
     */
    public List<AnswerBean> getChild() {
        return answerLists;
    }

    public void setChild(List<AnswerBean> answerLists) {
        this.answerLists = answerLists;
    }

    @Override
    public boolean isRequire() {
        return isRequire;
    }

    public void setRequire(boolean require) {
        isRequire = require;
    }

    @Override
    public List<Option> getAnswers() {
        return Collections.unmodifiableList(answerLists);
    }

    public static class AnswerBean implements Option {
        private int id;
        @SerializedName("question_id")
        private int questionId;
        @SerializedName("option_title")
        private String optionTitle;
        @SerializedName("option_type")
        private int optionType;
        @SerializedName("option_type_time")
        private int optionTypeTime;
        /**
         * A value of 1 means selected; isSelect and isCheck both test only for 1, so 0, 2 or any
         * other value reads as not selected.
         */
        @SerializedName("is_selected")
        private int selected;
        @SerializedName("answer")
        private String answer;
        private String hint;

        public AnswerBean(){

        }

        public AnswerBean(int id, String optionTitle) {
            this.id = id;
            this.optionTitle = optionTitle;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getOptionTypeTime() {
            return optionTypeTime;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptionTitle() {
            return optionTitle;
        }

        public void setOptionTitle(String optionTitle) {
            this.optionTitle = optionTitle;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public boolean isSelect() {
            return (selected == 1);
        }

        public void setSelect(boolean select) {
            selected = select ? 1 : 0;
        }

        @Override
        public String getItem() {
            return (optionType == 1 || optionType == 2) ? optionTitle : answer;
        }

        @Override
        public boolean isCheck() {
            return (selected == 1);
        }

        @Override
        public void setCheck(boolean check) {
            selected = check ? 1 : 2;
        }
    }
}
