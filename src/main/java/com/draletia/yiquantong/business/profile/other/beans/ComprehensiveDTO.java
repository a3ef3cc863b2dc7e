/*
 * Models a paged fee listing together with summary totals. Gson fills statisticBean from the
 * statistic_arr key and list from the key list, and leaves either one null when its key is
 * missing.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;

public class ComprehensiveDTO {
    /**
     * The statistic_arr key must hold a JSON object, because Gson cannot map an array onto this
     * single bean.
     */
    @SerializedName("statistic_arr")
    StatisticBean statisticBean;

    /**
     * Unannotated, so Gson maps it from the key list by its field name.
     */
    PageWrapBean<ComprehensiveFeeBean> list;

    public PageWrapBean<ComprehensiveFeeBean> getList() {
        return list;
    }

    public StatisticBean getStatisticBean() {
        return statisticBean;
    }

    public void setList(PageWrapBean<ComprehensiveFeeBean> list) {
        this.list = list;
    }

    public void setStatisticBean(StatisticBean statisticBean) {
        this.statisticBean = statisticBean;
    }

    /**
     * Static, so Gson can build it without an enclosing ComprehensiveDTO, and its three totals
     * stay as the server's yuan strings, never parsed to numbers.
     */
    public static class StatisticBean {
        // 综合服务费-待补交金额
        @SerializedName("residual_payment_total_amount_yuan")
        private String residualPaymentTotalAmountYuan;
        // 用户余额
        @SerializedName("user_balance_amount_yuan")
        private String userBalanceAmountYuan;
        // 待审核的综合服务费
        @SerializedName("wait_audit_total_amount_yuan")
        private String waitAuditTotalAmountYuan;

        public String getResidualPaymentTotalAmountYuan() {
            return residualPaymentTotalAmountYuan;
        }

        public String getUserBalanceAmountYuan() {
            return userBalanceAmountYuan;
        }

        public String getWaitAuditTotalAmountYuan() {
            return waitAuditTotalAmountYuan;
        }

        public void setResidualPaymentTotalAmountYuan(String residualPaymentTotalAmountYuan) {
            this.residualPaymentTotalAmountYuan = residualPaymentTotalAmountYuan;
        }

        public void setUserBalanceAmountYuan(String userBalanceAmountYuan) {
            this.userBalanceAmountYuan = userBalanceAmountYuan;
        }

        public void setWaitAuditTotalAmountYuan(String waitAuditTotalAmountYuan) {
            this.waitAuditTotalAmountYuan = waitAuditTotalAmountYuan;
        }
    }
}
