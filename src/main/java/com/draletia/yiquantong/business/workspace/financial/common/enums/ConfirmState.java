/*
 * Maps confirmation stages to the integer codes 0 through 3. stateOf scans values() for the first
 * matching code and otherwise falls back to GENERATE, so stateOf(7) returns GENERATE.
 */
package com.draletia.yiquantong.business.workspace.financial.common.enums;

public enum ConfirmState {
    GENERATE(0), BETWEEN_CONFIRM(1), DEMAND_CONFIRM(2), SERVER_CONFIRM(3);

    int state;

    ConfirmState(int state) {
        this.state = state;
    }

    public static ConfirmState stateOf(int index) {
        for (ConfirmState value : values()) {
            if (value.getState() == index)
                return value;
        }
        return GENERATE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
