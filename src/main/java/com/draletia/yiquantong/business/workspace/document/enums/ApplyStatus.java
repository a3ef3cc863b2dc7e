/*
 * Maps integer bid-application status codes to enum constants so a code received as a number can
 * be turned back into a state.
 */
package com.draletia.yiquantong.business.workspace.document.enums;

/**
 * description ：报名状态
 */
public enum ApplyStatus {
    /**
     * 未中标
     */
    FAIL(1),
    /**
     * 已中标
     */
    SUCCESS(2),
    /**
     *  应标中
     */
    APPLYING(3),
    /**
     * 取消
     */
    CANCEL(4);
    private int status;

    ApplyStatus(int i) {
        this.status = i;
    }

    public static ApplyStatus stateOf(int index) {
        for (ApplyStatus state : values()) {
            if (state.status == index) {
                return state;
            }
        }
        // Any code outside 1 to 4, for example 0 or 7, yields APPLYING.
        return APPLYING;
    }
}
