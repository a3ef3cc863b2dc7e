package app.workspace.steps;

/**
 * Told when the apply button of a TaxApplyCustomView is pressed.
 */
public interface TaxApplyCallback {
    void apply();
}
