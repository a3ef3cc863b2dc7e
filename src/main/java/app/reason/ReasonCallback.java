package app.reason;

/**
 * Result of the short-visit reason dialogs: the reason picked on submit, or cancel.
 */
public interface ReasonCallback {
    void onConfirm(String reason);

    void cancel();
}
