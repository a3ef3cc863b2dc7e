/*
 * Maps integer contract status codes to enum constants and back. The codes are not contiguous
 * (1–6, then 61, 62 and 68), so statusOf matches them by linear search over values().
 */
package com.draletia.yiquantong.business.workspace.contract.enums;

/**
 * 合同状态值
 */
public enum ContractStatus {

    /**
     * 未签约
     */
    UN_SIGN(1),
    /**
     * 已签约
     */
    SIGN(2),
    /**
     * 待签约
     */
    WAIT_SIGN(3),
    /**
     * 已驳回
     */
    REJECT(4),
    /**
     * 合同过期
     */
    OUT_DATE(5),
    /**
     * 合同结束
     */
    END(6),
    /**
     * 协商终止未通过
     */
    CONSULT_FAIL(61),
    /**
     * 协商终止已中止
     */
    CONSULT_ABORT(62),
    /**
     * 合同逾期
     */
    OVERDUE(68);

    int status;

    ContractStatus(int status) {
        this.status = status;
    }

    /**
     * @param status 合同状态值
     * @return 合同状态值
     */
    public static ContractStatus statusOf(int status) {
        for (ContractStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        // Any unmatched code, for example 0 or 7, becomes UN_SIGN, so an unknown value cannot be
        // told apart from a genuine 1.
        return UN_SIGN;
    }

    public int getStatus() {
        return status;
    }
}
