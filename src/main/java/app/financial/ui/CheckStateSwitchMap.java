/*
 * Holds a table that turns a CheckState constant into a small case number. The slot at each
 * constant's ordinal holds that constant's position in the list below, from 1 for NORMAL to 8 for
 * OTHER. The table has one slot per constant of the enum as loaded at run time.
 */
package app.financial.ui;

import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoBean;

/**
 * Switch case indices for the AgentInfoBean.CheckState constants.
 */
public abstract class CheckStateSwitchMap {
    /**
     * Slots not written in the static block stay 0, so a constant outside the eight below maps to
     * 0; if CheckState had a ninth constant, its slot would read 0.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState = new int[AgentInfoBean.CheckState.values().length];

    static {
        // Each write has its own try, so a constant missing at run time raises NoSuchFieldError
        // only for that write. The error is swallowed and the remaining constants are still
        // mapped.
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.INVOICE_WAIT_SIGN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.INVOICE_SIGN_PART.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.INVOICE_SIGNED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.APPLYING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.REFUSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draletia$yiquantong$business$workspace$financial$transaction$entities$AgentInfoBean$CheckState[AgentInfoBean.CheckState.OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
