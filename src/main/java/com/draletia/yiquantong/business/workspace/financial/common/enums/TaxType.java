package com.draletia.yiquantong.business.workspace.financial.common.enums;

/**
 * Renaming a constant changes the string that name() returns.
 */
public enum TaxType {
    mode_task, //任务
    mode_service, //服务项目
    mode_actual, //实际交付
    mode_activity, //活动
    mode_transaction //交易中台
}
