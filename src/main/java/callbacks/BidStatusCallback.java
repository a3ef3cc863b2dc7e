package callbacks;

/**
 * Callback type a BidHeaderView accepts for its filter tabs.
 */
public interface BidStatusCallback {
}
