package workspace.financial.adapters;

/**
 * Told when the negotiate button of a TRSFinancialSettlementHeaderView is pressed.
 */
public interface ClickCallback {
    void startBillNegotiate();
}
