/*
 * Names the four kinds of bill the negotiation screens handle, each paired with a lowercase tag
 * string held in type.
 */
package com.draletia.yiquantong.business.workspace.financial.common.enums;

import java.io.Serializable;

public enum BillType implements Serializable {
    TAG_TRANSACTION("transaction"),  //交易中台
    TAG_ACTUAL("actual"), //实际交付
    TAG_TASK("task"), //任务
    TAG_ACTIVITY("activity"); //活动

    String type;

    BillType(String type) {
        this.type = type;
    }

}
