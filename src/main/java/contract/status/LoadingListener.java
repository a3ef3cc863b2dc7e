package contract.status;

/**
 * Told when the user asks a LoadingContentView to load its content again.
 */
public interface LoadingListener {
    void retry();
}
