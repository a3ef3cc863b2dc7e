/*
 * Holds a lookup table that turns each AllInPayAuditState ordinal into a fixed case number from 1
 * to 5. Code can index it with state.ordinal() and branch on those numbers. The table is filled
 * once by the static initialiser when the class loads.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.UserBankInfoBean;

/**
 * Maps AllInPayAuditState ordinals to switch case numbers.
 */
public abstract class AuditStateSwitchMap {
    /**
     * Sized to the enum's constant count at load time; any slot not assigned below stays 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState = new int[UserBankInfoBean.AllInPayAuditState.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing from the enum at run
        // time, NoSuchFieldError is swallowed, its slot stays 0, and the remaining entries are
        // still filled.
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_WAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$entities$UserBankInfoBean$AllInPayAuditState[UserBankInfoBean.AllInPayAuditState.AUDIT_FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
