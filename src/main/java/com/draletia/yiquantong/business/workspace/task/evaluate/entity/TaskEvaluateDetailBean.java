/*
 * Extends the basic task evaluation with a per-item breakdown read from evaluation_data. Each
 * entry gives an item's name, its total and finished counts, and a scheme link.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 任务评价详情：任务项总数、已完成数和各项评价。
 */
public class TaskEvaluateDetailBean extends TaskEvaluateBean {

    @SerializedName("evaluation_data")
    private List<EvaluationDataBean> evaluationData;

    public List<EvaluationDataBean> getEvaluationData() {
        return evaluationData;
    }

    /**
     * 一个任务项的评价：名称、总数、完成数，scheme 为详情页地址。
     */
    public static class EvaluationDataBean {

        private String name;
        /**
         * count and over are kept as strings, so callers must parse them before doing any
         * arithmetic, and a non-numeric value fails at that point.
         */
        private String count;
        private String over;
        private String scheme;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getOver() {
            return over;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
