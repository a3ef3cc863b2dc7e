/*
 * Maps each ConfirmState constant, by ordinal, to a case number from 1 for GENERATE to 4 for
 * BETWEEN_CONFIRM; a slot that is not written stays 0.
 */
package app.financial.ui;

import com.draletia.yiquantong.business.workspace.financial.common.enums.ConfirmState;

/**
 * Switch case indices for the ConfirmState constants.
 */
public abstract class ConfirmStateSwitchMap {
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState = new int[ConfirmState.values().length];

    static {
        // Each write is guarded on its own, so if one constant is absent at run time its
        // NoSuchFieldError is dropped and the other three writes still happen.
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState[ConfirmState.GENERATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState[ConfirmState.DEMAND_CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState[ConfirmState.SERVER_CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState[ConfirmState.BETWEEN_CONFIRM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
