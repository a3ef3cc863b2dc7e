/*
 * Two lookup tables that turn enum ordinals into case numbers. MessageOption maps MSG_CONFIRM_BOX,
 * MSG_URL_BOX, MSG_CONFIRM_URL_BOX and MSG_BOX to 1 to 4. ErrorEnum maps ERROR_BUSINESS,
 * ERROR_ENUM, ACCOUNT_FORBID and ERROR_LOGIN to 1 to 4. An unlisted constant, or one missing at
 * run time (NoSuchFieldError), keeps 0.
 */
package app.network.client;

import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.enums.ErrorEnum;

public abstract class MessageOptionSwitchMap {
    public static final int[] $SwitchMap$com$draletia$yiquantong$core$app$CommonEntity$MessageOption = new int[CommonEntity.MessageOption.values().length];
    /**
     * Has no initializer, so the static block must assign it exactly once before class
     * initialization ends.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum;

    static {
        try {
            $SwitchMap$com$draletia$yiquantong$core$app$CommonEntity$MessageOption[CommonEntity.MessageOption.MSG_CONFIRM_BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$app$CommonEntity$MessageOption[CommonEntity.MessageOption.MSG_URL_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$app$CommonEntity$MessageOption[CommonEntity.MessageOption.MSG_CONFIRM_URL_BOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$app$CommonEntity$MessageOption[CommonEntity.MessageOption.MSG_BOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The numbering differs from ErrorEnumSwitchMap: here ACCOUNT_FORBID is 3, not 2, and
        // FORCE_UPDATE stays 0, so the two tables cannot be swapped.
        $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum = new int[ErrorEnum.values().length];
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ERROR_BUSINESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ERROR_ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ACCOUNT_FORBID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$core$enums$ErrorEnum[ErrorEnum.ERROR_LOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
