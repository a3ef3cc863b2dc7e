package app.result;

/**
 * Told when the negotiate button of a TASettlementHeaderView is pressed.
 */
public interface ResultCallback {
    void startBillNegotiate();
}
