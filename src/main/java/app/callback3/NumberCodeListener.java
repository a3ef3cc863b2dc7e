package app.callback3;

/**
 * Callback a NumberCodeView tells when the code is complete.
 */
public interface NumberCodeListener {
}
