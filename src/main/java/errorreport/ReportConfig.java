package errorreport;

/**
 * Settings for sending an error report; the defaults are used.
 */
public final class ReportConfig {
}
