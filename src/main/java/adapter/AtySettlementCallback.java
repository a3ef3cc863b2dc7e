package adapter;

/**
 * Told when the negotiate button of an ATYFinancialSettlementHeaderView is pressed.
 */
public interface AtySettlementCallback {
    void c();
}
