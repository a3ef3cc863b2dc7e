/*
 * Exposes one SharedConfig instance, created at class load, as a constant.
 */
package app.telemetry;

public abstract class SharedHolder {
    public static final SharedConfig shared = new SharedConfig();
}
