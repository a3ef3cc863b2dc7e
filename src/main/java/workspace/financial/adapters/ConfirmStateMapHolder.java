/*
 * Maps each ConfirmState ordinal to a case number from 1 to 4, so code can switch on the enum by
 * position.
 */
package workspace.financial.adapters;

import com.draletia.yiquantong.business.workspace.financial.common.enums.ConfirmState;

public abstract class ConfirmStateMapHolder {

    /**
     * The array has one slot per enum constant and starts at zero. A constant not assigned below,
     * or one whose lookup throws NoSuchFieldError and is skipped, keeps 0. For example, GENERATE's
     * slot holds 4.
     */
    public static final int[] CONFIRM_STATE_ORDINAL_MAP = new int[ConfirmState.values().length];
    static {
        try {
            CONFIRM_STATE_ORDINAL_MAP[ConfirmState.BETWEEN_CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CONFIRM_STATE_ORDINAL_MAP[ConfirmState.SERVER_CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CONFIRM_STATE_ORDINAL_MAP[ConfirmState.DEMAND_CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            CONFIRM_STATE_ORDINAL_MAP[ConfirmState.GENERATE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
