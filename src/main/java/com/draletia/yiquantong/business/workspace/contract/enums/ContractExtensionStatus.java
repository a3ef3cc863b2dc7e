/*
 * Maps integer contract-extension request states to enum constants and back. stateOf scans
 * values() linearly and returns NORMAL for any unmatched number.
 */
package com.draletia.yiquantong.business.workspace.contract.enums;

/**
 * 合同延期申请状态
 */
public enum ContractExtensionStatus {
    NORMAL(0),
    /**
     * 申请延期
     */
    APPLY(1),
    /**
     * 通过延期
     */
    PASS(2),
    /**
     * 拒绝延期申请
     */
    FAIL(3);

    int state;

    ContractExtensionStatus(int state) {
        this.state = state;
    }

    /**
     * @param state {@link #state}
     * @return 合同延期申请状态
     */
    public static ContractExtensionStatus stateOf(int state) {
        for (ContractExtensionStatus value : values()) {
            if (value.state == state) {
                return value;
            }
        }
        // An unknown state such as 7 yields NORMAL rather than null, so callers never get null
        // back.
        return NORMAL;
    }

    public int getState() {
        return state;
    }
}
