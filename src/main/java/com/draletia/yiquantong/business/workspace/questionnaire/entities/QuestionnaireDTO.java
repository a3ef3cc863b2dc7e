/*
 * Holds a questionnaire to fill in: its list of questions plus two int flags that Gson maps from
 * the is_upload and is_location keys.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireDTO {
    @SerializedName("is_upload")
    private int isUpload;
    @SerializedName("is_location")
    private int isLocation;
    @SerializedName("question_lists")
    private List<QuestionnaireBean> questionLists;

    public List<QuestionnaireBean> getQuestionLists() {
        return questionLists;
    }

    public void setQuestionLists(List<QuestionnaireBean> questionLists) {
        this.questionLists = questionLists;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    /**
     * Only the value 2 counts as true for either flag, so 1 or 0 give false; getIsUpload and
     * getIsLocation return the raw ints.
     */
    public boolean isUpload() {
        return isUpload == 2;
    }

    public boolean isLocation() {
        return isLocation == 2;
    }
}
