/*
 * Holds an enabled flag, initially true, and a retry count starting at zero; the constructor's int
 * argument is ignored.
 */
package app.telemetry;

public final class ToggleState {
    public boolean enabled;
    public int retryCount;

    private ToggleState() {
        this.retryCount = 0;
        this.enabled = true;
    }

    public ToggleState(int i) {
        this();
    }
}
