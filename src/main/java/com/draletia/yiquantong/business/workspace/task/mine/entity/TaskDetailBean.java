package com.draletia.yiquantong.business.workspace.task.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One task with its items, as the task detail returns it.
 */
public class TaskDetailBean extends TaskBean {

    @SerializedName(value = "task_items")
    private List<TaskItemsBean> taskItems;

    public List<TaskItemsBean> getTaskItems() {
        return taskItems;
    }

    public void setTaskItems(List<TaskItemsBean> taskItems) {
        this.taskItems = taskItems;
    }

    /**
     * One service item of the task: a count of 0 or less means no limit.
     */
    public static class TaskItemsBean {
        private String name;
        private int count;
        private boolean state;
        @SerializedName(value = "state_chinese")
        private String stateChinese;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public boolean isState() {
            return state;
        }

        public String getStateChinese() {
            return stateChinese;
        }
    }
}
