/*
 * Single-method callback invoked to signal a start event.
 */
package app.callback3;

public interface StartListener {
    void onStart();
}
