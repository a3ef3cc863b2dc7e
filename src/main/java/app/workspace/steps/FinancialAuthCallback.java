package app.workspace.steps;

/**
 * Told when the "apply again" link of a FinancialAuthCustomView is tapped.
 */
public interface FinancialAuthCallback {
    void onLinkClick();
}
