package app.finance;

/**
 * Told when the negotiate button of a ServiceFinancialSettlementHeaderView is pressed.
 */
public interface ServiceSettlementCallback {
    void c();
}
