package app.financial.adapter;

/**
 * Told when the negotiate button of an ACTFinancialSettlementHeaderView is pressed.
 */
public interface SettlementHeaderCallback {
    void c();
}
