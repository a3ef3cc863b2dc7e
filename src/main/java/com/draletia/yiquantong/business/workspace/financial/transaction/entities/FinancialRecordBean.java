/*
 * Carries one finance record: its order number, contract, owner ids and the amounts invoiced,
 * unpaid and owed as service fees. Fields use snake_case names, and money uses BigDecimal so
 * values keep exact decimals. The int state codes can be read raw or through helpers that turn
 * them into an enum or a boolean.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.draletia.yiquantong.business.workspace.financial.common.enums.ConfirmState;

import java.math.BigDecimal;

public class FinancialRecordBean {

    private int id;
    private int u_id;
    private int d_id;
    private int c_id;
    private String finance_order;
    private String contract;
    /**
     * The BigDecimal fields stay null until set, unlike the int fields, which default to 0, so
     * callers must handle null amounts.
     */
    private BigDecimal no_invoice_amount;
    private BigDecimal no_pay_amount;
    private BigDecimal invoice_amount;
    private BigDecimal agent_invoiced_amount;
    /**
     * The field is spelled no_agent_invoice_amount, but its accessors say invoiced. Code that
     * works by field name and code that works by accessor name therefore use different spellings.
     */
    private BigDecimal no_agent_invoice_amount;
    private BigDecimal should_service_money;
    /**
     * 服务费金额
     */
    private BigDecimal service_balance_money;

    /**
     * Only the value 2 counts as revoked (see isRevokeConfirmState); 0, the default when unset,
     * reads as not revoked.
     */
    private int is_revoke_confirm_state;
    private int confirm_state;
    private String settlement_cycle;
    private int show_state;
    private String demand;

    public BigDecimal getAgent_invoiced_amount() {
        return agent_invoiced_amount;
    }

    public BigDecimal getNo_pay_amount() {
        return no_pay_amount;
    }

    public BigDecimal getNo_invoice_amount() {
        return no_invoice_amount;
    }

    public int getId() {
        return id;
    }

    public int getU_id() {
        return u_id;
    }

    public int getD_id() {
        return d_id;
    }

    public int getC_id() {
        return c_id;
    }

    public String getFinance_order() {
        return finance_order;
    }

    /**
     * Converts the raw code through ConfirmState.stateOf on every call, so the result always
     * follows the latest setConfirm_state. What an unknown code yields depends on stateOf.
     */
    public ConfirmState getConfirmState() {
        return ConfirmState.stateOf(confirm_state);
    }

    public int getConfirm_state() {
        return confirm_state;
    }

    public String getContract() {
        return contract;
    }

    public String getDemand() {
        return demand;
    }

    public BigDecimal getNo_agent_invoiced_amount() {
        return no_agent_invoice_amount;
    }

    public BigDecimal getShould_service_money() {
        return should_service_money;
    }

    public BigDecimal getService_balance_money() {
        return service_balance_money;
    }

    public String getSettlement_cycle() {
        return settlement_cycle;
    }

    public int getShow_state() {
        return show_state;
    }

    /**
     * Example: is_revoke_confirm_state 2 gives true, while 1 or 0 gives false.
     */
    public boolean isRevokeConfirmState() {
        return is_revoke_confirm_state==2 ;
    }

    public int getIs_revoke_confirm_state() {
        return is_revoke_confirm_state;
    }

    /**
     * Reads invoice_amount; as with the no-agent amount, the accessor and field spellings differ.
     */
    public BigDecimal getInvoiced_amount() {
        return invoice_amount;
    }

    public void setAgent_invoiced_amount(BigDecimal agent_invoiced_amount) {
        this.agent_invoiced_amount = agent_invoiced_amount;
    }

    public void setInvoiced_amount(BigDecimal invoiced_amount) {
        this.invoice_amount = invoiced_amount;
    }

    public void setIs_revoke_confirm_state(int is_revoke_confirm_state) {
        this.is_revoke_confirm_state = is_revoke_confirm_state;
    }

    public void setNo_agent_invoiced_amount(BigDecimal no_agent_invoice_amount) {
        this.no_agent_invoice_amount = no_agent_invoice_amount;
    }

    public void setNo_invoice_amount(BigDecimal no_invoice_amount) {
        this.no_invoice_amount = no_invoice_amount;
    }

    public void setNo_pay_amount(BigDecimal no_pay_amount) {
        this.no_pay_amount = no_pay_amount;
    }

    public void setShould_service_money(BigDecimal should_service_money) {
        this.should_service_money = should_service_money;
    }

    public void setService_balance_money(BigDecimal service_balance_money) {
        this.service_balance_money = service_balance_money;
    }

    public void setConfirm_state(int confirm_state) {
        this.confirm_state = confirm_state;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setFinance_order(String finance_order) {
        this.finance_order = finance_order;
    }

    public void setSettlement_cycle(String settlement_cycle) {
        this.settlement_cycle = settlement_cycle;
    }

    public void setShow_state(int show_state) {
        this.show_state = show_state;
    }

    public void setId(int id) {
        this.id = id;
    }

}
