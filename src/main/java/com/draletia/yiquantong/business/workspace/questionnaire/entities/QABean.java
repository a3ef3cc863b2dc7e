/*
 * One answer to submit, filled only through its setters and with no getters; questionId goes out
 * under the question_id key.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 一道题的回答：题目 id 和答案（选项 id，多个用逗号分隔，或填写的文字）。
 */
public class QABean {

    @SerializedName("question_id")
    private String questionId;
    private String answer;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
