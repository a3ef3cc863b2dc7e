package workspace.financial.adapters;

/**
 * Listener of a FinancialConfirmHeader. The header's confirm and sync buttons reach it through
 * ConfirmHeaderClickListener, which takes the bill's fragment from it.
 */
public interface ConfirmHeaderListener {
}
