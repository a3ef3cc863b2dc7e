/*
 * Wraps one is_have code; have() reads it as a boolean.
 */
package com.draletia.yiquantong.business.entities;

public class WorkReportRemindWrapEntity {
    private int is_have;

    public int getIs_have() {
        return is_have;
    }

    /**
     * 是否未读（1 否 2 是）
     */
    public boolean have() {
        // 2 gives true, while 1 or the unset 0 give false.
        return is_have == 2;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }
}
