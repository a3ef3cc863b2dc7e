/*
 * Lookup table from ErrorEnum ordinals to the case numbers 1 to 4 for ERROR_BUSINESS,
 * ACCOUNT_FORBID, ERROR_LOGIN and FORCE_UPDATE. Any other constant keeps 0.
 */
package app.network.client;

import com.draletia.yiquantong.core.enums.ErrorEnum;

public abstract class ErrorEnumSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum = new int[ErrorEnum.values().length];

    static {
        // Each catch of NoSuchFieldError leaves that slot at 0 when the constant is missing at run
        // time, so class initialization does not fail.
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ERROR_BUSINESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ACCOUNT_FORBID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ERROR_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.FORCE_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
