/*
 * Holds one scored task record as Gson maps it from JSON. Snake_case keys such as task_title map
 * to camelCase fields through @SerializedName, while enterprise and id match their key names
 * directly. Every value, counts and score included, stays a String, so no parsing or range check
 * happens here. TaskEvaluateItem reads these getters to fill its row.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.entity;

import com.google.gson.annotations.SerializedName;

public class TaskEvaluateBean {
    private String enterprise;
    @SerializedName("task_title")
    private String taskTitle;
    @SerializedName("task_date")
    private String taskDate;
    @SerializedName("task_item_total_counts")
    private String taskItemTotalCounts;
    /**
     * Numerator of the finish ratio that TaskEvaluateItem shows: an over count of "3" with a total
     * of "10" shows as 3/10. A missing key leaves null, which the row prints as null.
     */
    @SerializedName("task_item_over_counts")
    private String taskItemOverCounts;
    /**
     * May be empty or absent, in which case TaskEvaluateItem shows a fixed placeholder instead of
     * a score.
     */
    @SerializedName("check_score")
    private String checkScore;
    private String id;

    public String getCheckScore() {
        return checkScore;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getId() {
        return id;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getTaskItemOverCounts() {
        return taskItemOverCounts;
    }

    public String getTaskItemTotalCounts() {
        return taskItemTotalCounts;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setCheckScore(String checkScore) {
        this.checkScore = checkScore;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskItemOverCounts(String taskItemOverCounts) {
        this.taskItemOverCounts = taskItemOverCounts;
    }

    public void setTaskItemTotalCounts(String taskItemTotalCounts) {
        this.taskItemTotalCounts = taskItemTotalCounts;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
}
