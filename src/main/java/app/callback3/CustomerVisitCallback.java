package app.callback3;

/**
 * Callback type a CustomerVisitView accepts for its end-visit button.
 */
public interface CustomerVisitCallback {
}
