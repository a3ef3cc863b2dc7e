/*
 * Holds a lookup table from each AllInPayAuditState ordinal to a 1-based case number, filled once
 * when the class is initialised. The table is sized to the enum's constant count at run time, and
 * slots for constants not listed stay 0.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.UserBankInfoBean;

public abstract class AllInPayAuditStateMap {
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState = new int[UserBankInfoBean.AllInPayAuditState.values().length];

    static {
        // Each entry is set in its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError for that entry alone and leaves its slot 0 while the rest are still
        // filled. Order: AUDIT_INIT 1, AUDIT_SUCCESS 2, AUDIT_WAIT 3, AUDIT_INVALID 4, AUDIT_FAIL
        // 5.
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_WAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
