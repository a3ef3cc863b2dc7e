/*
 * Maps integer settlement codes 1 to 5 to enum constants; valueOf(int) scans them in declaration
 * order and returns MODE_ACTUAL for any code that matches none, such as 9.
 */
package com.draletia.yiquantong.business.profile.other.beans;

public enum SettleType {
    MODE_TR(1),
    MODE_ACTUAL(2),
    MODE_TASK(3),
    MODE_ACTIVITY(4),
    MODE_SERVICE(5);


    int mode;

    SettleType(int mode) {
        this.mode = mode;
    }

    public static SettleType valueOf(int type) {
        for (SettleType settleType : values()) {
            if (settleType.mode == type) {
                return settleType;
            }
        }

        return SettleType.MODE_ACTUAL;
    }
}
