package app.telemetry;

/**
 * Tuple holder: (CipherResult result, long timestamp).
 */
public final class ResultHolder {
    public CipherResult result;
    public long timestamp;

    // the argument is ignored
    public ResultHolder(int i) {
        this();
    }

    /**
     * Fields stay null and 0 until the caller assigns them.
     */
    private ResultHolder() {
    }
}
