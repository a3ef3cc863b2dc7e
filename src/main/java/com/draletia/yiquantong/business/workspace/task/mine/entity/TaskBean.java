/*
 * Holds one task as Gson reads it from JSON. The snake_case keys named in the @SerializedName
 * annotations fill the camelCase fields, while id and enterprise map under their own names. All
 * seven values, counts and status included, are kept as strings with plain getters and setters, so
 * any numeric use must parse them first.
 */
package com.draletia.yiquantong.business.workspace.task.mine.entity;

import com.google.gson.annotations.SerializedName;

public class TaskBean {

    private String id;
    @SerializedName(value = "task_title")
    private String taskTitle;
    private String enterprise;
    /**
     * Two separate counts arrive under two different keys, and nothing here relates one to the
     * other or checks that one is within the other.
     */
    @SerializedName(value = "task_items_count")
    private String taskItemsCount;
    @SerializedName(value = "task_item_total_counts")
    private String taskItemTotalCounts;
    @SerializedName(value = "confirm_status_name")
    private String confirmStatusName;
    /**
     * The raw status and its display name come from separate keys and are not kept in step, so
     * setting one leaves the other unchanged.
     */
    @SerializedName(value = "confirm_status")
    private String confirmStatus;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getId() {
        return id;
    }

    public String getTaskItemTotalCounts() {
        return taskItemTotalCounts;
    }

    public String getTaskItemsCount() {
        return taskItemsCount;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setConfirmStatusName(String confirmStatusName) {
        this.confirmStatusName = confirmStatusName;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskItemTotalCounts(String taskItemTotalCounts) {
        this.taskItemTotalCounts = taskItemTotalCounts;
    }

    public void setTaskItemsCount(String taskItemsCount) {
        this.taskItemsCount = taskItemsCount;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
}
